/*
 * Adapts four different composable calls to the Function2 shape of a composer and an int, so one
 * class can serve as the content function for each. The kind, fixed by the constructor used,
 * selects the target. The generic fields payload, extra, onAction, enabled and changed are then
 * cast back to the types that target expects. A wrong pairing of kind and field types fails with
 * ClassCastException at invoke time.
 */
package com.valdelor.book.pkg.ui.book.note;

import com.valdelor.book.pkg.ui.main.shelf.list.BookListScreenKt;
import com.valdelor.book.pkg.ui.reading.appusage.ReadAppUsageSupplementPageKt;
import com.valdelor.book.pkg.ui.reading.appusage.ReadAppUsageSupplementViewModel;
import com.valdelor.book.pkg.ui.sync.SyncScreenKt;

import chapter.ChapterLevel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NoteComposeWrapper implements Function2 {
    public final int changed;
    public final int kind;
    public final Function0 onAction;
    public final Object extra;
    public final boolean enabled;
    public final Object payload;

    /**
     * Kind 2 constructor for the read app usage supplement page: the string becomes payload and
     * the view model becomes extra.
     */
    public NoteComposeWrapper(boolean enabled, String str, Function0 function0, ReadAppUsageSupplementViewModel readAppUsageSupplementViewModel, int changed) {
        this.kind = 2;
        this.enabled = enabled;
        this.payload = str;
        this.onAction = function0;
        this.extra = readAppUsageSupplementViewModel;
        this.changed = changed;
    }

    /**
     * General constructor where the caller gives the kind. Kinds 0 and 3 are built this way, so
     * payload and extra must match the casts in the chosen case: a ChapterLevel2 and a Modifier
     * for 0, or a String and a Function0 for 3.
     */
    public NoteComposeWrapper(Object payload, boolean enabled, Function0 onAction, Object extra, int changed, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.enabled = enabled;
        this.onAction = onAction;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Kind 1 constructor for the selection top bar. The first int is stored in changed and later
     * passed as the bar's first argument. The second and third functions go to payload and extra,
     * and the last int is not kept.
     */
    public NoteComposeWrapper(int changed, Function0 function0, Function0 function02, Function0 function03, boolean enabled, int i) {
        this.kind = 1;
        this.changed = changed;
        this.onAction = function0;
        this.payload = function02;
        this.extra = function03;
        this.enabled = enabled;
    }

    @Override // app.func.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the first argument to a Composer and checks the second by casting it to
        // Integer, without using its value.
        switch (this.kind) {
            case 0:
                ChapterLevel2 chapter = (ChapterLevel2) this.payload;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing 1 into the stored flags before updateChangedFlags sets the lowest bit,
                // which Compose reads as a request to force recomposition of the called
                // composable.
                BookNoteComposablesKt.ChapterItem(chapter, this.enabled, this.onAction, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Function0 onAction = (Function0) this.payload;
                Function0 onToggleFilterPanel = (Function0) this.extra;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Here changed is passed as data to the bar, so the flag word is the constant 1
                // rather than being derived from a stored field.
                BookListScreenKt.SelectionTopBar(this.changed, this.onAction, onAction, onToggleFilterPanel, this.enabled, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                String message = (String) this.payload;
                ReadAppUsageSupplementViewModel viewModel = (ReadAppUsageSupplementViewModel) this.extra;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ReadAppUsageSupplementPageKt.ReadAppUsageSupplementPage(this.enabled, message, this.onAction, viewModel, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                String message2 = (String) this.payload;
                Function0 iconOptions = (Function0) this.extra;
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                SyncScreenKt.showAuthSettingsPage(message2, this.enabled, this.onAction, iconOptions, $composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
