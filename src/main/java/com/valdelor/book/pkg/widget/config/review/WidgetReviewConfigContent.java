/*
 * Composable body of the review widget configuration: it emits a box layout node, then shows the
 * current star style from the WidgetReviewConfig and a ReviewSection for choosing it. The config,
 * view model and expanded state are fixed at construction. ReviewSection receives the expanded
 * flag, a collapse action, the current style and a StarStyleSetter. Both actions come from P and
 * are rebuilt and passed to n0 only when the checks below require it.
 */
package com.valdelor.book.pkg.widget.config.review;

import androidx.compose.material3.n3_2;
import androidx.compose.material3.o9_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n_2$a;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.u_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.layout.q0_2;
import androidx.compose.ui.node.ComposeUiNode$Companion;
import androidx.compose.ui.q_2;

import com.valdelor.panda.shared.domain.widget.StarStyle;
import com.valdelor.panda.shared.domain.widget.WidgetReviewConfig;

import app.func.Function0;
import app.func.Function1;
import app.func.Function2;
import app.helper.GeneralUtilKt;

import kotlin.NoWhenBranchMatchedException;

import layout.BoxMeasurePolicies;
import layout.BoxScopeInstance;

import lang.Unit;

public final class WidgetReviewConfigContent implements Function2 {
    public final WidgetReviewConfig config;
    public final ReviewConfigViewModel viewModel;
    public final l1_2 expanded;

    public WidgetReviewConfigContent(WidgetReviewConfig widgetReviewConfig, ReviewConfigViewModel reviewConfigViewModel, l1_2 mutableState) {
        this.config = widgetReviewConfig;
        this.viewModel = reviewConfigViewModel;
        this.expanded = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        int flags = (Integer) obj2;
        boolean changed = (flags & 3) != 2;
        int skipBit = flags & 1;
        t_2 composerImpl = (t_2) composer;
        // Note the argument order here is skipBit then changed; when S is false, V replaces the
        // whole body.
        if (composerImpl.S(skipBit, changed)) {
            q1_2 local = v_2.a;
            androidx.compose.ui.e_2.a.getClass();
            androidx.compose.ui.j_2 center = androidx.compose.ui.c_2.g;
            q_2 modifier = androidx.compose.ui.t_2.b;
            q0_2 measurePolicy = BoxMeasurePolicies.measurePolicy(center, false);
            int compoundKeyHash = Long.hashCode(composerImpl.U);
            v1_2 localMap = composerImpl.m();
            androidx.compose.ui.t_2 materialized = androidx.compose.ui.n_2.c(composerImpl, modifier);
            androidx.compose.ui.node.g_2.h0.getClass();
            Function0 constructor = ComposeUiNode$Companion.b;
            // Emits the box layout node
            composerImpl.g0();
            if (composerImpl.T) {
                composerImpl.l(constructor);
            } else {
                composerImpl.q0();
            }
            // These u_2 calls run on both branches above, passing the measure policy, local map,
            // key hash and modifier.
            u_2.G(composerImpl, measurePolicy, ComposeUiNode$Companion.f);
            u_2.G(composerImpl, localMap, ComposeUiNode$Companion.e);
            u_2.q(composerImpl, compoundKeyHash, ComposeUiNode$Companion.g);
            u_2.B(composerImpl, ComposeUiNode$Companion.h);
            u_2.G(composerImpl, materialized, ComposeUiNode$Companion.d);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            WidgetReviewConfig widgetReviewConfig = this.config;
            StarStyle starStyle = widgetReviewConfig.getStarStyle();
            String str;
            // Same mapping as StarStyleLabel: only STAR and SPARKLE have a label, and any other
            // value throws NoWhenBranchMatchedException.
            switch (starStyle) {
                case STAR:
                    str = "\u661f\u661f \u2b50";
                    break;
                case SPARKLE:
                    str = "\u95ea\u8000 \u2728";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            long fontSize = GeneralUtilKt.packInt(15);
            n3_2.a.getClass();
            o9_2.b(str, null, n3_2.a(composerImpl).q, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
            l1_2 expandedState = this.expanded;
            // The flag is read on every pass that runs the body, and the collapse action below
            // writes false into this same state.
            boolean booleanValue = (Boolean) expandedState.getValue();
            Object collapseAction = composerImpl.P();
            o_2.a.getClass();
            n_2$a empty = androidx.compose.runtime.n_2.b;
            // Only a P result equal to n_2.b leads to a new collapse action passed to n0; any
            // other result is reused, so the action keeps the state it was first built with.
            if (collapseAction == empty) {
                collapseAction = new WidgetConfigReviewStateAction(expandedState, 1);
                composerImpl.n0(collapseAction);
            }
            Function0 function0 = (Function0) collapseAction;
            StarStyle currentStyle = widgetReviewConfig.getStarStyle();
            ReviewConfigViewModel reviewConfigViewModel = this.viewModel;
            boolean viewModelChanged = composerImpl.i(reviewConfigViewModel);
            Object styleSetter = composerImpl.P();
            // The setter is rebuilt when i returns true for the view model or P gives n_2.b, so a
            // different view model never keeps an old setter.
            if (viewModelChanged || styleSetter == empty) {
                styleSetter = new StarStyleSetter(reviewConfigViewModel, expandedState);
                composerImpl.n0(styleSetter);
            }
            // The stored setter is cast to Function1 here, so whatever P returned for it must
            // implement that interface.
            ReviewConfigKt.ReviewSection(booleanValue, function0, currentStyle, (Function1) styleSetter, composerImpl, 48);
            // Runs after ReviewSection, so the label and section are both emitted between g0 and
            // this call.
            composerImpl.r(true);
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
