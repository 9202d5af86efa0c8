/*
 * One-shot layout listener that, after the next layout of its view, switches the chooser's pager
 * to the page whose mode equals position.
 */
package net.jaltavia.color.chooser;

import android.view.View;

public final class ScrollOnLayoutListener
implements View.OnLayoutChangeListener {

    public final ColorChooserView chooser;

    public final int position;

    public ScrollOnLayoutListener(ColorChooserView chooser, int position) {
        this.chooser = chooser;
        this.position = position;
    }

    // Runs once after layout, then moves the pager to the page of the given mode.
    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first, so later layout changes don't move the pager again.
        v.removeOnLayoutChangeListener(this);

        var chooser = this.chooser;

        // position is a mode value searched in chooser.modes: with modes {2, 0, 1} and position 0,
        // i is 1.
        var i = kotlin.collections.ArraysKt.indexOf(chooser.modes, this.position);

        // A mode not in modes gives -1 and leaves the page unchanged.
        if (i >= 0) {
            // Posted so the page change runs after the current layout pass, with no scroll
            // animation.
            chooser.binding.viewPager.post(() -> chooser.binding.viewPager.setCurrentItem(i, false));
        }
    }
}
