/*
 * Draws a book list screen for a BaseBookSelectorViewModel. It first builds a change word, dirty,
 * from the caller's flags i and the default mask i2. When composer2.S returns true, it fills the
 * defaulted parameters and reads selectedBooks, selectorState and books through
 * androidx.lifecycle.compose.a_2.c. It also remembers one coroutine scope and hands everything to
 * q6_2.a through two content lambdas, and otherwise it calls composer2.V. On both paths it ends by
 * storing a BookScreenContent with the resolved arguments on the object from composer2.v(), when
 * that object is non-null.
 */
package com.valdelor.book.pkg.ui.book;

import androidx.compose.material3.q6_2;

import com.valdelor.book.pkg.ui.account.vip.VipPageContent2;
import com.valdelor.panda.shared.domain.selector.SelectorState;
import com.valdelor.panda.shared.domain.settings.BookListStyle;
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel;

import kotlin.coroutines.EmptyCoroutineContext;

import app.util3.AppUtilsKt;

public abstract class BookListKt {
    public static final void BookList(final BaseBookSelectorViewModel viewModel,
            final androidx.compose.runtime.internal.a_2 contentBlock, final jk.n_2 headerContent,
            final jk.o_2 sectionContent, final BookListStyle bookListStyle, final jk.k_2 onSelected,
            final jk.a_2 onDismiss, final jk.k_2 onCardClick, final androidx.compose.runtime.o_2 composer,
            final int i, final int i2) {
        androidx.compose.runtime.t_2 composer2 = (androidx.compose.runtime.t_2) composer;
        composer2.e0(-45769510);
        // Compose change flags per parameter, with default flags taken from i2
        int dirty;
        // Each parameter has a three-bit slot starting at bit 1, with mask 6 for viewModel, 0x30
        // for contentBlock, 0x180 for the header, and so on. When the caller left a slot empty,
        // composer2.i decides between 4 and 2, so viewModel with i = 0 and a true result gives
        // dirty = 4.
        if ((i & 6) == 0) {
            dirty = (composer2.i(viewModel) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer2.i(contentBlock) ? 32 : 16;
        }
        // Bit n of i2 marks a defaulted parameter: 4 for the header, 0x10 for the style, 0x40 for
        // onSelected, 0x80 for onDismiss and 0x100 for onCardClick. A defaulted parameter gets
        // both bits of its slot set.
        int defaultHeader = i2 & 4;
        jk.n_2 header;
        if (defaultHeader != 0) {
            dirty |= 0x180;
            header = headerContent;
        } else if ((i & 0x180) == 0) {
            header = headerContent;
            dirty |= composer2.i(headerContent) ? 256 : 128;
        } else {
            header = headerContent;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer2.i(sectionContent) ? 2048 : 1024;
        }
        int defaultStyle = i2 & 0x10;
        if (defaultStyle != 0) {
            dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            // The style is compared by its ordinal, and a null style is compared as -1.
            dirty |= composer2.e(bookListStyle == null ? -1 : bookListStyle.ordinal()) ? 16384 : 8192;
        }
        // Bits 16 and 17 are always set, and 0x1b0000 below is that value plus the full onSelected
        // slot.
        int dirtyAll = 0x30000 | dirty;
        int defaultOnSelected = i2 & 0x40;
        if (defaultOnSelected != 0) {
            dirtyAll = 0x1b0000 | dirty;
        } else if ((0x180000 & i) == 0) {
            dirtyAll |= composer2.i(onSelected) ? 1048576 : 524288;
        }
        int defaultOnDismiss = i2 & 0x80;
        jk.a_2 dismiss;
        if (defaultOnDismiss != 0) {
            dirtyAll |= 0xc00000;
            dismiss = onDismiss;
        } else if ((0xc00000 & i) == 0) {
            dismiss = onDismiss;
            dirtyAll |= composer2.i(onDismiss) ? 8388608 : 4194304;
        } else {
            dismiss = onDismiss;
        }
        int defaultOnCardClick = i2 & 0x100;
        jk.k_2 cardClick;
        if (defaultOnCardClick != 0) {
            dirtyAll |= 0x6000000;
            cardClick = onCardClick;
        } else if ((0x6000000 & i) == 0) {
            cardClick = onCardClick;
            dirtyAll |= composer2.i(onCardClick) ? 67108864 : 33554432;
        } else {
            cardClick = onCardClick;
        }
        jk.k_2 selected;
        BookListStyle style;
        // The first argument is the force bit of dirtyAll, and the second is whether the masked
        // dirty bits differ from the fixed constant.
        if (composer2.S(dirtyAll & 1, (dirtyAll & 0x2492493) != 38347922)) {
            if (defaultHeader != 0) {
                header = BookSectionComposables.headerContent;
            }
            // Defaults are applied only in this branch: GRID_3 for the style, null for onSelected
            // and onDismiss, and the shared headerContent for the header.
            BookListStyle style2 = defaultStyle != 0 ? BookListStyle.GRID_3 : bookListStyle;
            jk.k_2 selected2 = defaultOnSelected != 0 ? null : onSelected;
            if (defaultOnDismiss != 0) {
                dismiss = null;
            }
            if (defaultOnCardClick != 0) {
                // The default listener is built only when P() returns n_2.b and is then stored
                // with n0, so later passes reuse the same CardClickListener(9).
                Object remembered = composer2.P();
                if (remembered == androidx.compose.runtime.n_2.b) {
                    remembered = new CardClickListener(9);
                    composer2.n0(remembered);
                }
                cardClick = (jk.k_2) remembered;
            }
            androidx.compose.runtime.q1_2 compositionLocal = androidx.compose.runtime.v_2.a;
            androidx.compose.runtime.l1_2 selectedBooks = androidx.lifecycle.compose.a_2.c(viewModel.selectedBooks, composer2);
            androidx.compose.runtime.l1_2 selectorState = androidx.lifecycle.compose.a_2.c(viewModel.selectorState, composer2);
            androidx.compose.runtime.l1_2 books = androidx.lifecycle.compose.a_2.c(viewModel.books, composer2);
            // Selection mode comes from the selector state on each pass and goes to both content
            // lambdas.
            boolean selecting = AppUtilsKt.isSelecting((SelectorState) selectorState.getValue());
            // The scope is remembered the same way, so every pass hands the same scope to
            // VipPageContent2.
            Object scopeValue = composer2.P();
            if (scopeValue == androidx.compose.runtime.n_2.b) {
                scopeValue = androidx.compose.runtime.r0_2.i(EmptyCoroutineContext.INSTANCE, composer2);
                composer2.n0(scopeValue);
            }
            kotlinx.coroutines.b0_2 coroutineScope = (kotlinx.coroutines.b0_2) scopeValue;
            q6_2.a(null,
                    n0.d_2.e(319404446,
                            new BookContentLambda(selecting, contentBlock, books, viewModel, selectorState, 0),
                            composer2),
                    null, null, null, 0, 0L, 0L, null,
                    n0.d_2.e(439475817,
                            new VipPageContent2(header, sectionContent, style2, selecting, viewModel, selected2,
                                    cardClick, selectedBooks, dismiss, coroutineScope),
                            composer2),
                    composer2, 805306416, 509);
            style = style2;
            selected = selected2;
        } else {
            // On this path style and onSelected keep the caller's values, and header, dismiss and
            // cardClick already hold them.
            composer2.V();
            style = bookListStyle;
            selected = onSelected;
        }
        androidx.compose.runtime.c2_2 scopeUpdate = composer2.v();
        if (scopeUpdate != null) {
            // It gets the original i and i2, not dirtyAll, together with the arguments resolved
            // above.
            scopeUpdate.d = new BookScreenContent(viewModel, contentBlock, header, sectionContent, style, selected,
                    dismiss, cardClick, i, i2);
        }
    }
}
