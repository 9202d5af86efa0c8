/*
 * Draws one entry, chosen by kind, as a Compose content lambda that takes a Composer and a
 * changed-flags Integer, with the stored action wired in. Kinds 1, 4, 5 and 14 put a prebuilt icon
 * lambda inside a Material 3 IconButton whose click calls action, after Compose's usual skip
 * check. Kinds 8, 13 and 16 pass action straight to a page or dialog composable. Any other kind
 * draws nothing.
 */
package com.valdelor.book.pkg.compose.reading;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.compose.view.ComposableSingletonsPreview;
import com.valdelor.book.pkg.ui.book.record.BookRecordPageKt;
import com.valdelor.book.pkg.ui.calendar.CalendarComposables;
import com.valdelor.book.pkg.ui.calendar.CalendarPageKt;
import com.valdelor.book.pkg.ui.common.PreviewComposables;
import com.valdelor.book.pkg.ui.main.memory.RandomReviewPageKt;
import com.valdelor.book.pkg.ui.notedetail.NoteDetailScreenKt;
import com.valdelor.book.pkg.ui.reading.appusage.ReadAppUsageComposables;
import com.valdelor.book.pkg.ui.reading.persona.PersonaLambdas;
import com.valdelor.book.pkg.ui.settings.pages.SettingsScreens;
import com.valdelor.book.pkg.ui.sync.SyncScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import screens.PageScreensKt;

import kotlin.Unit;

import app.ui.util.AppUtilsKt;

/**
 * Kinds 1, 4, 5, 8, 13, 14 and 16 of SettingsEntryComposable, moved here unchanged: no built file
 * constructs them (kind 14 only the left-out PersonaContentLambda), and what they draw stands nowhere
 * in the tree (ComposableSingletonsPreview.lambda4, CalendarComposables.lambda2,
 * PreviewComposables.lambda2, PageScreensKt.PageScreen, ReadAppUsageComposables.infoDialog,
 * PersonaLambdas.lambda2, SettingsScreens.SettingsPage); another version's entries, out of the build.
 */
final class SettingsEntryComposableOtherCases implements Function2 {
    /**
     * Set at construction, kind picks the branch of invoke on every call.
     */
    public final int kind;
    /**
     * This is the click handler for the icon kinds and the first argument passed to the
     * composables that kinds 8, 13 and 16 call.
     */
    public final Function0 action;

    SettingsEntryComposableOtherCases(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 1:
                {
                    int flags = changed;
                    // This is Compose's skip test: (flags & 3) != 2 means the inputs may have
                    // changed, and shouldExecute weighs it together with flags & 1 to decide
                    // whether the body runs.
                    boolean shouldRun = (flags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        ComposableSingletonsPreview.INSTANCE.getClass();
                        androidx.compose.runtime.internal.ComposableLambda content = ComposableSingletonsPreview.lambda4;
                        // The icon lambda fills IconButton's content slot, and a click runs
                        // action.
                        IconButtonKt.IconButton(this.action, null, false, null, null, null, (Function2) content, composerImpl, 1572864, 62);
                    } else {
                        // When the body is skipped, the group's earlier output stays as it was.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int flags = changed;
                    boolean shouldRun = (flags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        CalendarComposables.INSTANCE.getClass();
                        androidx.compose.runtime.internal.ComposableLambda content = CalendarComposables.lambda2;
                        // Same as kind 1, with CalendarComposables.lambda2 as content.
                        IconButtonKt.IconButton(this.action, null, false, null, null, null, (Function2) content, composerImpl, 1572864, 62);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int flags = changed;
                    boolean shouldRun = (flags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        PreviewComposables.INSTANCE.getClass();
                        androidx.compose.runtime.internal.ComposableLambda content = PreviewComposables.lambda2;
                        // Same as kind 1, with PreviewComposables.lambda2 as content.
                        IconButtonKt.IconButton(this.action, null, false, null, null, null, (Function2) content, composerImpl, 1572864, 62);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    changed.getClass();
                    // This branch has no skip check: PageScreen is called on every invocation,
                    // with action and the flags from updateChangedFlags.
                    PageScreensKt.PageScreen(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    changed.getClass();
                    // As in kind 8, but action goes to the infoDialog composable.
                    ReadAppUsageComposables.infoDialog(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    int flags = changed;
                    boolean shouldRun = (flags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        PersonaLambdas.INSTANCE.getClass();
                        androidx.compose.runtime.internal.ComposableLambda content = PersonaLambdas.lambda2;
                        // Same as kind 1, with PersonaLambdas.lambda2 as content.
                        IconButtonKt.IconButton(this.action, null, false, null, null, null, (Function2) content, composerImpl, 1572864, 62);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    changed.getClass();
                    // As in kind 8, with action passed to SettingsPage.
                    SettingsScreens.SettingsPage(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                // Kinds outside these seven draw nothing and return Unit instead of throwing,
                // unlike PairAction.
                return Unit.INSTANCE;
        }
    }
}
