/*
 * Two-argument Compose content that shows one plain-text label, whose wording depends on the
 * captured chapter's level.
 */
package com.valdelor.book.pkg.ui.common;

import compose.lowered.LoweredMaterial;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.valdelor.panda.shared.domain.chapter.Chapter;

public final class ChapterLevelToggleContent implements Function2 {
    /**
     * kind only picks a switch branch, and both branches run the same steps.
     */
    public final int kind;
    public final Chapter chapter;

    public ChapterLevelToggleContent(final Chapter chapter, final int kind) {
        this.kind = kind;
        this.chapter = chapter;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final boolean fallback = false;
        final Chapter chapter = this.chapter;
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) o;
                final int intValue = (Integer) o2;
                // Flags whose low two bits equal 2 let the composer skip: flags 2 give shouldRun
                // false and changed 0, while flags 3 give shouldRun true and changed 1.
                final boolean shouldRun = (intValue & 3) != 2 ? true : fallback;
                final int changed = intValue & 1;
                if (composer.shouldExecute(shouldRun, changed)) {
                    // Level 1 selects the first string, and any other level, including 0 or 3,
                    // selects the second.
                    LoweredMaterial.PlainText(chapter.getLevel() == 1 ? "\u8f6c\u4e3a\u4e8c\u7ea7" : "\u8f6c\u4e3a\u4e00\u7ea7", composer, 0);
                }
                else {
                    // When the body does not run, skipToGroupEnd keeps the composer's group
                    // position in step with the previous composition.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) o;
                final int intValue = (Integer) o2;
                final boolean shouldRun = (intValue & 3) != 2 ? true : fallback;
                final int changed = intValue & 1;
                if (composer.shouldExecute(shouldRun, changed)) {
                    LoweredMaterial.PlainText(chapter.getLevel() == 1 ? "\u8f6c\u4e3a\u4e8c\u7ea7" : "\u8f6c\u4e3a\u4e00\u7ea7", composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
