/*
 * Drives the show/hide state of twenty placeholder/input view pairs on MarkActivity, with one
 * listener instance per check box. The index given to the constructor picks the pair: 0 through 18
 * map to placeholderViewN and inputViewN, and any other index maps to pair 19. Checking a box
 * makes its input visible and its placeholder gone; unchecking reverses that and then passes the
 * input view to PrefsStore.resetView. Views are read from the activity's fields at the moment of
 * each change, so the activity must have assigned them before the first toggle.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;

import checks.NullChecks;
import prefs.PrefsStore;

import com.telrevo.reportcardmaker.MarkActivity;

/**
 * Swaps a row's placeholder and input views when its check box changes;
 * unchecking also resets the input view.
 */
public final class SectionToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed pair selector; for example, index 7 always toggles placeholderView7 and inputView7 and
     * nothing else.
     */
    public final int index;
    /**
     * The activity is held instead of the views, so if a view field is reassigned later, the next
     * toggle uses the new view.
     */
    public final MarkActivity activity;

    public SectionToggleListener(MarkActivity markActivity, int i) {
        this.index = i;
        this.activity = markActivity;
    }

    /**
     * The boolean z is not consulted. The state is read back from compoundButton.isChecked(),
     * which already holds the new state when this callback runs.
     */
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        MarkActivity markActivity = this.activity;
        // Each case returns on both of its paths, so no case ever falls through into the next
        // pair's code.
        switch (this.index) {
            case 0: {
                int i = MarkActivity.requestCode;
                NullChecks.checkNotNullParameter(markActivity, "this$0");
                // Checked path: the placeholder is set GONE (8) before the input is set VISIBLE
                // (0), and the early return skips the reset below, so checking a box never resets
                // its input.
                if (compoundButton.isChecked()) {
                    View placeholder = markActivity.placeholderView0;
                    NullChecks.checkNotNull(placeholder);
                    placeholder.setVisibility(8);
                    View input = markActivity.inputView0;
                    NullChecks.checkNotNull(input);
                    input.setVisibility(0);
                    return;
                }
                // Unchecked path: the placeholder is shown again, the input is hidden, and only
                // then is it reset, so the reset acts on a view that is already off screen.
                View placeholder = markActivity.placeholderView0;
                NullChecks.checkNotNull(placeholder);
                placeholder.setVisibility(0);
                View input = markActivity.inputView0;
                NullChecks.checkNotNull(input);
                input.setVisibility(8);
                // The field is passed, not the local input, but both hold the same reference at
                // this point, so the view just hidden is the one reset.
                PrefsStore.resetView(markActivity.inputView0);
                return;
            }
            // Pair 1 follows the same pattern; a box built with index 1 never touches pair 0 or
            // pair 2.
            case 1: {
                int i = MarkActivity.requestCode;
                NullChecks.checkNotNullParameter(markActivity, "this$0");
                // Because the button's own state is read rather than the callback flag, a direct
                // call with a mismatched flag still follows what the box actually shows.
                if (compoundButton.isChecked()) {
                    View placeholder = markActivity.placeholderView1;
                    NullChecks.checkNotNull(placeholder);
                    placeholder.setVisibility(8);
                    View input = markActivity.inputView1;
                    NullChecks.checkNotNull(input);
                    input.setVisibility(0);
                    return;
                }
                View placeholder = markActivity.placeholderView1;
                NullChecks.checkNotNull(placeholder);
                placeholder.setVisibility(0);
                View input = markActivity.inputView1;
                NullChecks.checkNotNull(input);
                input.setVisibility(8);
                PrefsStore.resetView(markActivity.inputView1);
                return;
            }
            // Pair 2: checking again after an uncheck shows the input in whatever state resetView
            // left it, since the checked path does not reset.
            case 2: {
                int i = MarkActivity.requestCode;
                NullChecks.checkNotNullParameter(markActivity, "this$0");
                if (compoundButton.isChecked()) {
                    View placeholder = markActivity.placeholderView2;
                    NullChecks.checkNotNull(placeholder);
                    placeholder.setVisibility(8);
                    View input = markActivity.inputView2;
                    NullChecks.checkNotNull(input);
                    input.setVisibility(0);
                    return;
                }
                View placeholder = markActivity.placeholderView2;
                NullChecks.checkNotNull(placeholder);
                placeholder.setVisibility(0);
                View input = markActivity.inputView2;
                NullChecks.checkNotNull(input);
                input.setVisibility(8);
                PrefsStore.resetView(markActivity.inputView2);
                return;
            }
            // Pair 3: the listener stores no state of its own, so after check then uncheck the
            // view pair's visibility is all that records what happened.
            case 3: {
                int i = MarkActivity.requestCode;
                NullChecks.checkNotNullParameter(markActivity, "this$0");
                if (compoundButton.isChecked()) {
                    View placeholder = markActivity.placeholderView3;
                    NullChecks.checkNotNull(placeholder);
                    placeholder.setVisibility(8);
                    View input = markActivity.inputView3;
                    NullChecks.checkNotNull(input);
                    input.setVisibility(0);
                    return;
                }
                View placeholder = markActivity.placeholderView3;
                NullChecks.checkNotNull(placeholder);
                placeholder.setVisibility(0);
                View input = markActivity.inputView3;
                NullChecks.checkNotNull(input);
                input.setVisibility(8);
                PrefsStore.resetView(markActivity.inputView3);
                return;
            }
            // Pair 4: GONE rather than INVISIBLE (4) means the hidden view takes no layout space,
            // so only one view of the pair occupies the row at a time.
            case 4: {
                int i = MarkActivity.requestCode;
                NullChecks.checkNotNullParameter(markActivity, "this$0");
                if (compoundButton.isChecked()) {
                    View placeholder = markActivity.placeholderView4;
                    NullChecks.checkNotNull(placeholder);
                    placeholder.setVisibility(8);
                    View input = markActivity.inputView4;
                    NullChecks.checkNotNull(input);
                    input.setVisibility(0);
                    return;
                }
                View placeholder = markActivity.placeholderView4;
                NullChecks.checkNotNull(placeholder);
                placeholder.setVisibility(0);
                View input = markActivity.inputView4;
                NullChecks.checkNotNull(input);
                input.setVisibility(8);
                PrefsStore.resetView(markActivity.inputView4);
                return;
            }
            // Pair 5: a box that starts checked without this listener ever firing keeps whatever
            // visibility its views were given elsewhere until its first change.
            case 5: {
                int i = MarkActivity.requestCode;
                NullChecks.checkNotNullParameter(markActivity, "this$0");
                if (compoundButton.isChecked()) {
                    View placeholder = markActivity.placeholderView5;
                    NullChecks.checkNotNull(placeholder);
                    placeholder.setVisibility(8);
                    View input = markActivity.inputView5;
                    NullChecks.checkNotNull(input);
                    input.setVisibility(0);
                    return;
                }
                View placeholder = markActivity.placeholderView5;
                NullChecks.checkNotNull(placeholder);
                placeholder.setVisibility(0);
                View input = markActivity.inputView5;
                NullChecks.checkNotNull(input);
                input.setVisibility(8);
                PrefsStore.resetView(markActivity.inputView5);
                return;
            }
            // Pair 6: CompoundButton only notifies on an actual change, so setting an unchecked
            // box unchecked again does not run this branch or reset the input.
            case 6: {
                int i = MarkActivity.requestCode;
                NullChecks.checkNotNullParameter(markActivity, "this$0");
                if (compoundButton.isChecked()) {
                    View placeholder = markActivity.placeholderView6;
                    NullChecks.checkNotNull(placeholder);
                    placeholder.setVisibility(8);
                    View input = markActivity.inputView6;
                    NullChecks.checkNotNull(input);
                    input.setVisibility(0);
                    return;
                }
                View placeholder = markActivity.placeholderView6;
                NullChecks.checkNotNull(placeholder);
                placeholder.setVisibility(0);
                View input = markActivity.inputView6;
                NullChecks.checkNotNull(input);
                input.setVisibility(8);
                PrefsStore.resetView(markActivity.inputView6);
                return;
            }
            // Pair 7: in every case the check on each view runs right before that view's
            // setVisibility call, so the placeholder has already changed by the time the input
            // view is checked.
            case 7: {
                int i = MarkActivity.requestCode;
                NullChecks.checkNotNullParameter(markActivity, "this$0");
                if (compoundButton.isChecked()) {
                    View placeholder = markActivity.placeholderView7;
                    NullChecks.checkNotNull(placeholder);
                    placeholder.setVisibility(8);
                    View input = markActivity.inputView7;
                    NullChecks.checkNotNull(input);
                    input.setVisibility(0);
                    return;
                }
                View placeholder = markActivity.placeholderView7;
                NullChecks.checkNotNull(placeholder);
                placeholder.setVisibility(0);
                View input = markActivity.inputView7;
                NullChecks.checkNotNull(input);
                input.setVisibility(8);
                PrefsStore.resetView(markActivity.inputView7);
                return;
            }
            // Pair 8: the activity parameter check comes first in the case, before any of the
            // activity's view fields are read.
            case 8: {
                int i = MarkActivity.requestCode;
                NullChecks.checkNotNullParameter(markActivity, "this$0");
                if (compoundButton.isChecked()) {
                    View placeholder = markActivity.placeholderView8;
                    NullChecks.checkNotNull(placeholder);
                    placeholder.setVisibility(8);
                    View input = markActivity.inputView8;
                    NullChecks.checkNotNull(input);
                    input.setVisibility(0);
                    return;
                }
                View placeholder = markActivity.placeholderView8;
                NullChecks.checkNotNull(placeholder);
                placeholder.setVisibility(0);
                View input = markActivity.inputView8;
                NullChecks.checkNotNull(input);
                input.setVisibility(8);
                PrefsStore.resetView(markActivity.inputView8);
                return;
            }
            // Pair 9: the two branches are exact mirrors, so repeated toggles always end in one of
            // two states: placeholder gone with input shown, or placeholder shown with input gone
            // and reset.
            case 9: {
                int i = MarkActivity.requestCode;
                NullChecks.checkNotNullParameter(markActivity, "this$0");
                if (compoundButton.isChecked()) {
                    View placeholder = markActivity.placeholderView9;
                    NullChecks.checkNotNull(placeholder);
                    placeholder.setVisibility(8);
                    View input = markActivity.inputView9;
                    NullChecks.checkNotNull(input);
                    input.setVisibility(0);
                    return;
                }
                View placeholder = markActivity.placeholderView9;
                NullChecks.checkNotNull(placeholder);
                placeholder.setVisibility(0);
                View input = markActivity.inputView9;
                NullChecks.checkNotNull(input);
                input.setVisibility(8);
                PrefsStore.resetView(markActivity.inputView9);
                return;
            }
            // Pair 10 is the first two-digit index; the mapping stays literal, with 10 going to
            // placeholderView10 and inputView10 and no offset applied.
            case 10: {
                int i = MarkActivity.requestCode;
                NullChecks.checkNotNullParameter(markActivity, "this$0");
                if (compoundButton.isChecked()) {
                    View placeholder = markActivity.placeholderView10;
                    NullChecks.checkNotNull(placeholder);
                    placeholder.setVisibility(8);
                    View input = markActivity.inputView10;
                    NullChecks.checkNotNull(input);
                    input.setVisibility(0);
                    return;
                }
                View placeholder = markActivity.placeholderView10;
                NullChecks.checkNotNull(placeholder);
                placeholder.setVisibility(0);
                View input = markActivity.inputView10;
                NullChecks.checkNotNull(input);
                input.setVisibility(8);
                PrefsStore.resetView(markActivity.inputView10);
                return;
            }
            // Pair 11: unchecking hides and resets only inputView11; the inputs of other rows are
            // left as they are.
            case 11: {
                int i = MarkActivity.requestCode;
                NullChecks.checkNotNullParameter(markActivity, "this$0");
                if (compoundButton.isChecked()) {
                    View placeholder = markActivity.placeholderView11;
                    NullChecks.checkNotNull(placeholder);
                    placeholder.setVisibility(8);
                    View input = markActivity.inputView11;
                    NullChecks.checkNotNull(input);
                    input.setVisibility(0);
                    return;
                }
                View placeholder = markActivity.placeholderView11;
                NullChecks.checkNotNull(placeholder);
                placeholder.setVisibility(0);
                View input = markActivity.inputView11;
                NullChecks.checkNotNull(input);
                input.setVisibility(8);
                PrefsStore.resetView(markActivity.inputView11);
                return;
            }
            // Pair 12: the checked branch ends in return before the shared unchecked code below,
            // which is what keeps the reset call out of the checked path.
            case 12: {
                int i = MarkActivity.requestCode;
                NullChecks.checkNotNullParameter(markActivity, "this$0");
                if (compoundButton.isChecked()) {
                    View placeholder = markActivity.placeholderView12;
                    NullChecks.checkNotNull(placeholder);
                    placeholder.setVisibility(8);
                    View input = markActivity.inputView12;
                    NullChecks.checkNotNull(input);
                    input.setVisibility(0);
                    return;
                }
                View placeholder = markActivity.placeholderView12;
                NullChecks.checkNotNull(placeholder);
                placeholder.setVisibility(0);
                View input = markActivity.inputView12;
                NullChecks.checkNotNull(input);
                input.setVisibility(8);
                PrefsStore.resetView(markActivity.inputView12);
                return;
            }
            // Pair 13: visibility uses the raw constants 0 and 8, View.VISIBLE and View.GONE, in
            // the same roles as in every other case.
            case 13: {
                int i = MarkActivity.requestCode;
                NullChecks.checkNotNullParameter(markActivity, "this$0");
                if (compoundButton.isChecked()) {
                    View placeholder = markActivity.placeholderView13;
                    NullChecks.checkNotNull(placeholder);
                    placeholder.setVisibility(8);
                    View input = markActivity.inputView13;
                    NullChecks.checkNotNull(input);
                    input.setVisibility(0);
                    return;
                }
                View placeholder = markActivity.placeholderView13;
                NullChecks.checkNotNull(placeholder);
                placeholder.setVisibility(0);
                View input = markActivity.inputView13;
                NullChecks.checkNotNull(input);
                input.setVisibility(8);
                PrefsStore.resetView(markActivity.inputView13);
                return;
            }
            // Pair 14: if its box is unchecked twice through separate events with a check between
            // them, each uncheck triggers its own reset.
            case 14: {
                int i = MarkActivity.requestCode;
                NullChecks.checkNotNullParameter(markActivity, "this$0");
                if (compoundButton.isChecked()) {
                    View placeholder = markActivity.placeholderView14;
                    NullChecks.checkNotNull(placeholder);
                    placeholder.setVisibility(8);
                    View input = markActivity.inputView14;
                    NullChecks.checkNotNull(input);
                    input.setVisibility(0);
                    return;
                }
                View placeholder = markActivity.placeholderView14;
                NullChecks.checkNotNull(placeholder);
                placeholder.setVisibility(0);
                View input = markActivity.inputView14;
                NullChecks.checkNotNull(input);
                input.setVisibility(8);
                PrefsStore.resetView(markActivity.inputView14);
                return;
            }
            // Pair 15 follows the same order as every case: placeholder first, then input, then,
            // when unchecking, the reset.
            case 15: {
                int i = MarkActivity.requestCode;
                NullChecks.checkNotNullParameter(markActivity, "this$0");
                if (compoundButton.isChecked()) {
                    View placeholder = markActivity.placeholderView15;
                    NullChecks.checkNotNull(placeholder);
                    placeholder.setVisibility(8);
                    View input = markActivity.inputView15;
                    NullChecks.checkNotNull(input);
                    input.setVisibility(0);
                    return;
                }
                View placeholder = markActivity.placeholderView15;
                NullChecks.checkNotNull(placeholder);
                placeholder.setVisibility(0);
                View input = markActivity.inputView15;
                NullChecks.checkNotNull(input);
                input.setVisibility(8);
                PrefsStore.resetView(markActivity.inputView15);
                return;
            }
            // Pair 16: the case touches only two fields of the activity, placeholderView16 and
            // inputView16, besides the parameter check.
            case 16: {
                int i = MarkActivity.requestCode;
                NullChecks.checkNotNullParameter(markActivity, "this$0");
                if (compoundButton.isChecked()) {
                    View placeholder = markActivity.placeholderView16;
                    NullChecks.checkNotNull(placeholder);
                    placeholder.setVisibility(8);
                    View input = markActivity.inputView16;
                    NullChecks.checkNotNull(input);
                    input.setVisibility(0);
                    return;
                }
                View placeholder = markActivity.placeholderView16;
                NullChecks.checkNotNull(placeholder);
                placeholder.setVisibility(0);
                View input = markActivity.inputView16;
                NullChecks.checkNotNull(input);
                input.setVisibility(8);
                PrefsStore.resetView(markActivity.inputView16);
                return;
            }
            // Pair 17: checking the box leaves inputView17's contents untouched, since only
            // visibility changes on that path.
            case 17: {
                int i = MarkActivity.requestCode;
                NullChecks.checkNotNullParameter(markActivity, "this$0");
                if (compoundButton.isChecked()) {
                    View placeholder = markActivity.placeholderView17;
                    NullChecks.checkNotNull(placeholder);
                    placeholder.setVisibility(8);
                    View input = markActivity.inputView17;
                    NullChecks.checkNotNull(input);
                    input.setVisibility(0);
                    return;
                }
                View placeholder = markActivity.placeholderView17;
                NullChecks.checkNotNull(placeholder);
                placeholder.setVisibility(0);
                View input = markActivity.inputView17;
                NullChecks.checkNotNull(input);
                input.setVisibility(8);
                PrefsStore.resetView(markActivity.inputView17);
                return;
            }
            // Pair 18 is the last explicitly numbered case; index 19 has no case label of its own.
            case 18: {
                int i = MarkActivity.requestCode;
                NullChecks.checkNotNullParameter(markActivity, "this$0");
                if (compoundButton.isChecked()) {
                    View placeholder = markActivity.placeholderView18;
                    NullChecks.checkNotNull(placeholder);
                    placeholder.setVisibility(8);
                    View input = markActivity.inputView18;
                    NullChecks.checkNotNull(input);
                    input.setVisibility(0);
                    return;
                }
                View placeholder = markActivity.placeholderView18;
                NullChecks.checkNotNull(placeholder);
                placeholder.setVisibility(0);
                View input = markActivity.inputView18;
                NullChecks.checkNotNull(input);
                input.setVisibility(8);
                PrefsStore.resetView(markActivity.inputView18);
                return;
            }
            // Catches index 19 and any out-of-range value such as 20 or -1, so a listener built
            // with any of those drives pair 19.
            default: {
                int i = MarkActivity.requestCode;
                NullChecks.checkNotNullParameter(markActivity, "this$0");
                if (compoundButton.isChecked()) {
                    View placeholder = markActivity.placeholderView19;
                    NullChecks.checkNotNull(placeholder);
                    placeholder.setVisibility(8);
                    View input = markActivity.inputView19;
                    NullChecks.checkNotNull(input);
                    input.setVisibility(0);
                    return;
                }
                // Unchecked path for pair 19: placeholder shown, input hidden, then reset, in the
                // same order as the numbered cases above.
                View placeholder = markActivity.placeholderView19;
                NullChecks.checkNotNull(placeholder);
                placeholder.setVisibility(0);
                View input = markActivity.inputView19;
                NullChecks.checkNotNull(input);
                input.setVisibility(8);
                // Resetting pair 19's input is the last action of the method for any index outside
                // 0 to 18 when its box is cleared.
                PrefsStore.resetView(markActivity.inputView19);
                return;
            }
        }
    }
}
