/*
 * Animator listener with two behaviours, chosen by which constructor was used. In mode 0, a
 * showing animation makes the shadow visible at start and hides the content container at zero
 * alpha. A hiding animation, at its end, hides the shadow and makes the container fully opaque and
 * visible. In mode 1, the owner's animState and currentAnimator are set at start and cleared at
 * end, after which the fab object, if any, is called.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.adapter.ComposableSingletons;
import app.adapter.SearchClickListener;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;

    /**
     * The content container View in mode 0, the ComposableSingletons owner in mode 1.
     */
    public final Object target;

    public final boolean showing;

    /**
     * The shadow View in mode 0, the fab object in mode 1, which may be null.
     */
    public final Object extra;


    // mode 0: visibility animator listener
    public VisibilityAnimatorListener(boolean showing, View shadow, View contentContainer) {
        this.mode = 0;
        this.showing = showing;
        this.extra = shadow;
        this.target = contentContainer;
    }

    // mode 1: tracks the running show/hide animator on its owner
    public VisibilityAnimatorListener(
            ComposableSingletons composableSingletons, boolean expanding,
            com.google.android.material.floatingactionbutton.a_2 fab) {
        this.mode = 1;
        this.target = composableSingletons;
        this.showing = expanding;
        this.extra = fab;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0: {
                View contentContainer = (View) target;
                if (!showing) {
                    View shadow = (View) extra;
                    // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE, so the shadow keeps
                    // its layout space while hidden.
                    shadow.setVisibility(4);
                    contentContainer.setAlpha(1.0f);
                    contentContainer.setVisibility(0);
                }
                return;
            }
            default: {
                ComposableSingletons composableSingletons = (ComposableSingletons) target;
                // State 0 at end versus 2 at start; clearing currentAnimator means the owner no
                // longer holds the finished animator.
                composableSingletons.animState = 0;
                composableSingletons.currentAnimator = null;
                SearchClickListener listener = (SearchClickListener) extra;
                // Guards the case where the mode 1 constructor received a null fab.
                if (listener != null) {
                    ((com.google.android.material.floatingactionbutton.a_2) listener).a.b();
                }
                return;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0: {
                View contentContainer = (View) target;
                if (showing) {
                    View shadow = (View) extra;
                    shadow.setVisibility(0);
                    contentContainer.setAlpha(0.0f);
                    contentContainer.setVisibility(4);
                }
                return;
            }
            default: {
                ComposableSingletons composableSingletons = (ComposableSingletons) target;
                composableSingletons.view.a(0, showing);
                composableSingletons.animState = 2;
                // Kept on the owner until onAnimationEnd clears it.
                composableSingletons.currentAnimator = animation;
                return;
            }
        }
    }
}
