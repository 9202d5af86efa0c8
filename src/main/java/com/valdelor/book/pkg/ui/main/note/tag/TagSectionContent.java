package com.valdelor.book.pkg.ui.main.note.tag;

import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n_2$a;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.ui.node.ComposeUiNode$Companion;

import com.valdelor.panda.shared.domain.tag.Tag;

/**
 * Content for one tag section. It holds two blocks driven by visible: the first gets the tag row
 * and its state holders, the second the count with the edit and delete callbacks.
 */
public final class TagSectionContent implements kotlin.jvm.functions.Function2 {
    public final boolean visible;
    public final int count;
    public final boolean editable;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final Tag tag;
    public final kotlin.jvm.functions.Function0 onTagClick;
    public final l1_2 expandedState;
    public final l1_2 editingState;
    public final l1_2 focusState;
    public final l1_2 selectedState;

    public TagSectionContent(boolean visible, Tag tag, kotlin.jvm.functions.Function0 onTagClick, l1_2 expandedState, l1_2 editingState, l1_2 focusState, l1_2 selectedState, int count, boolean editable, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onDelete) {
        this.visible = visible;
        this.tag = tag;
        this.onTagClick = onTagClick;
        this.expandedState = expandedState;
        this.editingState = editingState;
        this.focusState = focusState;
        this.selectedState = selectedState;
        this.count = count;
        this.editable = editable;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.o_2 composable = (androidx.compose.runtime.o_2) obj;
        int changed = (Integer) obj2;
        // The low two bits of changed pick the branch. A value of 2 gives false and takes the else
        // path; 0, 1 or 3 give true. Bit 0 is passed on separately as forceFlag.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        androidx.compose.runtime.t_2 composer = (androidx.compose.runtime.t_2) composable;
        if (composer.S(forceFlag, shouldCompose)) {
            q1_2 runtimeMarker = androidx.compose.runtime.v_2.a;
            androidx.compose.ui.q_2 modifier = androidx.compose.ui.t_2.b;
            androidx.compose.ui.e_2.a.getClass();
            androidx.compose.ui.layout.q0_2 measurePolicy = s.m_2.d(androidx.compose.ui.c_2.b, false);
            // Long.hashCode folds the 64-bit value as (int)(v ^ (v >>> 32)). For example,
            // 0x1_00000002L becomes 3.
            int hashCode = Long.hashCode(composer.U);
            v1_2 localMap = composer.m();
            androidx.compose.ui.t_2 materialized = androidx.compose.ui.n_2.c(composer, modifier);
            androidx.compose.ui.node.g_2.h0.getClass();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode$Companion.b;
            composer.g0();
            if (composer.T) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            androidx.compose.runtime.u_2.G(composer, measurePolicy, ComposeUiNode$Companion.f);
            androidx.compose.runtime.u_2.G(composer, localMap, ComposeUiNode$Companion.e);
            androidx.compose.runtime.u_2.q(composer, hashCode, ComposeUiNode$Companion.g);
            androidx.compose.runtime.u_2.B(composer, ComposeUiNode$Companion.h);
            androidx.compose.runtime.u_2.G(composer, materialized, ComposeUiNode$Companion.d);
            s.q_2 boxScope = s.q_2.a;
            boolean visible = this.visible;
            boolean hidden = !visible;
            Object cached = composer.P();
            androidx.compose.runtime.o_2.a.getClass();
            n_2$a empty = androidx.compose.runtime.n_2.b;
            // Each transition lambda is built only when the read value is the empty marker;
            // otherwise the earlier instance is used as is. Kinds 4 to 7 each appear once, in this
            // order.
            if (cached == empty) {
                cached = new TransitionLambda(4);
                composer.n0(cached);
            }
            androidx.compose.animation.g0_2 enterTransition = androidx.compose.animation.c0.k((kotlin.jvm.functions.Function1) cached);
            Object cached2 = composer.P();
            if (cached2 == empty) {
                cached2 = new TransitionLambda(5);
                composer.n0(cached2);
            }
            // This block gets hidden (!visible) and the one below gets visible, so the two always
            // receive opposite flags.
            androidx.compose.animation.p_2.d(hidden, null, enterTransition, androidx.compose.animation.c0.m((kotlin.jvm.functions.Function1) cached2), null,
                    n0.d_2.e(-848772901, new com.valdelor.book.app.ui.book.info.BookInfoSectionsLambda(this.tag, this.onTagClick, this.expandedState, this.editingState, this.focusState, this.selectedState, 2), composer),
                    composer, 200064, 18);
            Object cached3 = composer.P();
            if (cached3 == empty) {
                cached3 = new TransitionLambda(6);
                composer.n0(cached3);
            }
            androidx.compose.animation.g0_2 enterTransition2 = androidx.compose.animation.c0.k((kotlin.jvm.functions.Function1) cached3);
            Object cached4 = composer.P();
            if (cached4 == empty) {
                cached4 = new TransitionLambda(7);
                composer.n0(cached4);
            }
            // Count, editable and the edit and delete callbacks go only to this second block.
            androidx.compose.animation.p_2.d(visible, null, enterTransition2, androidx.compose.animation.c0.m((kotlin.jvm.functions.Function1) cached4), null,
                    n0.d_2.e(754608146, new ImageSourceDialogListener(this.count, this.editable, this.onEdit, this.onDelete, 1), composer),
                    composer, 200064, 18);
            composer.r(true);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
