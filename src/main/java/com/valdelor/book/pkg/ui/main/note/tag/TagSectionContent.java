/*
 * Composable content that emits one layout node using a measure policy built from TopStart
 * alignment. Inside that node it places two AnimatedVisibility blocks driven by the same flag. The
 * first is shown when visible is false and carries a lambda built from the tag, the click action
 * and four shared states. The second is shown when visible is true and carries one built from
 * count, editable, onEdit and onDelete. Changing visible therefore animates one block out and the
 * other in. Their transitions come from TransitionLambda instances that are remembered once.
 */
package com.valdelor.book.pkg.ui.main.note.tag;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

import com.valdelor.panda.shared.domain.tag.Tag;

public final class TagSectionContent implements kotlin.jvm.functions.Function2 {
    public final boolean visible;
    public final int count;
    public final boolean editable;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final Tag tag;
    public final kotlin.jvm.functions.Function0 onTagClick;
    public final MutableState expandedState;
    public final MutableState editingState;
    public final MutableState focusState;
    public final MutableState selectedState;

    public TagSectionContent(boolean visible, Tag tag, kotlin.jvm.functions.Function0 onTagClick, MutableState expandedState, MutableState editingState, MutableState focusState, MutableState selectedState, int count, boolean editable, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onDelete) {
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
        androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // As in the other content lambdas, only low bits equal to exactly 2 let the composer skip.
        // For example, changed=2 may skip and changed=3 always composes.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composable;
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            boolean runtimeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Alignment.Companion.getClass();
            // The policy is rebuilt on every pass, but the node is only given a new one below when
            // it differs from the remembered value.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = s.m_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            // The composer's long key hash is folded to an int with Long.hashCode before being
            // applied to the node.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            // On first insertion a node is created with the ComposeUiNode constructor. On later
            // passes the existing node is reused. This call must be matched by endNode after the
            // children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each of these setters runs on insertion or when the remembered slot differs from the
            // new value. So an unchanged measure policy, set of locals, key hash or modifier
            // causes no node update. These remembered slots must be read in the same order on
            // every pass.
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), Integer.valueOf(hashCode))) { composer.updateRememberedValue(Integer.valueOf(hashCode)); composer.apply(Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            // Unlike the other updates, the deactivated-node assertion is applied on every pass,
            // not only when a value changes.
            composer.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
            s.q_2 boxScope = s.q_2.a;
            boolean visible = this.visible;
            boolean hidden = !visible;
            // Each transition lambda is created only while its slot holds the empty marker, so the
            // four instances, built with arguments 4 to 7, are reused on later passes.
            Object cached = composer.rememberedValue();
            androidx.compose.runtime.Composer.Companion.getClass();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = new TransitionLambda(4);
                composer.updateRememberedValue(cached);
            }
            // The first two remembered lambdas become the enter and exit transitions of the first
            // block. The last two serve the second block.
            androidx.compose.animation.EnterTransition enterTransition = androidx.compose.animation.c0.k((kotlin.jvm.functions.Function1) cached);
            Object cached2 = composer.rememberedValue();
            if (cached2 == empty) {
                cached2 = new TransitionLambda(5);
                composer.updateRememberedValue(cached2);
            }
            // The first block's visibility is the negation of visible. For example, visible=true
            // animates this block out while the second block animates in.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(hidden, null, enterTransition, androidx.compose.animation.c0.m((kotlin.jvm.functions.Function1) cached2), null,
                    n0.d_2.e(-848772901, new com.valdelor.book.app.ui.book.info.BookInfoSectionsLambda(this.tag, this.onTagClick, this.expandedState, this.editingState, this.focusState, this.selectedState, 2), composer),
                    composer, 200064, 18);
            Object cached3 = composer.rememberedValue();
            if (cached3 == empty) {
                cached3 = new TransitionLambda(6);
                composer.updateRememberedValue(cached3);
            }
            androidx.compose.animation.EnterTransition enterTransition2 = androidx.compose.animation.c0.k((kotlin.jvm.functions.Function1) cached3);
            Object cached4 = composer.rememberedValue();
            if (cached4 == empty) {
                cached4 = new TransitionLambda(7);
                composer.updateRememberedValue(cached4);
            }
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, null, enterTransition2, androidx.compose.animation.c0.m((kotlin.jvm.functions.Function1) cached4), null,
                    n0.d_2.e(754608146, new ImageSourceDialogListener(this.count, this.editable, this.onEdit, this.onDelete, 1), composer),
                    composer, 200064, 18);
            // This closes the node opened by startReusableNode, so both AnimatedVisibility blocks
            // are composed as children of that single node.
            composer.endNode();
        } else {
            // When skipping, the node and its children keep the state they had after the last
            // pass.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
