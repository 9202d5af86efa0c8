/*
 * Compose content for one app row. It remembers a ReadAppRemoveAction built from the view model,
 * the app and the pending state, then passes that action to m0_2.r with
 * ReadAppComposables.listItemLambda. The action is rebuilt when the view model or the app instance
 * changes, or when nothing has been remembered yet. pendingState is not compared, so a new state
 * object on its own keeps the old action.
 */
package com.valdelor.book.pkg.ui.reading.app;

import androidx.compose.material3.m0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valdelor.panda.shared.domain.read.ReadAppInfo;
import com.valdelor.panda.shared.viewmodel.reading.ReadAppViewModel;

import kotlin.Unit;

public final class ReadAppListContent implements kotlin.jvm.functions.Function2 {
    public final MutableState pendingState;
    public final ReadAppViewModel viewModel;
    public final ReadAppInfo appInfo;

    public ReadAppListContent(ReadAppViewModel readAppViewModel, ReadAppInfo readAppInfo, MutableState state) {
        this.viewModel = readAppViewModel;
        this.appInfo = readAppInfo;
        this.pendingState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composable = (Composer) obj;
        int flags = (Integer) obj2;
        // True unless the low two flag bits equal 2. With flags equal to 2, shouldExecute may skip
        // the row.
        boolean z1 = (flags & 3) != 2;
        if (((Composer) composable).shouldExecute(z1, flags & 1)) {
            boolean localValue = ComposerKt.isTraceInProgress();
            ReadAppViewModel target = this.viewModel;
            boolean changed = ((Composer) composable).changedInstance(target);
            ReadAppInfo target2 = this.appInfo;
            // Uses a bitwise OR, not ||, so changedInstance runs for both inputs and each one's
            // value is recorded by the composer.
            boolean changed2 = changed | ((Composer) composable).changedInstance(target2);
            Object value = ((Composer) composable).rememberedValue();
            // Reuse the remembered action unless its inputs changed.
            if (changed2 || value == Composer.Companion.getEmpty()) {
                value = new ReadAppRemoveAction(target, target2, this.pendingState);
                ((Composer) composable).updateRememberedValue(value);
            }
            ReadAppComposables.instance.getClass();
            m0_2.r((kotlin.jvm.functions.Function0) value, null, false, null, null,
                    null, ReadAppComposables.listItemLambda, (Composer) composable,
                    805306368, 510);
        } else {
            ((Composer) composable).skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
