/*
 * Shows an Icon's Drawable inside a fixed-size Box in Compose. b loads the Drawable with the
 * current Context and remembers it, then hands it to a. a remembers a callback built from that
 * drawable and lays out a Box sized to IconDimens.SIZE. Each method opens a restart group, uses
 * the changed-flag bits to decide whether to run or skip, and registers a restart lambda so the
 * runtime can recompose it with the same arguments.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;
import layout.BoxLayout;
import layout.Sizing;
import theme.IconDimens;

public final class x_2 {
    public static final x_2 a = new x_2();

    private x_2() {
    }

    public final void a(Drawable drawable, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(257732500);
        int dirty = ((composerImpl.changedInstance(drawable)) ? 4 : 2) | changed;
        // Worked example: b passes 48. With an unchanged drawable that gives 48|2=50, and 50&3=2,
        // so the composer may skip. With a new instance it gives 48|4=52, and 52&3=0, so the body
        // runs.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean compositionLocal = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            IconDimens.INSTANCE.getClass();
            androidx.compose.ui.Modifier sizedModifier = Sizing.size(modifierCompanion, IconDimens.SIZE);
            boolean drawableChanged = composerImpl.changedInstance(drawable);
            Object cached = composerImpl.rememberedValue();
            // Reuses the remembered callback unless the drawable instance changed or nothing was
            // remembered yet.
            cache: {
                if (!drawableChanged) {
                    androidx.compose.runtime.Composer.Companion.getClass();
                    if (cached != androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        break cache;
                    }
                }
                cached = new androidx.compose.foundation.n_2(drawable, 13);
                composerImpl.updateRememberedValue(cached);
            }
            BoxLayout.Box(androidx.compose.ui.draw.f_2.d(sizedModifier, (Function1) cached), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Lets recomposition rerun a with the same drawable and the caller's original flags.
            scope.updateScope(new n_2(this, drawable, changed));
        }
    }

    public final void b(Icon icon, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(2116504409);
        int dirty = ((composerImpl.changedInstance(icon)) ? 4 : 2) | changed;
        c2_2 scope;
        w_2 restart;
        // Worked example: from w_2, changed is 49. 49|2=51, and 51&19=19, which differs from 18,
        // so the body runs.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            boolean compositionLocal = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            // The non-short-circuit | makes both changed calls run every time, keeping the
            // composer's recorded slots in the same order across compositions.
            boolean inputsChanged = composerImpl.changed(icon) | composerImpl.changed(context);
            Object cached = composerImpl.rememberedValue();
            // The drawable is reloaded on first composition or when the icon or context changes;
            // otherwise the remembered one is reused.
            if (!inputsChanged) {
                androidx.compose.runtime.Composer.Companion.getClass();
                if (cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    cached = icon.loadDrawable(context);
                    composerImpl.updateRememberedValue(cached);
                }
            } else {
                cached = icon.loadDrawable(context);
                composerImpl.updateRememberedValue(cached);
            }
            Drawable drawable = (Drawable) cached;
            // When loadDrawable returns null nothing is laid out, but the restart group is still
            // ended and a restart registered, keeping group starts and ends balanced.
            if (drawable == null) {
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = new w_2(this, icon, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            a(drawable, composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new w_2(this, icon, changed, 1);
        scope.updateScope(restart);
    }
}
