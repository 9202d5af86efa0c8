/*
 * Composable body of the report's overflow menu: it draws a menu icon and a dropdown whose open
 * state comes from expanded, with the item content built by DropdownMenuContent. The dismiss
 * callback and the content lambda both act on the same expanded state, and selections go to
 * onSelect.
 */
package com.valdelor.book.pkg.ui.report;

import compose.lowered.LoweredMaterial;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionTracer;

import com.valdelor.book.pkg.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReportMenuComposable implements Function2 {
    public final MutableState expanded;
    public final Function1 onSelect;

    public ReportMenuComposable(MutableState expanded, Function1 onSelect) {
        this.expanded = expanded;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // When the low two bits of the mask equal 2, as with a mask of 2, changed is false.
        // shouldExecute may then return false and send control to skipToGroupEnd.
        boolean changed = (intValue & 3) != 2;
        int flag = intValue & 1;
        if (composerImpl.shouldExecute(changed, flag)) {
            LoweredMaterial.PainterIcon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_more_menu, composerImpl, 0), "Config", composerImpl, 0);
            MutableState expandedState = this.expanded;
            // Read during composition, so a change to expanded recomposes this body and opens or
            // closes the menu.
            boolean booleanValue = (Boolean) expandedState.getValue();
            Object remembered = composerImpl.rememberedValue();
            // A new action-1 lambda, which sets expanded to false, is built only when rememberedValue returns
            // Composer.Empty. Otherwise the stored instance is reused.
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ReportActionLambda(expandedState, 1);
                composerImpl.updateRememberedValue(remembered);
            }
            // The content lambda is remembered under a fixed key and captures the same expanded
            // state and onSelect.
            LoweredMaterial.PlainDropdownMenu(booleanValue, (Function0) remembered,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1717528452, true, new DropdownMenuContent(expandedState, this.onSelect), composerImpl, 54), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
