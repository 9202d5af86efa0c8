/*
 * Picks, by kind, either a full page or a titled top bar and hands the stored action to it. Kinds
 * 0, 2, 3, 7, 10 and 25 call a page composable directly, passing the action and flags from
 * updateChangedFlags(1) and only null-checking the incoming changed value. Every other kind draws
 * TopBarWithTitle with a fixed title and the action, composing it only when the composer's skip
 * test allows. Kind 19 alone reads its title from string resources.
 */
package com.valdelor.book.pkg.compose.reading;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.ui.book.record.BookRecordPageKt;
import com.valdelor.book.pkg.ui.calendar.CalendarPageKt;
import com.valdelor.book.pkg.ui.main.memory.RandomReviewPageKt;
import com.valdelor.book.pkg.ui.notedetail.NoteDetailScreenKt;
import com.valdelor.book.pkg.ui.sync.SyncScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import kotlin.Unit;

import app.ui.util.AppUtilsKt;

/**
 * Renders one of thirty variants chosen by kind, each handing action to its page, content or top
 * bar. Kinds 0 to 28 are listed (1, 4, 5, 8, 13, 14 and 16, which nothing builds, stand in
 * SettingsEntryComposable.other.java). Every other value, negatives included, falls to the default top
 * bar.
 */
public final class SettingsEntryComposable implements Function2 {
    /**
     * kind is fixed at construction and switched on at every call, so one instance always renders
     * the same variant.
     */
    public final int kind;
    /**
     * action is only passed on to whichever page or top bar the kind selects; no branch here
     * invokes it itself.
     */
    public final Function0 action;

