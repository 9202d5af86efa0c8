/*
 * A Function2 that reruns StarBooksScreenKt.StarBooksContent with the offset, book list, list
 * style, view model and action callback it captured, adding the Composer it is invoked with.
 */
package com.valdelor.book.pkg.ui.main.shelf.star;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valdelor.panda.shared.domain.settings.BookListStyle;
import com.valdelor.panda.shared.viewmodel.main.shelf.BookStarViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StarBooksListLambda implements Function2 {
    public final float $offset;
    public final List $books;
    public final BookListStyle $style;
    public final BookStarViewModel $viewModel;
    public final Function0 $onAction;
    /**
     * Changed flags from the original call, reused on every rerun.
     */
    public final int $$changed;

    public StarBooksListLambda(float f, List list, BookListStyle bookListStyle, BookStarViewModel bookStarViewModel, Function0 function0, int i) {
        this.$offset = f;
        this.$books = list;
        this.$style = bookListStyle;
        this.$viewModel = bookStarViewModel;
        this.$onAction = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed but plays no part.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 keeps the stored bits and sets the lowest one. For example, a stored 4 becomes
        // 5 before updateChangedFlags gets it.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        StarBooksScreenKt.StarBooksContent(this.$offset, this.$books, this.$style, this.$viewModel, this.$onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
