/*
 * One listener class serves two buttons of the summary bar configuration activity, chosen by the
 * action given at construction. Action 0 saves and returns. Any other value opens the book
 * selector through the activity's launcher, with false, an empty list and 8.
 */
package com.valdelor.book.pkg.widget.summary.bar;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import helper.BookSelectorLaunchKt;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.BuildersKt;

public final class SummaryBarClickListener implements View.OnClickListener {
    public final int action;
    public final WidgetConfigSummaryBarActivity this$0;

    public SummaryBarClickListener(WidgetConfigSummaryBarActivity widgetConfigSummaryBarActivity, int action) {
        this.action = action;
        this.this$0 = widgetConfigSummaryBarActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    this.this$0.saveAndReturn();
                    return;
                }
            default:
                BookSelectorLaunchKt.launchBookSelectorWithDefaults(this.this$0.getLauncher(), this.this$0, false, EmptyList.INSTANCE, 8);
                return;
        }
    }
}
