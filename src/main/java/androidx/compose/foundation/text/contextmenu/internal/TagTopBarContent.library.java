/*
 * Composes one layout node whose modifier is built by y_2.j from the captured modifier and a
 * remembered setter that stores LayoutCoordinates into the shared state. The node is measured with
 * a top-start box policy, and the captured content and the provider call are emitted inside it.
 * Compose calls invoke with a Composer and changed flags. When skipping is allowed the group is
 * skipped. Otherwise a node is created or reused, its properties are pushed only when they change,
 * and its children are composed before the node is closed.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.BoxLayout;
import layout.BoxScopeHolder;
import kotlin.Unit;

/**
 * Case 0 of TagTopBarContent and the constructor that builds it, moved here unchanged: no file of the tree constructs it, and its
 * body copies foundation's internal context-menu popup layout (the positioned box that hosts the menu content and
 * the provider's dismiss handling). Dead library code, left out of the build (left-out.txt).
 */
final class TagTopBarContentLibrary implements Function2 {
    /**
     * invoke has a body only for 0, the value this constructor always sets.
     */
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    /**
     * The dismiss callback lands in b, and modifier, state, content and provider in c to f; invoke
     * reads them back under the same mapping.
     */
    public TagTopBarContentLibrary(androidx.compose.ui.Modifier modifier, MutableState mutableState, androidx.compose.runtime.internal.ComposableLambda composableLambda,
            androidx.compose.foundation.text.contextmenu.provider.c_2 provider, Function0 function0) {
        this.a = 0;
        this.c = modifier;
        this.d = mutableState;
        this.e = composableLambda;
        this.f = provider;
        this.b = function0;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int variant = this.a;
        androidx.compose.runtime.n_2 composerCompanion = androidx.compose.runtime.Composer.Companion;
        Object capturedF = this.f;
        Object capturedE = this.e;
        Object capturedB = this.b;
        Object capturedD = this.d;
        Object capturedC = this.c;
        switch (variant) {
            case 0:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) capturedC;
                    MutableState menuState = (MutableState) capturedD;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) capturedE;
                    androidx.compose.foundation.text.contextmenu.provider.c_2 provider = (androidx.compose.foundation.text.contextmenu.provider.c_2) capturedF;
                    Function0 onDismiss = (Function0) capturedB;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    int changed = (Integer) arg1;
                    // changed = 2 gives shouldCompose false and forceBit 0, allowing a skip;
                    // changed = 3 gives true and 1.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceBit)) {
                        boolean compositionLocal = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                        Object cached = composerImpl.rememberedValue();
                        // getClass() only forces a null check on the companion; its result is
                        // discarded.
                        composerCompanion.getClass();
                        if (cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Kind 4 casts each argument to LayoutCoordinates and stores it in
                            // menuState. Since the setter captures only the state, creating it
                            // once on first composition is enough.
                            cached = new androidx.compose.foundation.text.StateSetterLambda(menuState, 4);
                            composerImpl.updateRememberedValue(cached);
                        }
                        androidx.compose.ui.Modifier positionedModifier = androidx.compose.ui.layout.y_2.j(modifier, (Function1) cached);
                        androidx.compose.ui.Alignment.Companion.getClass();
                        MeasurePolicy measurePolicy = BoxLayout.measurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
                        // Long.hashCode folds the 64-bit key into an int as high word XOR low
                        // word, so a key of 1L << 32 gives 1.
                        int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, positionedModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        // The factory is used only when inserting; on recomposition the existing
                        // node is reused instead.
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Everything composed until endNode becomes a child of this node, so the
                        // content and the provider call must stay between the two.
                        composerImpl.startReusableNode();
                        // Create the layout node on first composition, reuse it otherwise.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Each property is compared with the value kept in the slot and pushed to
                        // the node only on insertion or change, so a recomposition with equal
                        // values leaves the node untouched.
                        if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                        if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                        if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composerImpl.apply(Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                        // Unlike the neighbouring setters, this apply runs on every pass and
                        // checks the node with the deactivated-node assertion.
                        composerImpl.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
                        if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), materializedModifier)) { composerImpl.updateRememberedValue(materializedModifier); composerImpl.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
                        BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
                        content.invoke(composerImpl, Integer.valueOf(0));
                        // The content is composed first and the provider call second, so the
                        // provider's output follows the content among the node's children.
                        provider.b(onDismiss, composerImpl, 6);
                        // Closes the node opened by startReusableNode; the two calls must pair, or
                        // the composer's node nesting goes wrong.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        // Any variant other than 0 returns here without composing.
        return Unit.INSTANCE;
    }
}
