/*
 * Restart callback for x_2.b. When the Compose runtime invokes it with a Composer, it calls b
 * again with the stored renderer and Icon and freshly computed changed flags, then returns Unit.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.graphics.drawable.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class w_2 implements Function2 {
    public final int a;
    public final x_2 b;
    public final Icon c;

    public w_2(x_2 renderer, Icon icon, int changed, int variant) {
        this.a = variant;
        this.b = renderer;
        this.c = icon;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int variant = this.a;
        Icon icon = this.c;
        x_2 renderer = this.b;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
        ((Integer) arg1).getClass();
        x_2 instance = x_2.a;
        // Both variants make the same call, so the stored variant does not change behaviour.
        switch (variant) {
            case 0:
                renderer.b(icon, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                renderer.b(icon, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
