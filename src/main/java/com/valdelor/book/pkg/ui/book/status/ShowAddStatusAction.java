/*
 * Function0 that shows BookStatusAddFragment for the held ReadStatus on the activity's support
 * fragment manager. It passes onDismiss, wrapped in a g1_2 built with 2, as the callback. If the
 * activity is not a FragmentActivity, or has no manager, nothing is shown and Unit is still
 * returned.
 */
package com.valdelor.book.pkg.ui.book.status;

import android.app.Activity;

import androidx.compose.runtime.g1_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.valdelor.panda.shared.domain.status.ReadStatus;

public final class ShowAddStatusAction implements kotlin.jvm.functions.Function0 {
    public final Activity activity;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final ReadStatus status;

    public ShowAddStatusAction(Activity activity, ReadStatus readStatus, kotlin.jvm.functions.Function1 onDismiss) {
        this.activity = activity;
        this.status = readStatus;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        Activity current = activity;
        // The type check turns any host that is not a FragmentActivity into null, which skips the
        // show call.
        FragmentActivity fragmentActivity = current instanceof FragmentActivity ? (FragmentActivity) current : null;
        if (fragmentActivity != null) {
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            // This second guard means the sheet is shown only when both the FragmentActivity and
            // its manager are present.
            if (supportFragmentManager != null) {
                BookStatusAddFragment.Companion companion;
                companion = BookStatusAddFragment.Companion;
                // mask 4 leaves the third argument at its default value
                BookStatusAddFragment.Companion.show$default(companion, supportFragmentManager, status, null, new g1_2(onDismiss, 2), 4);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
