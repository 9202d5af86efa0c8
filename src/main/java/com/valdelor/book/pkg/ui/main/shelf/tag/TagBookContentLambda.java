/*
 * A Function2 that reruns TagDetailScreenKt.TagDetailRoute with the tag id, back callback and two
 * view models it captured, adding the Composer it is invoked with.
 */
package com.valdelor.book.pkg.ui.main.shelf.tag;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valdelor.panda.shared.viewmodel.books.TagBooksViewModel;
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TagBookContentLambda implements Function2 {
    public final String $tagId;
    public final Function0 $onBack;
    public final TagBooksViewModel $viewModel;
    public final AppConfigViewModel $appConfigViewModel;

    /**
     * The trailing int is not stored, so each rerun builds its changed flags from 1 alone.
     */
    public TagBookContentLambda(String str, Function0 function0, TagBooksViewModel tagBooksViewModel, AppConfigViewModel appConfigViewModel, int i) {
        this.$tagId = str;
        this.$onBack = function0;
        this.$viewModel = tagBooksViewModel;
        this.$appConfigViewModel = appConfigViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast as an Integer check, and its value is not used; a null
        // or another type throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        TagDetailScreenKt.TagDetailRoute(this.$tagId, this.$onBack, this.$viewModel, this.$appConfigViewModel, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
