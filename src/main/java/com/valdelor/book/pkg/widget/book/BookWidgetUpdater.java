/*
 * Singleton widget updater bound to BookWidgetProvider. On each update it lets the base updater
 * run first, then resolves the widget config use case and the book DAO from the inherited lazies.
 * It inflates the widget_book layout into RemoteViews and passes all of these, with the shared
 * coroutine scope, to BookWidgetUpdate. Deleting widgets goes through the same helper with the
 * config use case and the given ids.
 */
package com.valdelor.book.pkg.widget.book;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.widget.BaseKoinWidget;
import com.valdelor.panda.shared.data.db.dao.BookDao;
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;

import kotlinx.coroutines.CoroutineScope;

public final class BookWidgetUpdater extends BaseKoinWidget {

    public static final BookWidgetUpdater INSTANCE = new BookWidgetUpdater();

    /**
     * The private constructor keeps INSTANCE as the only updater, so every widget shares one scope
     * and one set of lazies.
     */
    private BookWidgetUpdater() {
        super();
    }

    @Override
    public final ArrayList getWidgetClasses() {
        return CollectionsKt.arrayListOf(new Class[]{BookWidgetProvider.class});
    }

    @Override
    public final void updateWidget(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId, int flag, int rand, int importControl, int readOnlyFlag, boolean refresh, boolean format) {
        super.updateWidget(context, appWidgetManager, appWidgetId, flag, rand, importControl, readOnlyFlag, refresh, format);
        // The first getValue triggers the Koin lookup, and later updates reuse the resolved
        // object.
        WidgetConfigUseCase widgetConfig = (WidgetConfigUseCase) ((Lazy) this.widgetSummaryLazy).getValue();
        BookDao bookDao = (BookDao) ((Lazy) this.bookDaoLazy).getValue();
        // A fresh RemoteViews is built on every update, so no view state carries over between
        // calls.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_book);
        CoroutineScope scope = this.scope;
        BookWidgetUpdate.INSTANCE.onAppWidgetUpdate(scope, widgetConfig, appWidgetId,
                bookDao, views, context, appWidgetManager);
    }

    public final void deleteWidgets(Context context, int[] widgetIds) {
        CoroutineScope scope = this.scope;
        BookWidgetUpdate.INSTANCE.deleteWidget(scope, (WidgetConfigUseCase) ((Lazy) this.widgetSummaryLazy).getValue(), widgetIds);
    }
}
