package com.valdelor.book.pkg.ui.book.record;

import androidx.compose.foundation.text.s1_2;
import androidx.compose.material3.ba_2;
import androidx.compose.material3.c9_2;
import androidx.compose.material3.ca_2;
import androidx.compose.material3.g9_2;
import androidx.compose.material3.i9_2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import codex.BambooCodexKt;
import com.valdelor.book.app.ui.book.info.SearchInputLambda;
import com.valdelor.book.pkg.ui.main.note.NoteKt;
import com.valdelor.book.ui.search.SearchIconContent;
import com.valdelor.book.ui.search.SearchLambdaCache;
import com.valdelor.panda.shared.domain.codex.BambooAnimalCategory;
import com.valdelor.panda.shared.domain.common.AppOrder;
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;
import com.valdelor.panda.shared.domain.selector.SelectorState;
import com.valdelor.panda.shared.domain.types.ProgressType;
import composables.ActionLambda;
import composables.TrailingIconLambda;
import s.e2_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

// Composable lambdas for several screens, selected by kind.
public final class RecordContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Each constructor puts its arguments into these slots in its own order. The matching case in
     * invoke must read them back from the same slots, so change both together.
     */
    public final Object arg0, arg1, arg2, arg3, arg4, arg5, arg6;

    /**
     * Kind 0 renders ReadRecordList. arg1 holds primaryAction and arg0 the records, not the other
     * way round.
     */
    public RecordContentLambda(kotlin.jvm.functions.Function0 primaryAction, List records, AppOrder order, ProgressType progressType, kotlin.jvm.functions.Function0 secondaryAction, kotlin.jvm.functions.Function0 tertiaryAction, kotlin.jvm.functions.Function1 onSelect, int changed)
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
     * Kind 1 renders NoteKt.SelectableNoteItem. The four callbacks land in arg4, arg6, arg0 and
     * arg2, in that order.
     */
    public RecordContentLambda(SelectableNoteInfo info, SelectorState state, kotlin.jvm.functions.Function1 firstCallback, kotlin.jvm.functions.Function1 secondCallback, kotlin.jvm.functions.Function1 thirdCallback, kotlin.jvm.functions.Function1 fourthCallback, androidx.compose.ui.Modifier modifier, int changed)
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
     * Kind 2 renders BambooCodexKt.BambooAnimalGrid. The animals go to the last slot, arg6, and
     * the category to arg0.
     */
    public RecordContentLambda(ArrayList animals, BambooAnimalCategory category, Set selected, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function1 onCategoryChange, int changed)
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
     * Kind 3 builds a search bar. This is the only constructor whose slots follow parameter order,
     * arg0 to arg6.
     */
    public RecordContentLambda(androidx.compose.ui.focus.t_2 focusRequester, kotlin.jvm.functions.Function0 onDismiss, SoftwareKeyboardController keyboardController, String query, kotlin.jvm.functions.Function1 onQueryChange, kotlin.jvm.functions.Function0 onSearch, kotlin.jvm.functions.Function0 onNavigate)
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

    /**
     * Kind 4 builds a search text field. focusRequester goes to arg5 and query to arg6.
     */
    public RecordContentLambda(androidx.compose.ui.focus.t_2 focusRequester, kotlin.jvm.functions.Function1 onSubmit, String query, SoftwareKeyboardController keyboardController, kotlin.jvm.functions.Function1 onQueryChange, s.u_2 scope, kotlin.jvm.functions.Function0 onClear)
    {
        this.kind = 4;
        this.arg5 = focusRequester;
        this.arg4 = onSubmit;
        this.arg6 = query;
        this.arg0 = keyboardController;
        this.arg2 = onQueryChange;
        this.arg3 = scope;
        this.arg1 = onClear;
    }

    /**
     * Kind 5 renders the vico cartesian chart. zoomState goes to arg0, away from scrollState in
     * arg6.
     */
    public RecordContentLambda(com.patrykandpatrick.vico.compose.cartesian.k_2 chart, com.patrykandpatrick.vico.compose.cartesian.data.d_2 modelData, com.patrykandpatrick.vico.compose.cartesian.f0_2 scrollState, com.patrykandpatrick.vico.compose.cartesian.i0_2 zoomState, com.patrykandpatrick.vico.compose.cartesian.data.n_2 ranges, com.patrykandpatrick.vico.compose.cartesian.data.d_2 previousModelData, dh.f_2 chartStyle, int changed)
    {
        this.kind = 5;
        this.arg1 = chart;
        this.arg5 = modelData;
        this.arg6 = scrollState;
        this.arg0 = zoomState;
        this.arg2 = ranges;
        this.arg3 = previousModelData;
        this.arg4 = chartStyle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind is final and only the constructors set it, to a value from 0 through 5, so default
        // is reached only by kind 5.
        switch (kind) {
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
                // changedArg must be an Integer here. The cast throws ClassCastException for other
                // Number types, unlike the cases that call intValue().
                int changed = (Integer) changedArg;
                // False only when the low two bits of changed are exactly 2. For example, changed
                // 2 or 6 gives false, while 0, 1 and 3 give true.
                boolean shouldCompose = (changed & 3) != 2;
                // Always 0 or 1, the lowest bit of changed.
                int skipBit = changed & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
                    boolean compositionLocal = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    ca_2.a.getClass();
                    ba_2 defaultColors = ca_2.c(composerImpl);
                    MaterialTheme.INSTANCE.getClass();
                    ba_2 colors = ba_2.b(defaultColors, MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6).n, MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6).n, MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6).o,
                            MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6).o, MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6).o, 32);
                    w1.h_2 unusedValue = w1.i_2.b;
                    // onDismiss and keyboardController go to both SearchInputLambda and
                    // ActionLambda, while onNavigate goes only to the icon content.
                    androidx.compose.material3.w_2.c(n0.d_2.e(-1758639278,
                            new SearchInputLambda(focusRequester, onDismiss, keyboardController, query, onQueryChange, onSearch, 1), composerImpl), null,
                            n0.d_2.e(43496592, new SearchIconContent(1, onNavigate), composerImpl),
                            n0.d_2.e(-1036511609, new ActionLambda(18, onDismiss, keyboardController), composerImpl), 48, null, colors, null, composerImpl,
                            28038, 162);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.ui.focus.t_2 focusRequester = (androidx.compose.ui.focus.t_2) arg5;
                kotlin.jvm.functions.Function1 onSubmit = (kotlin.jvm.functions.Function1) arg4;
                String query = (String) arg6;
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) arg0;
                kotlin.jvm.functions.Function1 onQueryChange = (kotlin.jvm.functions.Function1) arg2;
                s.u_2 scope = (s.u_2) arg3;
                kotlin.jvm.functions.Function0 onClear = (kotlin.jvm.functions.Function0) arg1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // The same Integer-only cast rule as in case 3 applies.
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 3) != 2;
                int skipBit = 1 & changed;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
                    boolean compositionLocal = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.focus.c_2.g(e2_2.c(androidx.compose.ui.Modifier.Companion,
                            1.0F), focusRequester);
                    Object defaultOptions = s1_2.e;
                    androidx.compose.ui.text.input.q_2.b.getClass();
                    int imeAction = androidx.compose.ui.text.input.q_2.f;
                    s1_2 keyboardOptions = new s1_2(0, imeAction, 119);
                    // Uses | rather than ||, so all three g calls run on every pass.
                    // Short-circuiting would skip the later calls once an earlier one returns
                    // true.
                    boolean inputsChanged = composerImpl.changed(onSubmit) | composerImpl.changed(query) | composerImpl.changed(keyboardController);
                    Object remembered = composerImpl.rememberedValue();
                    // Reuse the remembered callback unless its inputs changed.
                    remember: {
                        if (!inputsChanged) {
                            androidx.compose.runtime.Composer.Companion.getClass();
                            if (remembered != androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                break remember;
                            }
                        }
                        // The new callback captures onSubmit, query and keyboardController, which
                        // is why exactly those three are checked above.
                        remembered = new androidx.compose.foundation.gestures.h_2(onSubmit, 12, query, keyboardController);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 submitCallback = (kotlin.jvm.functions.Function1) remembered;
                    androidx.compose.foundation.text.q1_2 keyboardActions = new androidx.compose.foundation.text.q1_2(submitCallback, 47);
                    g9_2 textFieldDefaults = g9_2.a;
                    androidx.compose.ui.graphics.Color.b.getClass();
                    // One color value is used for all five color arguments below.
                    long sharedColor = androidx.compose.ui.graphics.Color.i;
                    textFieldDefaults.getClass();
                    c9_2 colors = g9_2.c(sharedColor, sharedColor, sharedColor, sharedColor, sharedColor, composerImpl, 2147477391);
                    SearchLambdaCache.INSTANCE.getClass();
                    // query is both the field's text and an input to the trailing icon, together
                    // with scope and onClear, so both see the same value on each pass.
                    i9_2.a(query, onQueryChange, modifier, false, null, SearchLambdaCache.placeholder,
                            n0.d_2.e(-2244777, new TrailingIconLambda(scope, 28, query, onClear), composerImpl), null, keyboardOptions,
                            keyboardActions, true, 0, 0, null, colors, composerImpl, 817889280, 12779520, 3964280);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Reached for kind 5. These slots match the assignments in the kind 5 constructor.
                com.patrykandpatrick.vico.compose.cartesian.k_2 chart = (com.patrykandpatrick.vico.compose.cartesian.k_2) arg1;
                com.patrykandpatrick.vico.compose.cartesian.data.d_2 modelData = (com.patrykandpatrick.vico.compose.cartesian.data.d_2) arg5;
                com.patrykandpatrick.vico.compose.cartesian.f0_2 scrollState = (com.patrykandpatrick.vico.compose.cartesian.f0_2) arg6;
                com.patrykandpatrick.vico.compose.cartesian.i0_2 zoomState = (com.patrykandpatrick.vico.compose.cartesian.i0_2) arg0;
                com.patrykandpatrick.vico.compose.cartesian.data.n_2 ranges = (com.patrykandpatrick.vico.compose.cartesian.data.n_2) arg2;
                com.patrykandpatrick.vico.compose.cartesian.data.d_2 previousModelData = (com.patrykandpatrick.vico.compose.cartesian.data.d_2) arg3;
                dh.f_2 chartStyle = (dh.f_2) arg4;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                com.patrykandpatrick.vico.compose.cartesian.r_2.c(chart, modelData, scrollState, zoomState, ranges, previousModelData, chartStyle, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
