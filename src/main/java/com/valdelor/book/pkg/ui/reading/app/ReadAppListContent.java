package com.valdelor.book.pkg.ui.reading.app;

import androidx.compose.material3.m0_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.v_2;

import com.valdelor.panda.shared.domain.read.ReadAppInfo;
import com.valdelor.panda.shared.viewmodel.reading.ReadAppViewModel;

import kotlin.Unit;

/**
 * Content for one app row: keeps a remembered remove action and draws it with listItemLambda.
 */
public final class ReadAppListContent implements kotlin.jvm.functions.Function2 {
    public final l1_2 pendingState;
    public final ReadAppViewModel viewModel;
    public final ReadAppInfo appInfo;

    public ReadAppListContent(ReadAppViewModel readAppViewModel, ReadAppInfo readAppInfo, l1_2 state) {
        this.viewModel = readAppViewModel;
        this.appInfo = readAppInfo;
        this.pendingState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composable = (o_2) obj;
        int flags = (Integer) obj2;
        // False only when the two low bits equal 2; for example flags 6 (0b110) gives false and 7
        // gives true.
        boolean z1 = (flags & 3) != 2;
        if (((t_2) composable).S(flags & 1, z1)) {
            q1_2 localValue = v_2.a;
            ReadAppViewModel target = this.viewModel;
            // The two change checks are OR'd so a new view model or a new appInfo rebuilds the
            // action.
            boolean changed = ((t_2) composable).i(target);
            ReadAppInfo target2 = this.appInfo;
            boolean changed2 = changed | ((t_2) composable).i(target2);
            Object value = ((t_2) composable).P();
            // Reuse the remembered action unless its inputs changed.
            if (changed2 || value == n_2.b) {
                // Stored with n0 so the next composition reads it back from P() instead of
                // allocating again.
                value = new ReadAppRemoveAction(target, target2, this.pendingState);
                ((t_2) composable).n0(value);
            }
            ReadAppComposables.instance.getClass();
            m0_2.r((kotlin.jvm.functions.Function0) value, null, false, null, null,
                    null, ReadAppComposables.listItemLambda, (t_2) composable,
                    805306368, 510);
        } else {
            ((t_2) composable).V();
        }

        return Unit.INSTANCE;
    }
}
