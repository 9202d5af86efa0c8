/*
 * Compose content that renders one confirmation message containing the name from appInfo.getApp().
 * kind 0 builds a delete prompt. Any other kind asks whether to stop following that app's usage
 * periods and notes that saved reading records are kept. Both branches skip their body when the
 * composer allows it.
 */
package com.valdelor.book.pkg.ui.reading.app;

import androidx.compose.material3.o9_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valdelor.panda.shared.domain.read.ReadAppInfo;

import kotlin.Unit;

public final class ReadAppConfirmDialogContent implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public final ReadAppInfo appInfo;

    public ReadAppConfirmDialogContent(ReadAppInfo appInfo, int kind) {
        this.kind = kind;
        this.appInfo = appInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts false on every call and becomes true below when the low flag bits are not 2.
        boolean z = false;
        switch (kind) {
            case 0:
            {
                Composer composable = (Composer) obj;
                // Change flags from Compose. The low two bits decide z, and bit 0 is passed on to
                // shouldExecute.
                int changed = (Integer) obj2;

                // z is false only when the low two bits are exactly 2, as with changed equal to 2
                // or 6. In that case shouldExecute may let the composer skip the text.
                if ((changed & 3) != 2) {
                    z = true;
                }

                if (((Composer) composable).shouldExecute(z, changed & 1)) {
                    boolean localValue = ComposerKt.isTraceInProgress();
                    String text = "确认要删除 " + appInfo.getApp() + " 吗？";

                    o9_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, (Composer) composable, 0, 0, 262142);
                } else {
                    ((Composer) composable).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default:
            {
                Composer composable = (Composer) obj;
                int changed = (Integer) obj2;

                if ((changed & 3) != 2) {
                    z = true;
                }

                if (((Composer) composable).shouldExecute(z, changed & 1)) {
                    boolean localValue = ComposerKt.isTraceInProgress();
                    // Embeds the app name the same way as kind 0, with different surrounding
                    // wording.
                    String text = "确认不再关注「" + appInfo.getApp() + "」的使用时段吗？已保存的阅读记录不会被删除。";

                    o9_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, (Composer) composable, 0, 0, 262142);
                } else {
                    ((Composer) composable).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
