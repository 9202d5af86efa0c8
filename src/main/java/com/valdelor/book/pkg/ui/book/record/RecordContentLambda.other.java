/*
 * Packs one of four composable calls into a single two-argument function value. Each constructor
 * fixes kind (0 to 3) and spreads its seven arguments over the untyped slots arg0 to arg6 in its
 * own order. invoke switches on kind, casts the slots back in that same order and makes the call
 * with the composer. Kinds 0 to 2 forward straight to a record list, a note item or an animal grid
 * composable. Kind 3 first checks whether it may skip, and otherwise builds a search bar from
 * three wrapped lambdas and a colour set.
 */
package com.valdelor.book.pkg.ui.book.record;

import androidx.compose.material3.ba_2;
import androidx.compose.material3.ca_2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import codex.BambooCodexKt;
import com.valdelor.book.app.ui.book.info.SearchInputLambda;
import com.valdelor.book.pkg.ui.main.note.NoteKt;
import com.valdelor.book.ui.search.SearchIconContent;
import com.valdelor.panda.shared.domain.codex.BambooAnimalCategory;
import com.valdelor.panda.shared.domain.common.AppOrder;
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;
import com.valdelor.panda.shared.domain.selector.SelectorState;
import com.valdelor.panda.shared.domain.types.ProgressType;
import composables.ActionLambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Kinds 0 to 3 of RecordContentLambda with their constructors, moved here unchanged: no file
 * constructs them (SearchScreenContent builds kind 4), and what they call stands nowhere in the tree
 * (ReadRecordListKt.ReadRecordList, BambooCodexKt.BambooAnimalGrid, NoteKt.SelectableNoteItem,
 * SearchInputLambda, composables.ActionLambda); another version's contents, out of the build.
 */
