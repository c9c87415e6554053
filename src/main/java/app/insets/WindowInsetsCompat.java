package app.insets;

import androidx.core.graphics.Insets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

/**
 * Wraps a platform WindowInsets and picks an implementation by the running SDK level; the
 * no-argument constructor uses the base InsetsImpl directly.
 */
public final class WindowInsetsCompat {
  // Camada de implementação para os Insets.
  public final InsetsImpl impl;

  /**
   * Constrói um objeto WindowInsetsCompat.
   *
   * @param windowInsets Instância do WindowInsets a ser usada como base da classe de compatibilidade.
   */
  public WindowInsetsCompat(WindowInsets windowInsets) {
    // Verifica se a API é >= 30 (Android 11)
    if (Build.VERSION.SDK_INT >= 30) {
      // The checks go from the highest level down, so the newest implementation the device
      // supports wins. Below level 28, BaseImpl is used.
      impl = new Api30Impl(this, windowInsets);
    } else if (Build.VERSION.SDK_INT >= 29) { // API >= 29 (Android 10)
      impl = new Api29Impl(this, windowInsets);
    } else if (Build.VERSION.SDK_INT >= 28) { // API >= 28 (Android 9)
      impl = new Api28Impl(this, windowInsets);
    } else {
      impl = new BaseImpl(this, windowInsets);
    }
  }

  /** Cria insets apoiados na implementação base {@link InsetsImpl}. */
  public WindowInsetsCompat() {
    impl = new InsetsImpl(this);
  }

  /**
   * Reduz cada lado de {@code insets} pelo valor informado, sem ficar abaixo de zero.
   *
   * @param insets Os insets a serem reduzidos
   * @return {@code insets} quando nada muda, senão uma nova instância de {@link Insets}.
   */
  public static Insets consumeInsets(Insets insets, int left, int top, int right, int bottom) {
    // Each side is clamped at zero. For example, left 10 minus 15 gives 0, not -5.
    int leftResult = Math.max(0, insets.left - left);
    int topResult = Math.max(0, insets.top - top);
    int rightResult = Math.max(0, insets.right - right);
    int bottomResult = Math.max(0, insets.bottom - bottom);
    // When no side changes, the same instance is returned and no new Insets is allocated.
    return (leftResult == insets.left && topResult == insets.top && rightResult == insets.right && bottomResult == insets.bottom)
      ? insets
      : Insets.of(leftResult, topResult, rightResult, bottomResult);
  }

  /**
   * Cria uma {@link WindowInsetsCompat} a partir de uma {@link WindowInsets}; quando a view já está
   * anexada à janela, também copia os insets da raiz e os limites da view raiz.
   *
   * @param view           view de onde foi chamado o WindowInsets.
   * @param windowInsets   WindowInsets Api original do sistema suportada pelo dispositivo.
   * @return Uma instância compatível com {@link WindowInsetsCompat}.
   */
  public static WindowInsetsCompat ofAttachedView(View view, WindowInsets windowInsets) {
    // A null windowInsets throws NullPointerException. A null or detached view only skips the root
    // copy below.
    WindowInsetsCompat insets = new WindowInsetsCompat(Objects.requireNonNull(windowInsets));
    if (view!=null && view.isAttachedToWindow()) {
      InsetsImpl insetsImpl = insets.impl;
      // Root insets and root view bounds are copied only for an attached view; otherwise the
      // result holds just windowInsets.
      insetsImpl.setRootWindowInsets(ViewRootInsets.getRootWindowInsets(view));
      insetsImpl.copyRootViewBounds(view.getRootView());
    }
    return insets;
  }

  /**
   * Retorna o inset esquerdo da janela do sistema.
   *
   * @return o inset esquerdo da janela do sistema.
   */
  public int getLeft() {
    // Each getter fetches the system window insets from impl again on every call.
    Insets insets = impl.getSystemWindowInsets();
    return insets.left;
  }

  /**
   * Retorna o inset superior da janela do sistema.
   *
   * @return o inset superior da janela do sistema.
   */
  public int getTop() {
    Insets insets = impl.getSystemWindowInsets();
    return insets.top;
  }

  /**
   * Retorna o inset direito da janela do sistema.
   *
   * @return o inset direito da janela do sistema.
   */
  public int getRight() {
    Insets insets = impl.getSystemWindowInsets();
    return insets.right;
  }

  /**
   * Retorna o inset inferior da janela do sistema.
   *
   * @return o inset inferior da janela do sistema.
   */
  public int getBottom() {
    Insets insets = impl.getSystemWindowInsets();
    return insets.bottom;
  }

  /**
   * Fornece o WindowInsets original da plataforma.
   *
   * @return Uma instância de {@link WindowInsets} a partir da qual a compatibilidade foi criada, ou
   * {@code null} quando a implementação não guarda uma WindowInsets da plataforma.
   */
  public WindowInsets toWindowInsets() {
    return impl instanceof WindowInsetsImpl ? ((WindowInsetsImpl) impl).platformInsets : null;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof WindowInsetsCompat)) {
      return false;
    }
    WindowInsetsCompat otherInsets = (WindowInsetsCompat) other;
    // Equality is entirely the impls' equality, so two instances whose impls are both null are
    // equal.
    return Objects.equals(impl, otherInsets.impl);
  }

  @Override
  public int hashCode() {
    // This matches equals: a null impl hashes to 0.
    return impl == null ? 0 : impl.hashCode();
  }

  /**
   * A shared consumed instance, taken from Api30Impl on level 30 and up and from InsetsImpl below.
   */
  public static final WindowInsetsCompat COMPAT_INSETS =
      ( Build.VERSION.SDK_INT >= 30 ) ? Api30Impl.CONSUMED : InsetsImpl.CONSUMED;
}
