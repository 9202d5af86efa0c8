/*
 * Kotlin no-argument callback that asks the chapter edit view model to add chapters for a range
 * captured at construction, then returns Unit.
 */
package com.valdelor.book.pkg.ui.common;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterEditViewModel;

public final class BookDetailRangeAction implements Function0 {

    public final ChapterEditViewModel viewModel;

    /**
     * The bounds are fixed when built; nothing here checks their order or sign, so both reach
     * addRangeChapters unchanged.
     */
    public final int rangeStart;

    public final int rangeEnd;

    public BookDetailRangeAction(ChapterEditViewModel viewModel, int rangeStart, int rangeEnd) {
        this.viewModel = viewModel;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public final Object invoke() {
        this.viewModel.addRangeChapters(this.rangeStart, this.rangeEnd);
        return Unit.INSTANCE;
    }
}
