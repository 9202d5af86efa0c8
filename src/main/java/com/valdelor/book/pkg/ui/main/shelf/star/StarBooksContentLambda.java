/*
 * A Function2 that reruns StarBooksScreenKt.StarBooksScreen with the offset, action callback and
 * two view models it captured, adding the Composer it is invoked with.
 */
package com.valdelor.book.pkg.ui.main.shelf.star;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valdelor.panda.shared.viewmodel.main.shelf.BookStarViewModel;
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StarBooksContentLambda implements Function2 {
    public final float $offset;
    public final Function0 $onAction;
    public final BookStarViewModel $viewModel;
    public final AppConfigViewModel $appConfigViewModel;

    /**
     * The trailing int is not stored, so each rerun builds its changed flags from 1 alone and not
     * from the caller's flags.
     */
    public StarBooksContentLambda(float f, Function0 function0, BookStarViewModel bookStarViewModel, AppConfigViewModel appConfigViewModel, int i) {
        this.$offset = f;
        this.$onAction = function0;
        this.$viewModel = bookStarViewModel;
        this.$appConfigViewModel = appConfigViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast as an Integer check, and its value is not used; a null
        // or another type throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        StarBooksScreenKt.StarBooksScreen(this.$offset, this.$onAction, this.$viewModel, this.$appConfigViewModel, composer, changed);
        return Unit.INSTANCE;
    }
}
