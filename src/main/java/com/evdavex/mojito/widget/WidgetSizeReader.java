package com.evdavex.mojito.widget;

import android.os.Bundle;

import app.helper.GeneralUtilKt;

public final class WidgetSizeReader {

    /**
     * The int argument is ignored. This builds the same empty object.
     */
    public WidgetSizeReader(int i) {
        this();
    }

    private WidgetSizeReader() {
    }

    public static WidgetDimensions fromBundle(Bundle bundle) {
        // Portrait uses min width and max height; landscape uses max width and min height. Missing
        // keys read as 0. A null bundle throws NullPointerException.
        return new WidgetDimensions(GeneralUtilKt.dpToPx(bundle.getInt("appWidgetMinWidth")), GeneralUtilKt.dpToPx(bundle.getInt("appWidgetMaxHeight")), GeneralUtilKt.dpToPx(bundle.getInt("appWidgetMaxWidth")), GeneralUtilKt.dpToPx(bundle.getInt("appWidgetMinHeight")));
    }
}
