/*
 * Holds the inputs of a search text field and composes that field when invoked with a composer and
 * changed flags. The single constructor stores seven values in the generic slots and fixes kind.
 * Inside, the field is tied to focusRequester, and the submit callback is remembered across
 * compositions. It passes query, onQueryChange, a placeholder, a trailing icon, keyboard options
 * and actions, and colors built from one shared color to the text field call.
 */
package com.valdelor.book.pkg.ui.book.record;

import androidx.compose.foundation.text.s1_2;
import androidx.compose.material3.c9_2;
import androidx.compose.material3.g9_2;
import androidx.compose.material3.i9_2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.valdelor.book.ui.search.SearchLambdaCache;
import composables.TrailingIconLambda;
import s.e2_2;

// Composable lambdas for several screens, selected by kind.
public final class RecordContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * The slot order differs from the constructor's parameter order: focusRequester goes to arg5,
     * query to arg6 and keyboardController to arg0, and invoke must cast each slot back with the
     * same mapping.
     */
    public final Object arg0, arg1, arg2, arg3, arg4, arg5, arg6;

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

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind is final and only the constructor sets it, to 4 (the search field); the other
        // kinds stand in RecordContentLambda.other.java and RecordContentLambda.library.java.
        switch (kind) {
            default: {
                androidx.compose.ui.focus.t_2 focusRequester = (androidx.compose.ui.focus.t_2) arg5;
                kotlin.jvm.functions.Function1 onSubmit = (kotlin.jvm.functions.Function1) arg4;
                String query = (String) arg6;
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) arg0;
                kotlin.jvm.functions.Function1 onQueryChange = (kotlin.jvm.functions.Function1) arg2;
                s.u_2 scope = (s.u_2) arg3;
                kotlin.jvm.functions.Function0 onClear = (kotlin.jvm.functions.Function0) arg1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // The same Integer-only cast rule as in case 3 (RecordContentLambda.other.java) applies.
                int changed = (Integer) changedArg;
                // With changed = 2, the low two bits are 10, so shouldCompose is false and skipBit
                // is 0; with changed = 3, shouldCompose is true and skipBit is 1.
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
                    // The non-short-circuit | makes all three changed calls run every time, so
                    // each one compares and stores its own value even after an earlier call has
                    // already reported a change.
                    boolean inputsChanged = composerImpl.changed(onSubmit) | composerImpl.changed(query) | composerImpl.changed(keyboardController);
                    Object remembered = composerImpl.rememberedValue();
                    // Reuse the remembered callback unless its inputs changed.
                    remember: {
                        if (!inputsChanged) {
                            androidx.compose.runtime.Composer.Companion.getClass();
                            // On first composition rememberedValue returns the Empty marker, so a
                            // callback is created even when no input changed.
                            if (remembered != androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                break remember;
                            }
                        }
                        // Captures the same three values checked above, so a stored callback is
                        // replaced whenever any of them changes.
                        remembered = new androidx.compose.foundation.gestures.LazyContentLambda(onSubmit, 12, query, keyboardController);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 submitCallback = (kotlin.jvm.functions.Function1) remembered;
                    // A new actions object is built on each composition, but it always wraps the
                    // remembered callback.
                    androidx.compose.foundation.text.q1_2 keyboardActions = new androidx.compose.foundation.text.q1_2(submitCallback, 47);
                    g9_2 textFieldDefaults = g9_2.a;
                    androidx.compose.ui.graphics.Color.b.getClass();
                    long sharedColor = androidx.compose.ui.graphics.Color.i;
                    textFieldDefaults.getClass();
                    c9_2 colors = g9_2.c(sharedColor, sharedColor, sharedColor, sharedColor, sharedColor, composerImpl, 2147477391);
                    SearchLambdaCache.INSTANCE.getClass();
                    // The trailing icon wraps a new TrailingIconLambda over scope, query and
                    // onClear on each composition, while the placeholder comes from the shared
                    // SearchLambdaCache.
                    i9_2.a(query, onQueryChange, modifier, false, null, SearchLambdaCache.placeholder,
                            n0.d_2.e(-2244777, new TrailingIconLambda(scope, 28, query, onClear), composerImpl), null, keyboardOptions,
                            keyboardActions, true, 0, 0, null, colors, composerImpl, 817889280, 12779520, 3964280);
                } else {
                    // Taken when shouldExecute declines, leaving the previously composed field in
                    // place.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
