/*
 * A Function2 that reruns TagDetailScreenKt.TagDetailContent with the ten values it captured: the
 * tag, the list style, the view model and seven callbacks. The invoke method forwards the fields
 * in the order the constructor stored them. A constructor caller that swaps two callbacks of the
 * same type therefore wires the wrong handler without any error.
 */
package com.valdelor.book.pkg.ui.main.shelf.tag;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valdelor.panda.shared.domain.settings.BookListStyle;
import com.valdelor.panda.shared.domain.tag.Tag;
import com.valdelor.panda.shared.viewmodel.books.TagBooksViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TagBooksContentLambda implements Function2 {
    public final Tag $tag;
    public final BookListStyle $style;
    public final TagBooksViewModel $viewModel;
    public final Function0 $onAdd;
    public final Function1 $onSelect;
    public final Function0 $onEdit;
    public final Function0 $onDelete;
    public final Function0 $onMove;
    public final Function0 $onAction;
    public final Function0 $onBack;
    /**
     * Changed flags from the original call, kept so that each rerun starts from them.
     */
    public final int $$changed;

    public TagBooksContentLambda(Tag tag, BookListStyle bookListStyle, TagBooksViewModel tagBooksViewModel, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, int i) {
        this.$tag = tag;
        this.$style = bookListStyle;
        this.$viewModel = tagBooksViewModel;
        this.$onAdd = function0;
        this.$onSelect = function1;
        this.$onEdit = function02;
        this.$onDelete = function03;
        this.$onMove = function04;
        this.$onAction = function05;
        this.$onBack = function06;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed only as a type check, and its value plays no part.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 keeps the stored bits and sets the lowest one. For example, a stored 6 becomes
        // 7 and a stored 0 becomes 1 before updateChangedFlags gets it.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TagDetailScreenKt.TagDetailContent(this.$tag, this.$style, this.$viewModel, this.$onAdd, this.$onSelect, this.$onEdit, this.$onDelete, this.$onMove, this.$onAction, this.$onBack, composer, changed);
        return Unit.INSTANCE;
    }
}
