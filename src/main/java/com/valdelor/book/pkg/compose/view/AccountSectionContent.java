/*
 * Supplies composable content lambdas for account controls and picks one of four bodies by mode.
 * Each invoke receives the Composer and change bits and skips the group when Compose reports
 * nothing changed. Otherwise it emits a scaled j8_2 control, a Material3 checkbox, or one of two
 * icon buttons. All four get the same enabled flag and Function1 callback. The two constructors
 * differ only in parameter order and fill the same three fields.
 */
package com.valdelor.book.pkg.compose.view;

import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.j8_2;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.z0_2;
import androidx.compose.runtime.CompositionTracer;

import com.valdelor.book.pkg.ui.account.PasswordIconLambda;

import kotlin.Unit;

public final class AccountSectionContent implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke: 0 for the scaled control, 1 for the checkbox, 2 for the first
     * icon button, and any other value for the second icon button.
     */
    public final int mode;
    public final kotlin.jvm.functions.Function1 content;
    /**
     * Passed as the first argument of the scaled control and the checkbox. In the icon-button
     * modes it is also a key of the remembered click handler and goes into the icon lambda.
     */
    public final boolean enabled;

    public AccountSectionContent(kotlin.jvm.functions.Function1 function1, boolean z, int i) {
        this.mode = i;
        this.content = function1;
        this.enabled = z;
    }

    public AccountSectionContent(boolean z, kotlin.jvm.functions.Function1 function1, int i) {
        this.mode = i;
        this.enabled = z;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        boolean z = this.enabled;
        kotlin.jvm.functions.Function1 function1 = this.content;
        // Starts false and becomes true only when the low two change bits differ from 2; each
        // branch returns, so no branch sees another's value.
        boolean z2 = false;
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // With changed = 2, (2 & 3) == 2 gives false and Compose may skip to the group
                // end. With 0 or 3 the body runs. Bit 0 goes along separately as the second
                // argument.
                if (composerImpl.shouldExecute((changed & 3) != 2 ? true : z2, changed & 1)) {
                    boolean compositionLocal = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    // scaled down to 80 %
                    androidx.compose.ui.Modifier scaledModifier = androidx.compose.ui.draw.ScaleKt.scale(androidx.compose.ui.Modifier.Companion, 0.8f, 0.8f);
                    j8_2.a(z, function1, scaledModifier, false, null, composerImpl, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composerImpl1 = (androidx.compose.runtime.Composer) obj;
                int changed1 = (Integer) obj2;
                if ((changed1 & 3) != 2) {
                    z2 = true;
                }
                if (composerImpl1.shouldExecute(z2, changed1 & 1)) {
                    boolean compositionLocal1 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    // Material3 Checkbox takes z as its checked value and function1 as its change
                    // callback; the later arguments are left to their defaults.
                    CheckboxKt.Checkbox(z, function1, null, false, null, null, composerImpl1, 0, 60);
                } else {
                    composerImpl1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = (Integer) obj2;
                if ((changed2 & 3) != 2) {
                    z2 = true;
                }
                if (composerImpl2.shouldExecute(z2, changed2 & 1)) {
                    boolean compositionLocal2 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    // The non-short-circuit | makes both changed() calls run on every pass. Each
                    // call records its value in the slot table, so with || a skipped call would
                    // shift the slots read on the next recomposition.
                    boolean inputsChanged = composerImpl2.changed(function1) | composerImpl2.changed(z);
                    Object remembered = composerImpl2.rememberedValue();
                    // A new click handler is built only when the callback or the flag changed, or
                    // when nothing has been stored yet. Otherwise the stored instance is reused,
                    // so IconButton receives the same onClick across recompositions.
                    if (inputsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new z0_2(function1, z, 2);
                        composerImpl2.updateRememberedValue(remembered);
                    }
                    // The icon content is held by rememberComposableLambda under a fixed key and
                    // built from a PasswordIconLambda that receives z. This mode pairs z0_2 tag 2
                    // with PasswordIconLambda tag 1.
                    IconButtonKt.IconButton((kotlin.jvm.functions.Function0) remembered, null, false, null, null, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(19647825, true, new PasswordIconLambda((byte) 0, 1, z), composerImpl2, 54), composerImpl2, 1572864, 62);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composerImpl3 = (androidx.compose.runtime.Composer) obj;
                int changed3 = (Integer) obj2;
                if ((changed3 & 3) != 2) {
                    z2 = true;
                }
                if (composerImpl3.shouldExecute(z2, changed3 & 1)) {
                    boolean compositionLocal3 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    boolean inputsChanged2 = composerImpl3.changed(function1) | composerImpl3.changed(z);
                    Object remembered2 = composerImpl3.rememberedValue();
                    if (inputsChanged2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Same steps as mode 2, but with z0_2 tag 1, PasswordIconLambda tag 0 and
                        // a different lambda key, so the two icon buttons stay distinct.
                        remembered2 = new z0_2(function1, z, 1);
                        composerImpl3.updateRememberedValue(remembered2);
                    }
                    IconButtonKt.IconButton((kotlin.jvm.functions.Function0) remembered2, null, false, null, null, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1117427718, true, new PasswordIconLambda((byte) 0, 0, z), composerImpl3, 54), composerImpl3, 1572864, 62);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
