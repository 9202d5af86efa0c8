/*
 * Kotlin no-argument callback that sets a caller-owned Compose state to false and then hands the
 * captured chapter to a one-argument confirm callback. Every kind, 0 to 4 and any other value,
 * runs these same two steps in the same order, so kind does not change behaviour.
 */
package com.valdelor.book.pkg.ui.common;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.valdelor.panda.shared.domain.chapter.Chapter;

public final class ChapterStateCallback implements Function0 {
    public final int kind;
    public final Function1 onConfirm;
    public final Chapter chapter;
    /**
     * Compose state owned by the caller; each invocation writes false into it before the callback
     * runs.
     */
    public final MutableState expandedState;

    public ChapterStateCallback(final Function1 onConfirm, final Chapter chapter, final MutableState expandedState, final int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.chapter = chapter;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Because the state is cleared first, onConfirm already sees false, and the state
                // stays false even if onConfirm throws.
                this.expandedState.setValue(false);
                this.onConfirm.invoke(this.chapter);
                return Unit.INSTANCE;
            case 1:
                this.expandedState.setValue(false);
                this.onConfirm.invoke(this.chapter);
                return Unit.INSTANCE;
            case 2:
                this.expandedState.setValue(false);
                this.onConfirm.invoke(this.chapter);
                return Unit.INSTANCE;
            case 3:
                this.expandedState.setValue(false);
                this.onConfirm.invoke(this.chapter);
                return Unit.INSTANCE;
            case 4:
                this.expandedState.setValue(false);
                this.onConfirm.invoke(this.chapter);
                return Unit.INSTANCE;
            default:
                this.expandedState.setValue(false);
                this.onConfirm.invoke(this.chapter);
                return Unit.INSTANCE;
        }
    }
}
