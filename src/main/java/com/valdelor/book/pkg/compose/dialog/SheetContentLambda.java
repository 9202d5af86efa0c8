/*
 * Wraps one of seven list-item or dialog composables in the Function2 (Composer, flags) shape,
 * chosen by kind. Each instance holds the same three values, an untyped primary, an untyped
 * secondary and a boolean flag, and invoke casts them to the types the chosen branch needs. Cases
 * 0 through 5 match kind exactly, and every other kind falls to the FontItem branch. The Integer
 * argument is only null-checked, and each call gets flags built from a fixed constant.
 */
package com.valdelor.book.pkg.compose.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import coil3.network.j_2;

import com.valdelor.book.pkg.compose.view.CardComponents;
import com.valdelor.book.pkg.ui.account.vip.VipPageKt;
import com.valdelor.book.pkg.ui.common.BookSelectorUi;
import com.valdelor.book.pkg.ui.reading.appusage.ReadAppUsageComposables;
import com.valdelor.book.pkg.ui.settings.font.FontListViewModel;
import com.valdelor.book.pkg.ui.settings.font.FontSettingsComposables;
import com.valdelor.panda.shared.data.proto.VipProductItem;
import com.valdelor.panda.shared.domain.note.NoteFilter;
import com.valdelor.panda.shared.domain.read.ReadAppUsageRecord;
import com.valdelor.panda.shared.platform.book.SelectableBook;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SheetContentLambda implements Function2 {

    public final int kind;

    /**
     * A Function0 in kinds 0, 2, 3 and 5 and in the default branch, a String in kind 1 and a
     * NoteFilter in kind 4.
     */
    public final Object primary;

    public final boolean flag;

    /**
     * The value paired with primary: a List, Function1, VipProductItem, SelectableBook,
     * ReadAppUsageRecord or FontListViewModel, depending on kind.
     */
    public final Object secondary;

    /**
     * Stores the arguments in order, with the first value in primary, which suits kinds 1 and 4;
     * the int i is not stored.
     */
    public SheetContentLambda(Object obj, boolean z, Object obj2, int i, int i2) {
        this.kind = i2;
        this.primary = obj;
        this.flag = z;
        this.secondary = obj2;
    }

    /**
     * Reverses the order, putting the first value in secondary and the Function0 in primary, as
     * kinds 2, 3 and 5 and the default branch expect.
     */
    public SheetContentLambda(Object obj, boolean z, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.kind = i2;
        this.secondary = obj;
        this.flag = z;
        this.primary = function0;
    }

    /**
     * Always kind 0, for ListDialog, with the callback in primary and the list in secondary.
     */
    public SheetContentLambda(boolean z, kotlin.jvm.functions.Function0 function0, List list, int i) {
        this.kind = 0;
        this.flag = z;
        this.primary = function0;
        this.secondary = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.flag;
        Object obj3 = this.secondary;
        Object obj4 = this.primary;
        Composer composer = (Composer) obj;
        // A kind paired with the wrong constructor fails with a ClassCastException at the cast in
        // its branch.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                DialogsKt.ListDialog(z, (kotlin.jvm.functions.Function0) obj4, (List) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            case 1:
                ((Integer) obj2).getClass();
                CardComponents.CheckableItem((String) obj4, z, (Function1) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 2:
                ((Integer) obj2).getClass();
                VipPageKt.ProductItem((VipProductItem) obj3, z, (kotlin.jvm.functions.Function0) obj4, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                ((Integer) obj2).getClass();
                BookSelectorUi.BookItem((SelectableBook) obj3, z, (kotlin.jvm.functions.Function0) obj4, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                ((Integer) obj2).getClass();
                j_2.e((NoteFilter) obj4, z, (Function1) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 5:
                ((Integer) obj2).getClass();
                ReadAppUsageComposables.AppUsageItem((ReadAppUsageRecord) obj3, z, (kotlin.jvm.functions.Function0) obj4, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ((Integer) obj2).getClass();
                FontSettingsComposables.FontItem((kotlin.jvm.functions.Function0) obj4, z, (FontListViewModel) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
