/*
 * Adapts one of three composable calls to a (composer, changed) function, choosing the target by
 * variant. Each call forwards the stored int, boolean and two callbacks unchanged, and ignores the
 * incoming changed argument in favour of updateChangedFlags(1). Variant 0 calls
 * AppUtils.selectionToolbar and variant 1 calls BookShelfListPageKt.SelectionBar. Every other
 * value, including 2 and 3, calls ReadAppUsageComposables.supplementButtons.
 */
package com.valdelor.book.pkg.ui.main.note.tag;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.valdelor.book.pkg.ui.main.shelf.books.BookShelfListPageKt;
import com.valdelor.book.pkg.ui.reading.appusage.ReadAppUsageComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import util.AppUtils;
import kotlin.Unit;

public final class TagContentLambda implements Function2 {

    /**
     * Read only in invoke: 0 and 1 pick their own targets, and any other value falls through to
     * supplementButtons.
     */
    public final int variant;

    /**
     * Set from the constructor's value parameter and passed as the first argument to every target.
     */
    public final int changedFlags;

    public final boolean extraFlags;

    public final Function0 onTap;

    public final Function0 onLongTap;

    /**
     * Of the six parameters, only variant and the four forwarded values are kept; variant comes
     * last, after flags.
     */
    public TagContentLambda(int value, boolean flag, Function0 onTap, Function0 onLongTap, int flags, int variant) {
        this.variant = variant;
        this.changedFlags = value;
        this.extraFlags = flag;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The mask is rebuilt from 1 rather than taken from changedArg, so the target gets
                // the same mask on every invocation.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtils.selectionToolbar(this.changedFlags, this.extraFlags, this.onTap, this.onLongTap, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BookShelfListPageKt.SelectionBar(this.changedFlags, this.extraFlags, this.onTap, this.onLongTap, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Cases 2, 3 and default make the same call, so an unknown variant still renders
                // supplementButtons instead of failing.
                ReadAppUsageComposables.supplementButtons(this.changedFlags, this.extraFlags, this.onTap, this.onLongTap, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ReadAppUsageComposables.supplementButtons(this.changedFlags, this.extraFlags, this.onTap, this.onLongTap, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ReadAppUsageComposables.supplementButtons(this.changedFlags, this.extraFlags, this.onTap, this.onLongTap, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
