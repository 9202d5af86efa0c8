/*
 * Kotlin no-argument callback whose kind selects one of two actions. Kind 0 opens a text-input
 * confirm popup and gives it a ChapterInsertAction built from the view model, chapter and number.
 * Any other kind runs a regular-expression search.
 */
package com.valdelor.book.pkg.ui.common;

import app.core.UiHelpersKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.valdelor.panda.shared.domain.chapter.Chapter;
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterEditViewModel;

import kotlin.text.Regex;

/**
 * Two unrelated actions share this class, and kind decides how target, argument and number are
 * read (kind 1 and its constructor stand in InputChapterNameAction.other.java).
 */
public final class InputChapterNameAction implements Function0 {
    public final int kind;
    public final int number;
    public final Object target;
    public final Object argument;

    public InputChapterNameAction(final Object target, final Object argument, final int number, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.number = number;
    }

    @Override
    public final Object invoke() {
        // Read once here: kind 0 forwards it to ChapterInsertAction, and the other branch uses it
        // as the search start index.
        final int number = this.number;
        switch (this.kind) {
            case 0: {
                final ChapterEditViewModel viewModel = (ChapterEditViewModel) this.target;
                final Chapter chapter = (Chapter) this.argument;
                // The same string serves as first and third argument, and the ChapterInsertAction
                // is handed over without being run.
                UiHelpersKt.createInputConfirmPopup("\u8f93\u5165\u65b0\u7ae0\u8282\u540d\u5b57", "",
                        "\u8f93\u5165\u65b0\u7ae0\u8282\u540d\u5b57", new ChapterInsertAction(viewModel, chapter, number), 120);
                return Unit.INSTANCE;
            }
            default: {
                final Regex regex = (Regex) this.target;
                final CharSequence sequence = (CharSequence) this.argument;
                final Regex.Companion companion = Regex.Companion;
                // Kotlin's Regex.find returns the first match at or after index number, or null
                // when there is none; an index below 0 or past the text length throws
                // IndexOutOfBoundsException.
                return regex.find(sequence, number);
            }
        }
    }
}
