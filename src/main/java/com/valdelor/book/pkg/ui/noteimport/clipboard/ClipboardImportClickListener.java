/*
 * Handles clicks for the selector fragment, choosing its behavior from an integer fixed at
 * construction. Every listener built with the same fragment shares that fragment's lifecycle scope
 * and navigation controller.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard;

import android.view.View;

public final class ClipboardImportClickListener implements View.OnClickListener {
    /**
     * Only 0 is special, so values such as 1 or -1 both navigate up.
     */
    public final int action;
    public final ClipboardImportSelectorFragment fragment;

    public ClipboardImportClickListener(ClipboardImportSelectorFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 starts the coroutine from initView; any other value goes through the nav controller.
        switch (action) {
            case 0:
                {
                    ClipboardImportSelectorFragment fragment = this.fragment;
                    // Launching on the lifecycle scope ties the coroutine to the fragment, so it
                    // is cancelled when the fragment's lifecycle is destroyed.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new ClipboardImportSelectorFragment$initView$2$1(fragment, null));
                    return;
                }
            default:
                // This is the fallback for every non-zero action, so an unexpected value navigates
                // up rather than doing nothing.
                androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
        }
    }
}
