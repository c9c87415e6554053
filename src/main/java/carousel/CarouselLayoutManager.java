package carousel;

/** A carousel layout manager that ActionRunnable 2 asks to lay out again. */
public class CarouselLayoutManager extends com.google.android.material.carousel.CarouselLayoutManager {
    public void refreshKeylineState() {
        requestLayout();
    }
}
