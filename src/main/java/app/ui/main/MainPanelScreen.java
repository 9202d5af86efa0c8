/*
 * A Compose screen function written directly against the composer. It builds its body only when
 * composerImpl.S returns true. It keeps a coroutine scope and a status-bar DelayedAction in
 * composer slots across passes, and hands the caller's top-bar and content callbacks to q6_2.a
 * inside remembered lambdas.
 */
package app.ui.main;

import app.compose.callbacks.ComposableLambda2;
import app.func.Function0;

import androidx.compose.material3.n3_2;
import androidx.compose.material3.q6_2;
import androidx.compose.runtime.c2_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.n_2$a;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.r0_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.v_2;

import com.valdelor.book.pkg.ui.export.DelayedAction;
import com.valdelor.book.pkg.ui.main.panda.codex.CodexContentLambda;
import com.valdelor.book.pkg.ui.theme.ThemeMarketContent;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.b0_2;

import lambdas.LambdaFactory;

import systemui.StatusBarController;

public abstract class MainPanelScreen {
    public static final void MainScreen(final boolean enabled, final Function0 topBarCallback, final Function0 extraCallback, final Function0 contentCallback, o_2 composer, final int changed) {
        t_2 composerImpl = (t_2) composer;
        composerImpl.e0(-1995081309);
        // Each callback adds one of two bits to changed: topBarCallback adds 32 or 16, and
        // contentCallback adds 2048 or 1024.
        int dirty = (composerImpl.i(topBarCallback) ? 32 : 16) | changed | (composerImpl.i(contentCallback) ? 2048 : 1024);
        // The mask 0x411 keeps bits 1, 16 and 1024. With changed 0 and both i calls false, dirty
        // is 1040, so S gets false as its second argument, and if either call is true it gets
        // true.
        if (composerImpl.S(dirty & 1, (dirty & 0x411) != 1040)) {
            q1_2 localValue = v_2.a;
            Object cached = composerImpl.P();
            o_2.a.getClass();
            n_2$a empty = n_2.b;
            // The scope is created only when the slot read back is the n_2.b object, so later
            // passes reuse the stored one.
            if (cached == empty) {
                cached = r0_2.i(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.n0(cached);
            }
            b0_2 coroutineScope = (b0_2) cached;
            StatusBarController statusBarController = com.google.accompanist.systemuicontroller.a_2.a(composerImpl);
            n3_2.a.getClass();
            long themeColor = n3_2.a(composerImpl).n;
            // The checks are joined with | rather than ||, so g and f both run on every pass.
            boolean invalid = composerImpl.g(statusBarController) | composerImpl.f(themeColor);
            Object effect = composerImpl.P();
            // A new DelayedAction replaces the stored one when either check is true or the slot
            // holds n_2.b.
            if (invalid || effect == empty) {
                effect = new DelayedAction(statusBarController, themeColor, 1);
                composerImpl.n0(effect);
            }
            r0_2.h((Function0) effect, composerImpl);
            q6_2.a(null, LambdaFactory.rememberLambda(-2009084313, new ThemeMarketContent(3, topBarCallback), composerImpl), null, null, null, 0, 0L, 0L, null, LambdaFactory.rememberLambda(-1932874446, new ComposableLambda2(13, contentCallback), composerImpl), composerImpl, 805306416, 509);
        } else {
            // Runs when S returns false, in which case none of the body above is built.
            composerImpl.V();
        }
        c2_2 scopeUpdateScope = composerImpl.v();
        if (scopeUpdateScope != null) {
            // Built from the five arguments MainScreen received, and attached only when v()
            // returns non-null.
            CodexContentLambda block = new CodexContentLambda(enabled, topBarCallback, extraCallback, contentCallback, changed, 15);
            scopeUpdateScope.d = block;
        }
    }
}
