/*
 * Redraws one of three shelf composables with the same AppConfigViewModel each time Compose
 * invokes it with a Composer. kind picks the target: 0 the sign info content, 1 the book shelf
 * screen, anything else the tags screen.
 */
package com.valdelor.book.pkg.ui.main.shelf;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valdelor.book.pkg.ui.main.shelf.books.BookShelfListPageKt;
import com.valdelor.book.pkg.ui.main.shelf.tag.ShelfTagsKt;
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel;

import kotlin.jvm.functions.Function2;
import app.util.AppUtils;
import kotlin.Unit;

public final class ShelfContentLambda implements Function2 {

    public final AppConfigViewModel viewModel;

    public final int kind;

    /**
     * Only the view model and kind are kept; the changed argument is not stored.
     */
    public ShelfContentLambda(AppConfigViewModel viewModel, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The casts require a Composer and a non-null Integer; the flags passed on come from a
        // fixed value, not from the second argument.
        Composer composer = (Composer) o1;
        Integer changedArg = (Integer) o2;
        changedArg.intValue();
        // kind selects which composable this lambda calls again
        switch (this.kind) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtils.signInfoContent(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(1);
                BookShelfListPageKt.BookShelfScreen(this.viewModel, composer, flags1, 0);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ShelfTagsKt.TagsScreen(this.viewModel, composer, flags2, 0);
                return Unit.INSTANCE;
        }
    }
}
