package com.valdelor.book.pkg.ui.book;

import androidx.compose.material3.q6_2;

import com.valdelor.book.pkg.ui.account.vip.VipPageContent2;
import com.valdelor.panda.shared.domain.selector.SelectorState;
import com.valdelor.panda.shared.domain.settings.BookListStyle;
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel;

import kotlin.coroutines.EmptyCoroutineContext;

import app.util3.AppUtilsKt;

public abstract class BookListKt {
    /**
     * Shows the book list for viewModel. Bits 2, 4, 6, 7 and 8 of i2 mark headerContent,
     * bookListStyle, onSelected, onDismiss and onCardClick as defaulted, matching each parameter's
     * position.
     */
    public static final void BookList(final BaseBookSelectorViewModel viewModel,
            final androidx.compose.runtime.internal.ComposableLambda contentBlock, final kotlin.jvm.functions.Function2 headerContent,
            final kotlin.jvm.functions.Function3 sectionContent, final BookListStyle bookListStyle, final kotlin.jvm.functions.Function1 onSelected,
            final kotlin.jvm.functions.Function0 onDismiss, final kotlin.jvm.functions.Function1 onCardClick, final androidx.compose.runtime.Composer composer,
            final int i, final int i2) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        composer2.startRestartGroup(-45769510);
        // Compose change flags per parameter, with default flags taken from i2
        int dirty;
        // Each parameter owns a slot three bits apart: masks 6, 0x30, 0x180, 0xc00, 0x6000, then
        // 0x180000 onward. A slot already set in i is kept as it came.
        if ((i & 6) == 0) {
            dirty = (composer2.changedInstance(viewModel) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer2.changedInstance(contentBlock) ? 32 : 16;
        }
        int defaultHeader = i2 & 4;
        kotlin.jvm.functions.Function2 header;
        if (defaultHeader != 0) {
            // A defaulted parameter gets its whole slot set, here 0x180 for headerContent.
            dirty |= 0x180;
            header = headerContent;
        } else if ((i & 0x180) == 0) {
            header = headerContent;
            dirty |= composer2.changedInstance(headerContent) ? 256 : 128;
        } else {
            header = headerContent;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer2.changedInstance(sectionContent) ? 2048 : 1024;
        }
        int defaultStyle = i2 & 0x10;
        if (defaultStyle != 0) {
            dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            dirty |= composer2.changed(bookListStyle == null ? -1 : bookListStyle.ordinal()) ? 16384 : 8192;
        }
        // Slot 0x30000 is always filled. The defaulted-onSelected branch also adds 0x180000
        // (0x1b0000 = 0x30000 | 0x180000).
        int dirtyAll = 0x30000 | dirty;
        int defaultOnSelected = i2 & 0x40;
        if (defaultOnSelected != 0) {
            dirtyAll = 0x1b0000 | dirty;
        } else if ((0x180000 & i) == 0) {
            dirtyAll |= composer2.changedInstance(onSelected) ? 1048576 : 524288;
        }
        int defaultOnDismiss = i2 & 0x80;
        kotlin.jvm.functions.Function0 dismiss;
        if (defaultOnDismiss != 0) {
            dirtyAll |= 0xc00000;
            dismiss = onDismiss;
        } else if ((0xc00000 & i) == 0) {
            dismiss = onDismiss;
            dirtyAll |= composer2.changedInstance(onDismiss) ? 8388608 : 4194304;
        } else {
            dismiss = onDismiss;
        }
        int defaultOnCardClick = i2 & 0x100;
        kotlin.jvm.functions.Function1 cardClick;
        if (defaultOnCardClick != 0) {
            dirtyAll |= 0x6000000;
            cardClick = onCardClick;
        } else if ((0x6000000 & i) == 0) {
            cardClick = onCardClick;
            dirtyAll |= composer2.changedInstance(onCardClick) ? 67108864 : 33554432;
        } else {
            cardClick = onCardClick;
        }
        kotlin.jvm.functions.Function1 selected;
        BookListStyle style;
        // The second argument is false only when bit 0 is clear and the low bit of every slot is
        // set, i.e. dirtyAll & 0x2492493 == 0x2492492 (38347922).
        if (composer2.shouldExecute((dirtyAll & 0x2492493) != 38347922, dirtyAll & 1)) {
            if (defaultHeader != 0) {
                header = BookSectionComposables.headerContent;
            }
            // Defaults are GRID_3 style, null onSelected and onDismiss, and
            // BookSectionComposables.headerContent.
            BookListStyle style2 = defaultStyle != 0 ? BookListStyle.GRID_3 : bookListStyle;
            kotlin.jvm.functions.Function1 selected2 = defaultOnSelected != 0 ? null : onSelected;
            if (defaultOnDismiss != 0) {
                dismiss = null;
            }
            if (defaultOnCardClick != 0) {
                // A CardClickListener(9) is built only when the stored slot still holds n_2.b,
                // then stored so later passes reuse the same instance.
                Object remembered = composer2.rememberedValue();
                if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new CardClickListener(9);
                    composer2.updateRememberedValue(remembered);
                }
                cardClick = (kotlin.jvm.functions.Function1) remembered;
            }
            boolean compositionLocal = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            androidx.compose.runtime.MutableState selectedBooks = androidx.lifecycle.compose.a_2.c(viewModel.selectedBooks, composer2);
            androidx.compose.runtime.MutableState selectorState = androidx.lifecycle.compose.a_2.c(viewModel.selectorState, composer2);
            androidx.compose.runtime.MutableState books = androidx.lifecycle.compose.a_2.c(viewModel.books, composer2);
            // Computed from the current selector state and captured by both content lambdas.
            boolean selecting = AppUtilsKt.isSelecting((SelectorState) selectorState.getValue());
            Object scopeValue = composer2.rememberedValue();
            if (scopeValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Same pattern: one scope built with EmptyCoroutineContext, reused across passes
                // and handed to VipPageContent2.
                scopeValue = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer2);
                composer2.updateRememberedValue(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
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
            // Resolved values are kept so the saved call below receives them.
            style = style2;
            selected = selected2;
        } else {
            // The skip branch keeps the caller's raw arguments, so the saved call reapplies
            // defaults from i2.
            composer2.skipToGroupEnd();
            style = bookListStyle;
            selected = onSelected;
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures the current arguments plus the untouched i and i2 for a rerun of BookList.
            scopeUpdate.updateScope(new BookScreenContent(viewModel, contentBlock, header, sectionContent, style, selected,
                    dismiss, cardClick, i, i2));
        }
    }
}
