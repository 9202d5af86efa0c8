/*
 * Kotlin no-argument callback that acts on one chapter through the chapter edit view model: kind 0
 * toggles its level, and any other kind deletes it. The chapter id is read when the callback runs,
 * not when it is built.
 */
package com.valdelor.book.pkg.ui.common;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.valdelor.panda.shared.domain.chapter.Chapter;
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterEditViewModel;

public final class ChapterIdAction implements Function0 {
    public final int kind;
    public final ChapterEditViewModel viewModel;
    public final Chapter chapter;

    public ChapterIdAction(final ChapterEditViewModel viewModel, final Chapter chapter, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.chapter = chapter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                this.viewModel.deleteChapter(this.chapter.getId());
                return Unit.INSTANCE;
            case 0:
                this.viewModel.toggleLevel(this.chapter.getId());
                return Unit.INSTANCE;
        }
    }
}
