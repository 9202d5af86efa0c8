/*
 * Composable body with two modes picked by the constructor. The one-argument form (kind 0) lays
 * out a center-aligned clickable node holding the bamboo icon, and the form with an extra int
 * (kind 1) renders BambooCodexPage. Both pass the same onClick along: kind 0 gives it to the click
 * modifier and kind 1 gives it to the page. Kind 0 builds its layout node by hand against the
 * composer, so its node calls must stay in the order shown.
 */
package com.valdelor.book.pkg.ui.main.panda.codex;

import androidx.compose.material3.h3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.valdelor.book.pkg.R;
import com.valdelor.book.pkg.compose.view.ComposedClickModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import s.e2_2;

public final class BambooIconHeader implements Function2 {
    public final int kind;
    public final Function0 onClick;

    public BambooIconHeader(int i, Function0 onClick) {
        this.kind = 1;
        this.onClick = onClick;
    }

    public BambooIconHeader(Function0 onClick) {
        this.kind = 0;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Function0 onClick = this.onClick;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (this.kind) {
            case 0: {
                int changedFlags = changed;
                // Bits 0 and 1 of changed equal 2 only when the caller reports nothing changed.
                // For example, changed 2 gives shouldRun false, so the composer may skip to the
                // group end. Changed 3 gives shouldRun true and forceFlag 1.
                boolean shouldRun = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    Modifier.Companion modifier = Modifier.Companion;
                    // circular 36dp button with the codex background, clickable
                    Modifier clipped = androidx.compose.ui.draw.f_2.b(e2_2.l(modifier, 36), v.h_2.a);
                    Modifier withBackground = androidx.compose.foundation.j_2.f(clipped, CodexColors.background, RectangleShapeKt.getRectangleShape());
                    ComposedClickModifier clickFactory = new ComposedClickModifier(14, onClick);
                    Modifier clickable = androidx.compose.ui.ComposedModifierKt.composed(withBackground, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), clickFactory);
                    // The measure policy is built from center alignment. It, the composition
                    // locals, the key hash and the materialized modifier are the four values
                    // pushed onto the node below.
                    MeasurePolicy measurePolicy = s.m_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    // materializeModifier resolves the composed click modifier against this
                    // composer, so the node receives a plain modifier chain.
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, clickable);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // A node must be started before any apply call. On first composition
                    // createNode builds it with the ComposeUiNode constructor; otherwise useNode
                    // reuses the existing one.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each property is applied to the node only when inserting or when it differs
                    // from the value held in the current slot. A recomposition with equal values
                    // leaves the node untouched.
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composerImpl.apply(Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    // Unlike the properties around it, this assertion is applied on every pass,
                    // whether inserting or not.
                    composerImpl.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
                    if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    // Painter for the bamboo drawable resource, obtained with the composer.
                    Painter painter = coil3.network.j_2.H(R.drawable.ic_bamboo, 0, composerImpl);
                    long tint = CodexColors.subtle;
                    // The icon call gets the painter, a fixed label string, a modifier built from
                    // 18, the subtle tint and the composer. It runs inside the node opened above,
                    // before endNode closes it.
                    h3_2.a(painter, "竹子图鉴", e2_2.l(modifier, 18), tint, composerImpl, 3512, 0);
                    composerImpl.endNode();
                } else {
                    // Skipping jumps past the whole node group, leaving the previously built icon
                    // node as it was.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Kind 1 uses the caller's mask only for a null check. It always passes a mask
                // from updateChangedFlags(1) to BambooCodexPage.
                changed.getClass();
                BambooCodexPageKt.BambooCodexPage(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
