/*
 * Renders one lazy-list row for either a book picker or a font list, chosen by which constructor
 * built the object. Each constructor fixes variant and stores its odd-typed argument in extra,
 * which invoke casts back according to variant. Each call reads the row's item from items by index
 * and builds or reuses a SelectionActionLambda from selectMode, the item and the callbacks. It
 * then passes that lambda to the row composable together with selectMode.
 */
package com.valdelor.book.pkg.ui.common;

import androidx.compose.runtime.q1_2;

import com.valdelor.book.pkg.ui.settings.font.FontInfo;
import com.valdelor.book.pkg.ui.settings.font.FontSettingsComposables;
import com.valdelor.panda.shared.platform.book.SelectableBook;
import com.valdelor.panda.shared.viewmodel.selector.BookSelectorViewModel;

import java.util.List;

/**
 * List item content for a selectable book card (variant 0) or a font entry (variant 1).
 */
public final class SelectableItemContent implements jk.p_2 {
    /**
     * Only 0, set by the book constructor, or 1, set by the font constructor, ever occurs, since
     * no other code shown assigns it.
     */
    public final int variant;
    public final List items;
    public final boolean selectMode;
    public final jk.k_2 onToggleSelect;
    /**
     * Holds a BookSelectorViewModel when variant is 0 and a jk.k_2 when variant is 1. invoke casts
     * it by variant, so the two must stay paired.
     */
    public final Object extra;
    /**
     * The selected argument becomes selectMode and the view model goes into extra, which pairs
     * variant 0 with the book branch.
     */
    public SelectableItemContent(List items, boolean selected, BookSelectorViewModel viewModel, jk.k_2 onToggleSelect) { variant = 0; this.items = items; this.selectMode = selected; this.extra = viewModel; this.onToggleSelect = onToggleSelect; }

    public SelectableItemContent(List sortedItems, boolean isSelectMode, jk.k_2 onToggleSelect, jk.k_2 scrollTo) {
        variant = 1;
        this.items = sortedItems;
        this.selectMode = isSelectMode;
        this.onToggleSelect = onToggleSelect;
        this.extra = scrollTo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (variant) {
            case 1: {
                androidx.compose.foundation.lazy.c_2 scope = (androidx.compose.foundation.lazy.c_2) obj;
                int index = ((Number) obj2).intValue();
                androidx.compose.runtime.t_2 composer = (androidx.compose.runtime.t_2) obj3;
                int changed = ((Number) obj4).intValue();
                // This cast succeeds because the second constructor sets variant 1 and stores
                // scrollTo in extra together.
                jk.k_2 scrollTo = (jk.k_2) extra;
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.g(scope) ? 4 : 2;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.e(index) ? 32 : 16;
                }
                // The flag comes first and the comparison second. The comparison is false only
                // when dirty & 0x93 equals 146, for example dirty = 128|2|16, and true for 162.
                if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
                    q1_2 marker = androidx.compose.runtime.v_2.a;
                    FontInfo font = (FontInfo) items.get(index);
                    composer.c0(912891209);
                    // isFirst is true only for the row at index 0, and it is passed on to
                    // FontItem.
                    boolean isFirst = index == 0;
                    boolean fontSelected = font.selected;
                    // All four checks run on each pass because | does not short-circuit, so a
                    // changed selectMode, toggle callback, font or scrollTo triggers the rebuild
                    // below.
                    boolean invalid = composer.h(selectMode) | composer.g(onToggleSelect) | composer.g(font) | composer.g(scrollTo);
                    Object remembered = composer.P();
                    if (invalid || remembered == androidx.compose.runtime.n_2.b) {
                        // The arguments here are (selectMode, onToggleSelect, font, scrollTo),
                        // while the book branch passes (selectMode, viewModel, book,
                        // onToggleSelect). Each call must keep matching one SelectionActionLambda
                        // constructor.
                        remembered = new SelectionActionLambda(selectMode, onToggleSelect, font, scrollTo);
                        composer.n0(remembered);
                    }
                    // FontItem gets the font, whether it is first, selectMode, the font's own
                    // selected flag and the callback, in that order.
                    FontSettingsComposables.FontItem(font, isFirst, selectMode, fontSelected, (jk.a_2) remembered, composer, 0);
                    composer.r(false);
                } else {
                    composer.V();
                }
                return wj.y_2.a;
            }
            default: {
                androidx.compose.foundation.lazy.c_2 scope = (androidx.compose.foundation.lazy.c_2) obj;
                int index = ((Number) obj2).intValue();
                androidx.compose.runtime.t_2 composer = (androidx.compose.runtime.t_2) obj3;
                int changed = ((Number) obj4).intValue();
                // This cast succeeds because the first constructor sets variant 0 and stores the
                // view model in extra.
                BookSelectorViewModel viewModel = (BookSelectorViewModel) extra;
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.g(scope) ? 4 : 2;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.e(index) ? 32 : 16;
                }
                if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
                    q1_2 marker = androidx.compose.runtime.v_2.a;
                    SelectableBook book = (SelectableBook) items.get(index);
                    composer.c0(-1968392348);
                    // Here the view model and book go through composer.i while the other two go
                    // through h and g, and all four feed invalid.
                    boolean invalid = composer.h(selectMode) | composer.i(viewModel) | composer.i(book) | composer.g(onToggleSelect);
                    Object remembered = composer.P();
                    if (invalid || remembered == androidx.compose.runtime.n_2.b) {
                        remembered = new SelectionActionLambda(selectMode, viewModel, book, onToggleSelect);
                        composer.n0(remembered);
                    }
                    // The card receives selectMode and the callback but not viewModel, which
                    // reaches the card only through the SelectionActionLambda.
                    BookSelectorUi.SelectableBookCard(book, selectMode, (jk.a_2) remembered, composer, 0);
                    composer.r(false);
                } else {
                    composer.V();
                }
                return wj.y_2.a;
            }
        }
    }
}
