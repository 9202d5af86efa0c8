/*
 * Turns an app-widget options Bundle into WidgetDimensions by converting each dp size to pixels.
 */
package com.evdavex.mojito.widget;

import android.os.Bundle;

import com.blankj.utilcode.util.SizeUtils;

public final class WidgetSizeReader {

    public WidgetSizeReader(int i) {
        this();
    }

    private WidgetSizeReader() {
    }

    /**
     * Portrait uses min width with max height, and landscape uses max width with min height; a
     * missing key reads as 0.
     */
    public static WidgetDimensions fromBundle(Bundle bundle) {
        return new WidgetDimensions(SizeUtils.dp2px(bundle.getInt("appWidgetMinWidth")), SizeUtils.dp2px(bundle.getInt("appWidgetMaxHeight")), SizeUtils.dp2px(bundle.getInt("appWidgetMaxWidth")), SizeUtils.dp2px(bundle.getInt("appWidgetMinHeight")));
    }
}
