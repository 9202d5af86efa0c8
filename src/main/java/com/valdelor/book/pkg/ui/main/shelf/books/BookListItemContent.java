/*
 * Renders one row of a lazy list in one of two variants chosen by kind. Variant 0 shows a
 * SelectableBook through BookCollectionViewKt.BookCheckItem, and the other shows a
 * CalvaZaDebugAction through m0_2.b. The caller passes the item scope, the row index, the composer
 * and the changed-flag bits, and the index picks the element from param1. Each variant records
 * which arguments changed and skips its body when nothing did. Otherwise it wraps its work in a
 * replace group and caches its callbacks in remembered slots, so they are rebuilt only when their
 * inputs change.
 */
package com.valdelor.book.pkg.ui.main.shelf.books;

import androidx.compose.foundation.text.f0_2;
import androidx.compose.material3.m0_2;
import androidx.compose.runtime.CompositionTracer;

import com.valdelor.book.pkg.ui.book.BookCollectionViewKt;
import com.valdelor.book.pkg.ui.common.ActionThunk;
import com.valdelor.book.pkg.ui.noteimport.wechat.CalvaZaDebugAction;
import com.valdelor.panda.shared.platform.book.SelectableBook;
import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class BookListItemContent implements Function4 {
    /**
     * Selects the branch in invoke: 0 for the book row, any other value for the debug-action row.
     */
    public final int kind;
    public final List param1;
    /**
     * In variant 0 this flag goes to BookCheckItem and into both DownloadResult callbacks; in the
     * other variant its negation is passed to m0_2.b.
     */
    public final boolean param2;
    /**
     * Cast per variant, to a BookShelfViewModel for 0 and to a Function1 otherwise, so a wrongly
     * paired kind fails with ClassCastException inside invoke.
     */
    public final Object param4;

    public BookListItemContent(List list, boolean z, Object obj, int i2) {
        this.kind = i2;
        this.param1 = list;
        this.param2 = z;
        this.param4 = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                BookShelfViewModel bookShelfViewModel = (BookShelfViewModel) this.param4;
                // Bits 1-2 describe the item scope: if the caller left them 0, they become 4 when
                // the composer saw a change and 2 when it did not.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((androidx.compose.runtime.Composer) composer).changed(itemScope) ? 4 : 2;
                }
                // Bits 4-5 do the same for the row index, with 32 for changed and 16 for
                // unchanged; for example, an unchanged scope and index give 2|16 = 18.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((androidx.compose.runtime.Composer) composer).changed(intValue) ? 32 : 16;
                }
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // Masking with 147 keeps the scope and index bits, bit 7 and bit 0. The body runs
                // unless the masked value is 146 (2+16+128), the all-unchanged pattern, and bit 0
                // is handed to shouldExecute alongside that test.
                if (composerImpl.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    boolean runtimeLocal = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    // The index comes from the lazy list and must lie within param1's bounds, or
                    // get throws IndexOutOfBoundsException.
                    SelectableBook selectableBook = (SelectableBook) this.param1.get(intValue);
                    // Opens a replace group with a fixed key that endReplaceGroup closes below;
                    // the skip branch never opens it.
                    composerImpl.startReplaceGroup(-1303029145);
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    w1.h_2 unitValue = w1.i_2.b;
                    androidx.compose.ui.Modifier modifier = s.h_2.z(modifierCompanion, 0.0f, 0.0f, 0.0f, 16, 7);
                    // Remembered slots are read in call order, so the three remember blocks must
                    // keep this order on every recomposition. This one is rebuilt when the view
                    // model instance, the book instance or the flag changes, or while the slot is
                    // still empty.
                    boolean changed = composerImpl.changedInstance(bookShelfViewModel) | composerImpl.changedInstance(selectableBook) | composerImpl.changed(this.param2);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new DownloadResult(bookShelfViewModel, selectableBook, this.param2, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 function12 = (Function1) remembered;
                    // Uses the same inputs as the first callback but builds DownloadResult variant
                    // 1, stored in the next slot.
                    boolean changed2 = composerImpl.changedInstance(bookShelfViewModel) | composerImpl.changedInstance(selectableBook) | composerImpl.changed(this.param2);
                    Object rememberedSecond = composerImpl.rememberedValue();
                    if (changed2 || rememberedSecond == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedSecond = new DownloadResult(bookShelfViewModel, selectableBook, this.param2, 1);
                        composerImpl.updateRememberedValue(rememberedSecond);
                    }
                    Function1 function13 = (Function1) rememberedSecond;
                    // Depends only on the view model instance, so a new book or flag value reuses
                    // the cached f0_2.
                    boolean changed3 = composerImpl.changedInstance(bookShelfViewModel);
                    Object rememberedThird = composerImpl.rememberedValue();
                    if (changed3 || rememberedThird == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedThird = new f0_2(bookShelfViewModel, 1);
                        composerImpl.updateRememberedValue(rememberedThird);
                    }
                    BookCollectionViewKt.BookCheckItem(modifier, selectableBook, this.param2, function12, function13, (Function2) rememberedThird, null, composerImpl, 6, 64);
                    composerImpl.endReplaceGroup();
                } else {
                    // No tracked argument changed, so the group's earlier output is kept as it
                    // was.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                // In this variant param4 must be a Function1, and it becomes one of the keys of
                // the remembered action below.
                Function1 function1 = (Function1) this.param4;
                if ((intValue4 & 6) == 0) {
                    intValue4 |= ((androidx.compose.runtime.Composer) composer2).changed(itemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= ((androidx.compose.runtime.Composer) composer2).changed(intValue3) ? 32 : 16;
                }
                androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer2;
                if (composerImpl2.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
                    boolean runtimeLocal2 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    // The same bounds rule holds here: the index must be valid for param1, whose
                    // elements must be CalvaZaDebugAction.
                    CalvaZaDebugAction calvaZaDebugAction = (CalvaZaDebugAction) this.param1.get(intValue3);
                    composerImpl2.startReplaceGroup(-1289679166);
                    // The row's flag is inverted before it is handed to m0_2.b as its third
                    // argument.
                    boolean z = !this.param2;
                    androidx.compose.ui.Modifier.Companion modifierCompanion2 = androidx.compose.ui.Modifier.Companion;
                    w1.h_2 unitValue2 = w1.i_2.b;
                    androidx.compose.ui.Modifier modifier2 = s.e2_2.c(s.h_2.x(modifierCompanion2, 16, 0.0f, 2), 1.0f);
                    v.g_2 shape = v.h_2.b(10);
                    // The action is rebuilt when the callback or the list element changes, and
                    // ActionThunk variant 8 captures both of them.
                    boolean changed4 = composerImpl2.changed(function1) | composerImpl2.changedInstance(calvaZaDebugAction);
                    Object rememberedAction = composerImpl2.rememberedValue();
                    if (changed4 || rememberedAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedAction = new ActionThunk(8, function1, calvaZaDebugAction);
                        composerImpl2.updateRememberedValue(rememberedAction);
                    }
                    m0_2.b((Function0) rememberedAction, modifier2, z, shape, null, null, null, null, n0.d_2.e(1367272173, new androidx.compose.foundation.text.contextmenu.internal.o_2(calvaZaDebugAction, 5), composerImpl2), composerImpl2, 805306416, 496);
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