    // The first argument is not used.
    public SettingsEntryComposable(int ignored, int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Gives the same result as the three-argument constructor for a matching kind and action.
     */
    public SettingsEntryComposable(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed is unboxed in the top bar branches and only null-checked in the page branches,
        // so a null value throws in either case.
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0:
                {
                    changed.getClass();
                    // The reading timer page gets the action with flags computed from the constant
                    // 1, not from changed.
                    ReadingTimerPageKt.ReadingTimerPage(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    changed.getClass();
                    // Same forced-flag pattern as kind 0, for the book record page.
                    BookRecordPageKt.BookRecordPage(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    changed.getClass();
                    // Calendar page, called with the same forced flags, so the incoming changed
                    // bits never reach it.
                    CalendarPageKt.CalendarPage(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int flags = changed;
                    // Example: changed 2 gives 2 & 3 = 2, so shouldRun is false and the composer
                    // may jump to the group end, keeping the bar drawn before. changed 1 gives 1 &
                    // 3 = 1, so the bar is composed again.
                    boolean shouldRun = (flags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        AppUtilsKt.TopBarWithTitle("\u4e66\u7c4d\u83ab\u5170\u8fea\u53d6\u8272", this.action, null, null, composerImpl, 6, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    changed.getClass();
                    // Random review page, again with flags forced from 1 rather than taken from
                    // changed.
                    RandomReviewPageKt.RandomReviewPage(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    int flags = changed;
                    // Example: changed 6 gives 6 & 3 = 2, so skipping is possible. changed 7 gives
                    // 7 & 3 = 3, so the bar runs, and bit 0, here 1, is passed as the second
                    // argument to shouldExecute.
                    boolean shouldRun = (flags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        AppUtilsKt.TopBarWithTitle("\u4e66\u7b80\u6807\u7b7e", this.action, null, null, composerImpl, 6, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    changed.getClass();
                    // Note detail screen, with the same forced flags as the other page branches.
                    NoteDetailScreenKt.NoteDetailScreen(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    int flags = changed;
                    // Example: changed 0 gives 0 & 3 = 0, which is not 2, so shouldRun is true. A
                    // zero flags value never takes the skip path through shouldRun.
                    boolean shouldRun = (flags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        AppUtilsKt.TopBarWithTitle("\u5fae\u4fe1\u8bfb\u4e66 Skill", this.action, null, null, composerImpl, 6, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    int flags = changed;
                    boolean shouldRun = (flags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // Only reached when shouldExecute returns true. Otherwise skipToGroupEnd
                        // runs and TopBarWithTitle is not called at all in this pass.
                        AppUtilsKt.TopBarWithTitle("\u5feb\u6377\u8ba1\u65f6\u78c1\u8d34", this.action, null, null, composerImpl, 6, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    int flags = changed;
                    // Example: changed 14 gives 14 & 3 = 2, so shouldRun is false and bit 0 is 0,
                    // leaving shouldExecute to decide whether this pass may skip.
                    boolean shouldRun = (flags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        AppUtilsKt.TopBarWithTitle("\u56de\u987eTab\u6392\u5e8f", this.action, null, null, composerImpl, 6, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    int flags = changed;
                    // Example: changed 5 gives 5 & 3 = 1, so shouldRun is true and bit 0, here 1,
                    // also goes to shouldExecute.
                    boolean shouldRun = (flags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        AppUtilsKt.TopBarWithTitle("\u7f16\u8f91\u5668", this.action, null, null, composerImpl, 6, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    int flags = changed;
                    // Only the two lowest bits of changed feed shouldRun; higher bits such as
                    // those in 8 or 16 are masked away, so changed 10 is treated like changed 2.
                    boolean shouldRun = (flags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        AppUtilsKt.TopBarWithTitle("\u9996\u9875\u8bbe\u7f6e", this.action, null, null, composerImpl, 6, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    int flags = changed;
                    boolean shouldRun = (flags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // This is the only bar whose title comes from stringResource during
                        // composition, and the only one passing 0 instead of 6 as the flag
                        // argument.
                        AppUtilsKt.TopBarWithTitle(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings, composerImpl, 0), this.action, null, null, composerImpl, 0, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    int flags = changed;
                    // The test depends solely on changed, so a title or action that differs from
                    // the last pass does not by itself force this bar to redraw.
                    boolean shouldRun = (flags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // The title is a literal fixed in code, so only the action can differ
                        // between instances of this kind.
                        AppUtilsKt.TopBarWithTitle("\u9605\u8bfb\u8ba1\u65f6", this.action, null, null, composerImpl, 6, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    int flags = changed;
                    // Example: changed 11 gives 11 & 3 = 3, not 2, so the bar is composed and bit
                    // 0 is 1.
                    boolean shouldRun = (flags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        AppUtilsKt.TopBarWithTitle("\u5206\u4eab", this.action, null, null, composerImpl, 6, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    int flags = changed;
                    // Same skip test as the other top bar kinds; only the title literal differs,
                    // so a change to the bar's shape belongs in every such branch.
                    boolean shouldRun = (flags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        AppUtilsKt.TopBarWithTitle("\u963f\u91cc\u4e91\u76d8\u914d\u7f6e", this.action, null, null, composerImpl, 6, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    int flags = changed;
                    // Example: changed 18 gives 18 & 3 = 2, the skipping case, while bit 0 is 0.
                    boolean shouldRun = (flags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        AppUtilsKt.TopBarWithTitle("\u767e\u5ea6\u7f51\u76d8\u540c\u6b65", this.action, null, null, composerImpl, 6, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    int flags = changed;
                    // When skipping, skipToGroupEnd leaves the previously composed bar in place
                    // instead of drawing nothing.
                    boolean shouldRun = (flags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        AppUtilsKt.TopBarWithTitle("\u672c\u5730\u5907\u4efd\u914d\u7f6e", this.action, null, null, composerImpl, 6, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    changed.getClass();
                    // Sync log share page, called through SyncScreens with the action and the same
                    // forced flags as the other page branches.
                    SyncScreens.showSyncLogSharePage(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    int flags = changed;
                    // Example: changed 4 gives 4 & 3 = 0, so shouldRun is true and the bar is
                    // composed.
                    boolean shouldRun = (flags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        AppUtilsKt.TopBarWithTitle("\u540c\u6b65\u65e5\u5fd7", this.action, null, null, composerImpl, 6, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    int flags = changed;
                    // Example: changed 3 gives 3 & 3 = 3, so the bar runs and shouldExecute also
                    // receives bit 0 equal to 1.
                    boolean shouldRun = (flags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        AppUtilsKt.TopBarWithTitle("\u540c\u6b65", this.action, null, null, composerImpl, 6, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    int flags = changed;
                    // Example: changed 2 gives 2 & 3 = 2, so this bar can be skipped when the
                    // composer permits it.
                    boolean shouldRun = (flags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        AppUtilsKt.TopBarWithTitle("\u5938\u514b\u7f51\u76d8\u914d\u7f6e", this.action, null, null, composerImpl, 6, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = changed;
                    boolean shouldRun = (flags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        AppUtilsKt.TopBarWithTitle("WebDAV \u914d\u7f6e", this.action, null, null, composerImpl, 6, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
