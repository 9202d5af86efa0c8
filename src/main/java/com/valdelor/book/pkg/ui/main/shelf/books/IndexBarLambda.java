/*
 * Composable callback that calls BookShelfListPageKt.IndexBar again with the stored list, index,
 * flag and three callbacks, using the composer given as its first argument and ignoring the
 * second. Both kind values run the same call, so kind does not change the result.
 */
package com.valdelor.book.pkg.ui.main.shelf.books;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexBarLambda implements Function2 {
    public final int kind;
    public final List items;
    public final int index;
    public final boolean selected;
    public final Function0 onTap;
    public final Function0 onLongPress;
    public final Function1 onIndexSelected;

    /**
     * The list, index, flag and callbacks are stored as given and handed to IndexBar in the same
     * order on every call.
     */
    public IndexBarLambda(List list, int i2, boolean z, Function0 function0, Function0 function02, Function1 function1, int i3, int i4) {
        this.kind = i4;
        this.items = list;
        this.index = i2;
        this.selected = z;
        this.onTap = function0;
        this.onLongPress = function02;
        this.onIndexSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer;
        int changedFlags;
        switch (this.kind) {
            case 0:
                composer = (androidx.compose.runtime.Composer) obj;
                // The same constant goes through updateChangedFlags on every call, whatever the
                // stored values are.
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(27649);
                BookShelfListPageKt.IndexBar(this.items, this.index, this.selected, this.onTap, this.onLongPress, this.onIndexSelected, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                composer = (androidx.compose.runtime.Composer) obj;
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(27649);
                BookShelfListPageKt.IndexBar(this.items, this.index, this.selected, this.onTap, this.onLongPress, this.onIndexSelected, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
