/*
 * Composable body that draws a text field in one of two variants picked by kind. Both variants
 * attach the focus requester and set the same keyboard options. Both also pass one color value to
 * all five leading color arguments and show text with onTextChange. Each builds a trailing icon
 * from the text and iconAction. The variants differ only in the IME callback class, the
 * placeholder singleton and the icon content class. When S returns false, drawing is skipped.
 */
package com.valdelor.book.app.ui.book.info;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.c9_2;
import androidx.compose.material3.g9_2;
import androidx.compose.material3.i9_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.q1_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.p2_2;
import androidx.compose.ui.text.input.ImeAction;

import com.valdelor.book.pkg.compose.view.ComposeViewLambdas;
import com.valdelor.book.pkg.ui.book.status.StatusActions;
import com.valdelor.book.ui.search.SearchComposableSingletons;

import s.e2_2;

public final class ErrorMessageParser implements jk.n_2 {
    // Selects which of the merged composables this instance renders.
    public final int kind;
    /**
     * Added to the field's modifier, so a caller holding the same requester can move focus into
     * this field.
     */
    public final FocusRequester focusRequester;
    /**
     * Runs from the keyboard action, wrapped together with the controller inside the remembered
     * IME callback.
     */
    public final jk.a_2 onImeAction;
    public final p2_2 controller;
    public final String text;
    public final jk.k_2 onTextChange;
    /**
     * Passed, together with the current text, to the trailing icon content.
     */
    public final jk.a_2 iconAction;

    public ErrorMessageParser(FocusRequester focusRequester, jk.a_2 function0, p2_2 controller, String str, jk.k_2 function1, jk.a_2 function02, int i) {
        this.kind = i;
        this.focusRequester = focusRequester;
        this.onImeAction = function0;
        this.controller = controller;
        this.text = str;
        this.onTextChange = function1;
        this.iconAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.n_2 composerCompanion = Composer.a;
        jk.a_2 iconAction = this.iconAction;
        p2_2 controller = this.controller;
        jk.a_2 onImeAction = this.onImeAction;
        FocusRequester focusRequester = this.focusRequester;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Worked bits: a value of 2 makes shouldRun false, and V is called instead of
                // drawing. A value of 0, 1 or 3 makes it true, and the low bit is passed to S as
                // flags.
                boolean shouldRun = (changed & 3) != 2;
                int flags = 1 & changed;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(flags, shouldRun)) {
                    q1_2 runtimeLocal = androidx.compose.runtime.v_2.a;
                    Modifier modifier = androidx.compose.ui.focus.c_2.g(e2_2.c(Modifier.b, 1.0F), focusRequester);
                    Object defaultOptions = KeyboardOptions.e;
                    ImeAction.b.getClass();
                    int imeAction = ImeAction.f;
                    // The IME action stored here decides which key fires the keyboard action built
                    // below.
                    KeyboardOptions keyboardOptions = new KeyboardOptions(0, imeAction, 119);
                    // The non-short-circuit | calls g on both onImeAction and controller on every
                    // pass. If either call returns true, or if P returns the empty marker, a new
                    // ImeSearchAction is built and stored with n0.
                    boolean callbacksChanged = composerImpl.g(onImeAction) | composerImpl.g(controller);
                    Object remembered = composerImpl.P();
                    cached: {
                        if (!callbacksChanged) {
                            composerCompanion.getClass();
                            if (remembered != androidx.compose.runtime.n_2.b) {
                                break cached;
                            }
                        }
                        remembered = new ImeSearchAction(2, onImeAction, controller);
                        composerImpl.n0(remembered);
                    }
                    jk.k_2 imeCallback = (jk.k_2) remembered;
                    KeyboardActions keyboardActions = new KeyboardActions(imeCallback, 47);
                    g9_2 defaults = g9_2.a;
                    Color.b.getClass();
                    long color = Color.i;
                    defaults.getClass();
                    c9_2 colors = g9_2.c(color, color, color, color, color, composerImpl, 2147477391);
                    BookInfoComposableSingletons.INSTANCE.getClass();
                    androidx.compose.runtime.internal.a_2 placeholder = BookInfoComposableSingletons.placeholder;
                    String text = this.text;
                    // The icon content is built from the text and iconAction through
                    // TextActionContent with kind 0.
                    androidx.compose.runtime.internal.a_2 icon = n0.d_2.e(1111660290, new TextActionContent(0, text, iconAction), composerImpl);
                    i9_2.a(text, this.onTextChange, modifier, false, null, placeholder, icon, null, keyboardOptions, keyboardActions, true, 0, 0, null, colors, composerImpl, 817889280, 12779520, 3964280);
                } else {
                    composerImpl.V();
                }
                return wj.y_2.a;
            }
            // This branch repeats kind 0 step for step, but uses StatusActions with kind 16 for
            // the IME callback, the search screen's placeholder, and ComposeViewLambdas with kind
            // 3 for the icon. A change to one branch usually needs the same change in the other.
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int flags = 1 & changed;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(flags, shouldRun)) {
                    q1_2 runtimeLocal = androidx.compose.runtime.v_2.a;
                    Modifier modifier = androidx.compose.ui.focus.c_2.g(e2_2.c(Modifier.b, 1.0F), focusRequester);
                    Object defaultOptions = KeyboardOptions.e;
                    ImeAction.b.getClass();
                    int imeAction = ImeAction.f;
                    KeyboardOptions keyboardOptions = new KeyboardOptions(0, imeAction, 119);
                    // The caching rule is the same as in kind 0: the callback is rebuilt when
                    // either g call returns true or the slot is empty.
                    boolean callbacksChanged = composerImpl.g(onImeAction) | composerImpl.g(controller);
                    Object remembered = composerImpl.P();
                    cached: {
                        if (!callbacksChanged) {
                            composerCompanion.getClass();
                            if (remembered != androidx.compose.runtime.n_2.b) {
                                break cached;
                            }
                        }
                        remembered = new StatusActions(16, onImeAction, controller);
                        composerImpl.n0(remembered);
                    }
                    jk.k_2 imeCallback = (jk.k_2) remembered;
                    KeyboardActions keyboardActions = new KeyboardActions(imeCallback, 47);
                    g9_2 defaults = g9_2.a;
                    Color.b.getClass();
                    long color = Color.i;
                    defaults.getClass();
                    c9_2 colors = g9_2.c(color, color, color, color, color, composerImpl, 2147477391);
                    SearchComposableSingletons.INSTANCE.getClass();
                    androidx.compose.runtime.internal.a_2 placeholder = SearchComposableSingletons.placeholder;
                    String text = this.text;
                    androidx.compose.runtime.internal.a_2 icon = n0.d_2.e(2059786745, new ComposeViewLambdas(text, iconAction, 3), composerImpl);
                    i9_2.a(text, this.onTextChange, modifier, false, null, placeholder, icon, null, keyboardOptions, keyboardActions, true, 0, 0, null, colors, composerImpl, 817889280, 12779520, 3964280);
                } else {
                    composerImpl.V();
                }
                return wj.y_2.a;
            }
        }
    }
}
