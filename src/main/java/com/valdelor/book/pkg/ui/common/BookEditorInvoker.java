/*
 * Two-argument Compose callback that re-runs either the empty-state panel or a book card with
 * arguments captured at construction. Each constructor fixes variant and stores subject and
 * content in shared Object and Function fields. invoke casts those fields back to the types that
 * constructor took. invoke reads its first argument as the Composer and ignores the second.
 */
package com.valdelor.book.pkg.ui.common;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.chart.summary.BookCellsKt;
import app.core.UiHelpersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlin.Unit;

import com.valdelor.panda.shared.domain.book.Book;

public final class BookEditorInvoker implements Function2 {
    /**
     * Set only by the constructors: 0 selects emptyStatePanda, and any other value selects
     * bookCard.
     */
    public final int variant;
    public final Modifier modifier;
    public final Object subject;
    public final Function content;
    public final boolean enabled;
    /**
     * Both are passed on every call: the first after its lowest bit is set and updateChangedFlags
     * runs, the second unchanged.
     */
    public final int changedBits;
    public final int changedBits2;

    public BookEditorInvoker(Modifier modifier, String subject, Function0 content, boolean enabled, int changedBits, int changedBits2) {
        this.variant = 0;
        this.modifier = modifier;
        this.subject = subject;
        this.content = content;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    public BookEditorInvoker(Book subject, Modifier modifier, boolean enabled, ComposableLambda content, int changedBits, int changedBits2) {
        this.variant = 1;
        this.subject = subject;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                final String str = (String) this.subject;
                final Function0 function0 = (Function0) this.content;
                final Composer composer = (Composer) obj;
                // For example, changedBits 6 becomes 7 before updateChangedFlags sees it.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                UiHelpersKt.emptyStatePanda(this.modifier, str, function0, this.enabled, composer, updateChangedFlags, this.changedBits2);
                return Unit.INSTANCE;
            }
            // Reached only for variant 1, which only the second constructor sets, so subject holds
            // a Book and content a ComposableLambda.
            default: {
                final Book book = (Book) this.subject;
                final ComposableLambda composableLambda = (ComposableLambda) this.content;
                final Composer composer2 = (Composer) obj;
                final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                BookCellsKt.bookCard(book, this.modifier, this.enabled, composableLambda, composer2, updateChangedFlags2, this.changedBits2);
                return Unit.INSTANCE;
            }
        }
    }
}
