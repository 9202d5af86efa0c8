package com.valdelor.book.pkg.ui.main.shelf.tag;

import com.valdelor.panda.shared.viewmodel.books.TagBooksViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * With classId 0 it only leaves selection mode (the back press while selecting). Any other value
 * removes the selected books first, then leaves selection mode; the tag listener shows the removal.
 */
public final class TagBooksRefreshAction implements Function0<Unit> {
    public final int classId;
    public final TagBooksViewModel $viewModel;

    public TagBooksRefreshAction(TagBooksViewModel tagBooksViewModel, int i) {
        this.classId = i;
        this.$viewModel = tagBooksViewModel;
    }

    @Override
    public final Unit invoke() {
        switch (classId) {
            case 0:
                this.$viewModel.exitSelecting();
                return Unit.INSTANCE;
            default:
                this.$viewModel.removeSelectedBooksFromTag();
                this.$viewModel.exitSelecting();
                return Unit.INSTANCE;
        }
    }
}
