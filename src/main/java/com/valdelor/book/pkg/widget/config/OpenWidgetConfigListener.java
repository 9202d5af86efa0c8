/*
 * Click listener that starts a widget's configuration screen, passing the widget id from the
 * stored WidgetConfig in a Bundle. The type fixed at construction picks the target activity, and
 * the id is read from config on each click.
 */
package com.valdelor.book.pkg.widget.config;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.valdelor.book.pkg.widget.book.bar.WidgetConfigBookBarActivity;
import com.valdelor.book.pkg.widget.book.calendar.WidgetConfigBookCalendarActivity;
import com.valdelor.book.pkg.widget.config.book.WidgetConfigBookActivity;
import com.valdelor.book.pkg.widget.config.note.WidgetConfigNoteComposeActivity;
import com.valdelor.panda.shared.domain.widget.WidgetConfig;

/** Opens the config screen of a widget: 0 note, 1 book, 2 book calendar, others book bar. */
public final class OpenWidgetConfigListener implements View.OnClickListener {
    public final int type;
    public final WidgetConfig config;

    public OpenWidgetConfigListener(WidgetConfig widgetConfig, int type) {
        this.type = type;
        this.config = widgetConfig;
    }

    @Override
    public final void onClick(View view) {
        WidgetConfig config = this.config;
        // Any type other than 0, 1 or 2 goes to the book bar screen, so type 5, for example, opens
        // WidgetConfigBookBarActivity.
        switch (this.type) {
            case 0:
                {
                    int widgetId = config.getWidgetId();
                    Bundle bundle = new Bundle();
                    // Cases 0 and 1 put the id under app_id, while case 2 and default put it under
                    // appWidgetId; the two groups differ only in the key, not in the value.
                    bundle.putInt("app_id", widgetId);
                    // The class alone selects the screen; no flags or result callback are set.
                    ActivityUtils.startActivity(bundle, WidgetConfigNoteComposeActivity.class);
                    return;
                }
            case 1:
                {
                    int widgetId = config.getWidgetId();
                    Bundle bundle = new Bundle();
                    bundle.putInt("app_id", widgetId);
                    ActivityUtils.startActivity(bundle, WidgetConfigBookActivity.class);
                    return;
                }
            case 2:
                {
                    int widgetId = config.getWidgetId();
                    Bundle bundle = new Bundle();
                    bundle.putInt("appWidgetId", widgetId);
                    ActivityUtils.startActivity(bundle, WidgetConfigBookCalendarActivity.class);
                    return;
                }
            default:
                {
                    int widgetId = config.getWidgetId();
                    Bundle bundle = new Bundle();
                    bundle.putInt("appWidgetId", widgetId);
                    ActivityUtils.startActivity(bundle, WidgetConfigBookBarActivity.class);
                    return;
                }
        }
    }
}
