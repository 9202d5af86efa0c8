package com.valdelor.book.pkg.widget.glance;

import com.valdelor.book.pkg.ui.sync.SyncContentLambda;

/**
 * Three shared wrappers are built once at class load, from SyncContentLambda selectors 23, 24 and
 * 25. In this class the second argument is always the negated number from the field name.
 */
public final class WidgetComposables {

    public static final WidgetComposables INSTANCE = new WidgetComposables();

    public static final androidx.compose.runtime.internal.a_2 lambda$140557253 =
            new androidx.compose.runtime.internal.a_2(new SyncContentLambda(23), -140557253, false);

    public static final androidx.compose.runtime.internal.a_2 lambda$837268096 =
            new androidx.compose.runtime.internal.a_2(new SyncContentLambda(24), -837268096, false);

    public static final androidx.compose.runtime.internal.a_2 lambda$1897313590 =
            new androidx.compose.runtime.internal.a_2(new SyncContentLambda(25), -1897313590, false);
}
