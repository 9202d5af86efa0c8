/*
 * One listener class serves two buttons of the summary calendar configuration activity, chosen by
 * the action given at construction. Action 0 starts a coroutine running
 * WidgetConfigSummaryCalendarActivity$initView$1$1 for the activity. Any other value opens the
 * book selector through the activity's bookSelector field, with false, an empty list and 8.
 */
package com.valdelor.book.pkg.widget.summary.calendar;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.helper.ReviewUiKt;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.BuildersKt;

public final class SummaryCalendarClickListener implements View.OnClickListener {
    public final int action;
    public final WidgetConfigSummaryCalendarActivity this$0;

    public SummaryCalendarClickListener(WidgetConfigSummaryCalendarActivity widgetConfigSummaryCalendarActivity, int action) {
        this.action = action;
        this.this$0 = widgetConfigSummaryCalendarActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    int stable = WidgetConfigSummaryCalendarActivity.$stable;
                    // Launching in the activity's lifecycle scope cancels the coroutine when that
                    // lifecycle is destroyed, so the work cannot outlive the screen.
                    // CoroutineStart.DEFAULT schedules it at once on the scope's dispatcher.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.this$0), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WidgetConfigSummaryCalendarActivity$initView$1$1(this.this$0, null));
                    return;
                }
            default:
                ReviewUiKt.launchBookSelectorWithDefaults(this.this$0.bookSelector, this.this$0, false, EmptyList.INSTANCE, 8);
                return;
        }
    }
}
