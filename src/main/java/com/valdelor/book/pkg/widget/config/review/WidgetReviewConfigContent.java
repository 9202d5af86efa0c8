package com.valdelor.book.pkg.widget.config.review;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.o9_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;

import com.valdelor.panda.shared.domain.widget.StarStyle;
import com.valdelor.panda.shared.domain.widget.WidgetReviewConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.NoWhenBranchMatchedException;

import layout.BoxMeasurePolicies;
import layout.BoxScopeInstance;

import kotlin.Unit;

/**
 * Draws the current star style label inside a centred box, followed by the review section with its
 * expand state and style setter.
 */
public final class WidgetReviewConfigContent implements Function2 {
    public final WidgetReviewConfig config;
    public final WidgetConfigReviewViewModel viewModel;
    public final MutableState expanded;

    public WidgetReviewConfigContent(WidgetReviewConfig widgetReviewConfig, WidgetConfigReviewViewModel reviewConfigViewModel, MutableState mutableState) {
        this.config = widgetReviewConfig;
        this.viewModel = reviewConfigViewModel;
        this.expanded = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        boolean changed = (flags & 3) != 2;
        int skipBit = flags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, skipBit)) {
            boolean local = ComposerKt.isTraceInProgress();
            androidx.compose.ui.Alignment.Companion.getClass();
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenterEnd();
            Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            MeasurePolicy measurePolicy = BoxMeasurePolicies.measurePolicy(center, false);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emits the box layout node
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // These setters come after the node is created or reused, so they write to that node.
            if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), Integer.valueOf(compoundKeyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(compoundKeyHash)); composerImpl.apply(Integer.valueOf(compoundKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            composerImpl.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
            if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            WidgetReviewConfig widgetReviewConfig = this.config;
            StarStyle starStyle = widgetReviewConfig.getStarStyle();
            String str;
            // Only STAR and SPARKLE have labels. Any other value throws, so a new StarStyle needs
            // a case here as well as in StarStyleLabel.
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
            long fontSize = TextUnitKt.getSp(15);
            MaterialTheme.INSTANCE.getClass();
            o9_2.b(str, null, MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6).q, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
            MutableState expandedState = this.expanded;
            // Reading the state here makes this body recompose when the expand state changes.
            boolean booleanValue = (Boolean) expandedState.getValue();
            // The slot reads below follow a fixed order, and every composition must read them in
            // that same order. The collapse action is created once and then reused, because the
            // state it clears never changes.
            Object collapseAction = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (collapseAction == empty) {
                collapseAction = new WidgetConfigReviewStateAction(expandedState, 1);
                composerImpl.updateRememberedValue(collapseAction);
            }
            Function0 function0 = (Function0) collapseAction;
            StarStyle currentStyle = widgetReviewConfig.getStarStyle();
            WidgetConfigReviewViewModel reviewConfigViewModel = this.viewModel;
            // The setter is rebuilt when the view model instance changes, so it does not keep
            // calling a replaced view model.
            boolean viewModelChanged = composerImpl.changedInstance(reviewConfigViewModel);
            Object styleSetter = composerImpl.rememberedValue();
            if (viewModelChanged || styleSetter == empty) {
                styleSetter = new StarStyleSetter(reviewConfigViewModel, expandedState);
                composerImpl.updateRememberedValue(styleSetter);
            }
            ReviewConfigKt.ReviewSection(booleanValue, function0, currentStyle, (Function1) styleSetter, composerImpl, 48);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
