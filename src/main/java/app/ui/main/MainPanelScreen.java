package app.ui.main;

import app.compose.callbacks.ComposableLambda2;
import kotlin.jvm.functions.Function0;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.q6_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valdelor.book.pkg.ui.export.DelayedAction;
import com.valdelor.book.pkg.ui.main.panda.codex.CodexContentLambda;
import com.valdelor.book.pkg.ui.theme.ThemeMarketContent;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import lambdas.LambdaFactory;

import systemui.StatusBarController;

public abstract class MainPanelScreen {
    public static final void MainScreen(final boolean enabled, final Function0 topBarCallback, final Function0 extraCallback, final Function0 contentCallback, Composer composer, final int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1995081309);
        // Bit 32 or 16 records whether topBarCallback changed, and bit 2048 or 1024 does the same
        // for contentCallback. E.g. neither changed gives 16|1024 = 1040, plus the bits passed in
        // changed.
        int dirty = (composerImpl.changedInstance(topBarCallback) ? 32 : 16) | changed | (composerImpl.changedInstance(contentCallback) ? 2048 : 1024);
        // 0x411 is 1041. The body is skipped only when both callbacks are unchanged (1040) and bit
        // 0 is clear. Any other combination recomposes.
        if (composerImpl.shouldExecute((dirty & 0x411) != 1040, dirty & 1)) {
            boolean localValue = ComposerKt.isTraceInProgress();
            Object cached = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The scope is stored in this composition slot on the first pass and reused on later
            // recompositions.
            if (cached == empty) {
                cached = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(cached);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cached;
            StatusBarController statusBarController = com.google.accompanist.systemuicontroller.a_2.a(composerImpl);
            MaterialTheme.INSTANCE.getClass();
            long themeColor = MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6).n;
            // The status bar effect is rebuilt only when the controller or the theme color
            // changes. Otherwise the remembered one is reused.
            boolean invalid = composerImpl.changed(statusBarController) | composerImpl.changed(themeColor);
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == empty) {
                effect = new DelayedAction(statusBarController, themeColor, 1);
                composerImpl.updateRememberedValue(effect);
            }
            EffectsKt.SideEffect((Function0) effect, composerImpl, 0);
            q6_2.a(null, LambdaFactory.rememberLambda(-2009084313, new ThemeMarketContent(3, topBarCallback), composerImpl), null, null, null, 0, 0L, 0L, null, LambdaFactory.rememberLambda(-1932874446, new ComposableLambda2(13, contentCallback), composerImpl), composerImpl, 805306416, 509);
        } else {
            // When skipped, the previously emitted content stays as it is.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Restarts this function with the same arguments when its scope is invalidated. The
            // value 15 is passed through unchanged.
            CodexContentLambda block = new CodexContentLambda(enabled, topBarCallback, extraCallback, contentCallback, changed, 15);
            scopeUpdateScope.updateScope(block);
        }
    }
}
