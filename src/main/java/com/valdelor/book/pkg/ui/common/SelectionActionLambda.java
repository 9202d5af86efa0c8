/*
 * Performs a selection click for one of two item kinds, fixed by the constructor that built the
 * object. The shared target and item fields hold different types per kind: a BookSelectorViewModel
 * and a SelectableBook for kind 0, and a FontInfo and a second Function1 for kind 1. invoke casts
 * them according to kind.
 */
package com.valdelor.book.pkg.ui.common;

import com.valdelor.book.pkg.ui.settings.font.FontInfo;
import com.valdelor.panda.shared.platform.book.SelectableBook;
import com.valdelor.panda.shared.viewmodel.selector.BookSelectorViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Selection callback.
 *
 * Kind 0: toggles a book's checkbox in multi-select mode, otherwise passes the
 * single book id to the callback.
 * Kind 1: passes the font to the callback in multi-select mode, otherwise to
 * the second callback.
 */
public final class SelectionActionLambda implements Function0 {
    public final int kind;
    public final boolean isMultiSelect;
    public final Object target;
    public final Object item;
    public final Function1 callback;

    public SelectionActionLambda(boolean isMultiSelect, BookSelectorViewModel target, SelectableBook item, Function1 callback) {
        this.kind = 0;
        this.isMultiSelect = isMultiSelect;
        this.target = target;
        this.item = item;
        this.callback = callback;
    }

    public SelectionActionLambda(boolean isMultiSelect, Function1 callback, FontInfo target, Function1 item) {
        this.kind = 1;
        this.isMultiSelect = isMultiSelect;
        this.callback = callback;
        this.target = target;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Only the two constructors set kind, to 0 or 1, and any value other than 0 takes the font
        // branch.
        switch (kind) {
            case 0:
                {
                    SelectableBook book = (SelectableBook) this.item;
                    // Multi-select flips the book's current state: a checked book is sent false
                    // and an unchecked one true.
                    if (isMultiSelect) {
                        ((BookSelectorViewModel) this.target).selectBook(book.getBook().getId(), !book.isChecked());
                    } else {
                        // In single-select mode the one id is wrapped in a list, so the callback
                        // always receives a list of size one.
                        List list = kotlin.collections.CollectionsKt.listOf(book.getBook().getId());
                        callback.invoke(list);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    FontInfo font = (FontInfo) this.target;
                    // In the font branch, multi-select uses callback; single-select uses the
                    // Function1 stored in item.
                    if (isMultiSelect) {
                        callback.invoke(font);
                    } else {
                        ((Function1) this.item).invoke(font);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