final class RecordContentLambdaOtherCases implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of invoke; only the constructor sets it, so an instance always runs the
     * same call.
     */
    public final int kind;
    /**
     * Untyped storage shared by all kinds; what each slot holds depends on kind, so slots are read
     * only through the matching case's casts.
     */
    public final Object arg0, arg1, arg2, arg3, arg4, arg5, arg6;

    /**
     * Kind 0 puts records in arg0, primaryAction in arg1 and onSelect in arg4; case 0 reads back
     * this same mapping.
     */
    public RecordContentLambdaOtherCases(kotlin.jvm.functions.Function0 primaryAction, List records, AppOrder order, ProgressType progressType, kotlin.jvm.functions.Function0 secondaryAction, kotlin.jvm.functions.Function0 tertiaryAction, kotlin.jvm.functions.Function1 onSelect, int changed)
    {
        this.kind = 0;
        this.arg1 = primaryAction;
        this.arg0 = records;
        this.arg2 = order;
        this.arg3 = progressType;
        this.arg5 = secondaryAction;
        this.arg6 = tertiaryAction;
        this.arg4 = onSelect;
    }

    /**
     * Kind 1 puts the note info in arg1 and the selector state in arg5. Its four callbacks go to
     * arg4, arg6, arg0 and arg2, and the modifier goes to arg3.
     */
    public RecordContentLambdaOtherCases(SelectableNoteInfo info, SelectorState state, kotlin.jvm.functions.Function1 firstCallback, kotlin.jvm.functions.Function1 secondCallback, kotlin.jvm.functions.Function1 thirdCallback, kotlin.jvm.functions.Function1 fourthCallback, androidx.compose.ui.Modifier modifier, int changed)
    {
        this.kind = 1;
        this.arg1 = info;
        this.arg5 = state;
        this.arg4 = firstCallback;
        this.arg6 = secondCallback;
        this.arg0 = thirdCallback;
        this.arg2 = fourthCallback;
        this.arg3 = modifier;
    }

    /**
     * Kind 2 puts the animal list in arg6 and the category in arg0; case 2 casts arg6 to
     * ArrayList, so any other list type would fail there.
     */
    public RecordContentLambdaOtherCases(ArrayList animals, BambooAnimalCategory category, Set selected, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function1 onCategoryChange, int changed)
    {
        this.kind = 2;
        this.arg6 = animals;
        this.arg0 = category;
        this.arg2 = selected;
        this.arg4 = onSelect;
        this.arg1 = firstAction;
        this.arg5 = secondAction;
        this.arg3 = onCategoryChange;
    }

    /**
     * Kind 3 is the only constructor that keeps its arguments in slot order, arg0 through arg6,
     * and it takes no changed value.
     */
    public RecordContentLambdaOtherCases(androidx.compose.ui.focus.t_2 focusRequester, kotlin.jvm.functions.Function0 onDismiss, SoftwareKeyboardController keyboardController, String query, kotlin.jvm.functions.Function1 onQueryChange, kotlin.jvm.functions.Function0 onSearch, kotlin.jvm.functions.Function0 onNavigate)
    {
        this.kind = 3;
        this.arg0 = focusRequester;
        this.arg1 = onDismiss;
        this.arg2 = keyboardController;
        this.arg3 = query;
        this.arg4 = onQueryChange;
        this.arg5 = onSearch;
        this.arg6 = onNavigate;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            // The casts restore the constructor's permutation; ReadRecordList then receives the
            // values in its own parameter order.
            case 0: {
                kotlin.jvm.functions.Function0 primaryAction = (kotlin.jvm.functions.Function0) arg1;
                List records = (List) arg0;
                AppOrder order = (AppOrder) arg2;
                ProgressType progressType = (ProgressType) arg3;
                kotlin.jvm.functions.Function0 secondaryAction = (kotlin.jvm.functions.Function0) arg5;
                kotlin.jvm.functions.Function0 tertiaryAction = (kotlin.jvm.functions.Function0) arg6;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) arg4;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                ReadRecordListKt.ReadRecordList(primaryAction, records, order, progressType, secondaryAction, tertiaryAction, onSelect, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1597447));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                SelectableNoteInfo info = (SelectableNoteInfo) arg1;
                SelectorState state = (SelectorState) arg5;
                kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) arg4;
                kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) arg6;
                kotlin.jvm.functions.Function1 thirdCallback = (kotlin.jvm.functions.Function1) arg0;
                kotlin.jvm.functions.Function1 fourthCallback = (kotlin.jvm.functions.Function1) arg2;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) arg3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                NoteKt.SelectableNoteItem(info, state, firstCallback, secondCallback, thirdCallback, fourthCallback, modifier, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ArrayList animals = (ArrayList) arg6;
                BambooAnimalCategory category = (BambooAnimalCategory) arg0;
                Set selected = (Set) arg2;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) arg4;
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) arg1;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) arg5;
                kotlin.jvm.functions.Function1 onCategoryChange = (kotlin.jvm.functions.Function1) arg3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                BambooCodexKt.BambooAnimalGrid(animals, category, selected, onSelect, firstAction, secondAction, onCategoryChange, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1797121));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.ui.focus.t_2 focusRequester = (androidx.compose.ui.focus.t_2) arg0;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) arg1;
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) arg2;
                String query = (String) arg3;
                kotlin.jvm.functions.Function1 onQueryChange = (kotlin.jvm.functions.Function1) arg4;
                kotlin.jvm.functions.Function0 onSearch = (kotlin.jvm.functions.Function0) arg5;
                kotlin.jvm.functions.Function0 onNavigate = (kotlin.jvm.functions.Function0) arg6;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Only kind 3 inspects the changed flags. shouldCompose is false only when the low
                // two bits equal 2, and the lowest bit is passed along with it. For changed = 2
                // the composer may skip to the group end; for 0 or 3 the body runs.
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 3) != 2;
                int skipBit = changed & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
                    boolean compositionLocal = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    ca_2.a.getClass();
                    // ba_2.b receives the defaults from ca_2.c plus two colours of the current
                    // scheme, n twice and o three times, all read through MaterialTheme for this
                    // composer.
                    ba_2 defaultColors = ca_2.c(composerImpl);
                    MaterialTheme.INSTANCE.getClass();
                    ba_2 colors = ba_2.b(defaultColors, MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6).n, MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6).n, MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6).o,
                            MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6).o, MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6).o, 32);
                    w1.h_2 unusedValue = w1.i_2.b;
                    // n0.d_2.e wraps each slot lambda with a fixed key and this composer.
                    // SearchInputLambda gets the focus requester, onDismiss, the keyboard
                    // controller, the query, onQueryChange and onSearch. SearchIconContent gets
                    // onNavigate, and ActionLambda gets onDismiss and the keyboard controller. All
                    // three go to w_2.c together with the colours.
                    androidx.compose.material3.w_2.c(n0.d_2.e(-1758639278,
                            new SearchInputLambda(focusRequester, onDismiss, keyboardController, query, onQueryChange, onSearch, 1), composerImpl), null,
                            n0.d_2.e(43496592, new SearchIconContent(1, onNavigate), composerImpl),
                            n0.d_2.e(-1036511609, new ActionLambda(18, onDismiss, keyboardController), composerImpl), 48, null, colors, null, composerImpl,
                            28038, 162);
                } else {
                    // When skipping is allowed and the inputs are unchanged, the previous output
                    // of this group is kept as it is.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // An unknown kind does nothing and returns Unit.
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
