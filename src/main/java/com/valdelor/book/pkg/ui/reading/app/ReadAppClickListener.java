/*
 * Click listener for the read-app screen. With kind 0 it finishes the activity. With any other
 * kind it creates a ReadAppSelectFragment, sets its onSelected callback from the activity, and
 * passes the fragment to fragment.w with the tag "ReadAppSelectFragment".
 */
package com.valdelor.book.pkg.ui.reading.app;

import android.view.View;

public final class ReadAppClickListener implements View.OnClickListener {
    public final int kind;
    public final ReadAppActivity activity;

    public ReadAppClickListener(ReadAppActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ReadAppActivity owner = activity;
                ReadAppActivity.Companion companion = ReadAppActivity.Companion;
                owner.finish();
                break;
            default:
                ReadAppActivity activity = this.activity;
                ReadAppActivity.Companion companion2 = ReadAppActivity.Companion;
                ReadAppSelectFragment fragment = new ReadAppSelectFragment();
                // Assigned before the fragment is handed over, so the callback is already in place
                // when the fragment is used.
                fragment.onSelected = new androidx.navigation.compose.p_2(activity, 23);
                fragment.w(activity.B(), "ReadAppSelectFragment");
                break;
        }
    }
}
