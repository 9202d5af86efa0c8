/*
 * Click handler for YearTimeBasicActivity in which action picks the behaviour: 0 and 1 both start
 * the activity's captureAndShare coroutine, passing true and false respectively, and any other
 * value finishes the activity.
 */
package com.valdelor.book.pkg.ui.report.annual;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

public final class YearTimeBasicClickListener implements View.OnClickListener {
    public final int action;
    public final YearTimeBasicActivity activity;

    public YearTimeBasicClickListener(YearTimeBasicActivity yearTimeBasicActivity, int i) {
        this.action = i;
        this.activity = yearTimeBasicActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = YearTimeBasicActivity.DEFAULT_INDEX;
                // Launched in the activity's lifecycleScope, so the work is cancelled when the
                // activity is destroyed; each click starts a new coroutine, and nothing here stops
                // two from running at once.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new YearTimeBasicActivity$captureAndShare$1(this.activity, true, null));
                break;
            case 1:
                int i2 = YearTimeBasicActivity.DEFAULT_INDEX;
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new YearTimeBasicActivity$captureAndShare$1(this.activity, false, null));
                break;
            default:
                int i3 = YearTimeBasicActivity.DEFAULT_INDEX;
                this.activity.finish();
                break;
        }
    }
}
