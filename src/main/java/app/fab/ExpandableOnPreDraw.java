/*
 * One-shot pre-draw listener that keeps a floating action button in step with an
 * ExpandableBehavior. On the next pre-draw pass it unregisters itself from the anchor view's
 * observer. If the behavior's field a still equals the expected state, it calls the behavior's w
 * with the button, the anchor and a value read from the button. Returning false from onPreDraw
 * cancels that drawing pass.
 */
package app.fab;

import android.view.View;
import android.view.ViewTreeObserver;

import app.expandable.ExpandableTarget;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandableOnPreDraw implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior expandable;

    public final View anchorView;

    public final int expandedState;

    public final ExpandableTarget fab;

    public ExpandableOnPreDraw(
            ExpandableBehavior expandableBehavior,
            View anchorView,
            int expandedState,
            ExpandableTarget fab) {
        this.expandable = expandableBehavior;
        this.anchorView = anchorView;
        this.expandedState = expandedState;
        this.fab = fab;
    }

    @Override
    public final boolean onPreDraw() {
        // Removed before the state check, so the listener runs once whether or not the check
        // passes.
        anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior expandableBehavior = expandable;
        if (expandableBehavior.a == expandedState) {
            expandableBehavior.w((View) fab, anchorView, ((FloatingActionButton) fab).o.a, false);
        }
        return false;
    }
}
