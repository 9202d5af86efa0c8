/*
 * Replays one of two composables with captured arguments, acting as a two-argument content lambda
 * that Compose calls with a composer and an int. The first constructor sets kind 0 and captures
 * the arguments of BookListKt.BookList; the second sets kind 1 and captures those of
 * ImportBookListScreen. The shared fields first, second, callback and extra hold different types
 * per kind and are cast back in invoke. Each field therefore has to be filled by the constructor
 * that matches its kind.
 */
package com.valdelor.book.pkg.ui.book;

import androidx.compose.runtime.Composer;

import com.valdelor.book.pkg.ui.noteimport.wechat.ImportScreensKt;
import com.valdelor.panda.shared.domain.settings.BookListStyle;
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BookScreenContent implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Function2 slot;
    public final Function callback;
    public final Object extra;
    public final Function1 onSelect;
    public final Function0 onClick;
    public final Function1 onChange;
    /**
     * The roles of value and mask swap by kind. In kind 0, value is OR-ed with 1 and passed
     * through K, and mask is passed unchanged. In kind 1, value is an ordinary argument and mask
     * is the word that is OR-ed with 1 and passed through K.
     */
    public final int value;
    public final int mask;

    public BookScreenContent(BaseBookSelectorViewModel viewModel, androidx.compose.runtime.internal.a_2 header, Function2 slot,
            Function3 itemContent, BookListStyle style, Function1 onSelect, Function0 onClick, Function1 onChange, int value, int mask) {
        this.kind = 0;
        this.first = viewModel;
        this.second = header;
        this.slot = slot;
        this.callback = itemContent;
        this.extra = style;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.onChange = onChange;
        this.value = value;
        this.mask = mask;
    }

    public BookScreenContent(List list, int value, String text, Function1 onSelect, Function1 onChange, Function2 slot,
            Function0 onClick, Function0 function0, Function0 function02, int mask) {
        this.kind = 1;
        this.first = list;
        this.value = value;
        this.second = text;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.slot = slot;
        this.onClick = onClick;
        this.callback = function0;
        this.extra = function02;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first constructor produces kind 0, so every instance from the second
        // constructor takes the default branch.
        switch (this.kind) {
            case 0:
                {
                    BaseBookSelectorViewModel viewModel = (BaseBookSelectorViewModel) this.first;
                    androidx.compose.runtime.internal.a_2 header = (androidx.compose.runtime.internal.a_2) this.second;
                    Function3 itemContent = (Function3) this.callback;
                    BookListStyle style = (BookListStyle) this.extra;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Only the low bit is forced on before K: a captured value of 6 becomes 7, and
                    // 7 stays 7.
                    int updatedFlags = androidx.compose.runtime.u_2.K(this.value | 1);
                    BookListKt.BookList(viewModel, header, this.slot, itemContent, style, this.onSelect, this.onClick, this.onChange, composer, updatedFlags, this.mask);
                    return Unit.INSTANCE;
                }
            default:
                {
                    List list = (List) this.first;
                    String text = (String) this.second;
                    Function0 function0 = (Function0) this.callback;
                    Function0 function02 = (Function0) this.extra;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Same low-bit step as kind 0, but applied to mask, because in this kind value
                    // is a plain argument to the screen.
                    int updatedFlags = androidx.compose.runtime.u_2.K(this.mask | 1);
                    ImportScreensKt.ImportBookListScreen(list, this.value, text, this.onSelect, this.onChange, this.slot, this.onClick, function0, function02, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
