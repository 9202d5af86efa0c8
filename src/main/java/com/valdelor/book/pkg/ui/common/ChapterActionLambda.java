/*
 * Runs one chapter menu action, chosen by caseIndex at construction. Every case first sets
 * dialogVisible to false and then calls onChapterChange with the chapter and an action code. Cases
 * 0 and 2 send action 1; case 1 and the default send action 2.
 */
package com.valdelor.book.pkg.ui.common;

import androidx.compose.runtime.MutableState;

import com.valdelor.panda.shared.domain.chapter.Chapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Chapter menu action callback.
 *
 * Closes the dropdown (cases 0 and 1) or the menu (cases 2 and 3), then passes
 * the chapter with action 1 or 2 to onChapterChange.
 */
public final class ChapterActionLambda implements Function0 {
    /**
     * Fixed for the object's lifetime; it alone decides which branch invoke takes.
     */
    public final int caseIndex;
    public final Function2 onChapterChange;
    public final Chapter chapter;
    public final MutableState dialogVisible;

    public ChapterActionLambda(Function2 onChapterChange, Chapter chapter, MutableState dialogVisible, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onChapterChange = onChapterChange;
        this.chapter = chapter;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke() {
        // Any caseIndex other than 0, 1 or 2, including 3 or a negative value, falls to default
        // and sends action 2.
        switch (caseIndex) {
            case 0:
                {
                    // Hiding the dialog before the callback means the state is already false if
                    // onChapterChange reads it or throws.
                    dialogVisible.setValue(false);
                    Integer action = 1;
                    onChapterChange.invoke(chapter, action);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    dialogVisible.setValue(false);
                    Integer action = 2;
                    onChapterChange.invoke(chapter, action);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    dialogVisible.setValue(false);
                    Integer action = 1;
                    onChapterChange.invoke(chapter, action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    dialogVisible.setValue(false);
                    Integer action = 2;
                    onChapterChange.invoke(chapter, action);
                    return Unit.INSTANCE;
                }
        }
    }
}
