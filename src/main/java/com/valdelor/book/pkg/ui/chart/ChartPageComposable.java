/*
 * Compose body that renders one of three chart-page pieces, chosen by index. Index 0 animates
 * between TagChartView values with TagChartTransitionContent. Index 1 builds a column layout node
 * by hand, stacked from the top and aligned to the start, and places a similar animation inside
 * it, with TagChartContent as the content. Any other index draws AppUtilsKt.TopBarWithTitle with
 * ChartBookListActions in its actions slot. The four state fields are typed Object because the two
 * constructors store different kinds of value in them, and each branch casts them back to what its
 * constructor stored.
 */
package com.valdelor.book.pkg.ui.chart;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;



import app.ui.util.AppUtilsKt;

public final class ChartPageComposable implements kotlin.jvm.functions.Function2 {
    public final int index; // 0, 1: tag chart, 2: top bar
    /**
     * Holds the current TagChartView for indexes 0 and 1; the top bar hands it on to
     * ChartBookListActions.
     */
    public final MutableState viewState;
    /**
     * A State for the tag charts; a ChartBookListType for the top bar.
     */
    public final Object tagState;
    /**
     * A MutableState for the tag charts; the top bar's title String otherwise.
     */
    public final Object labelState;
    /**
     * A MutableState for the tag charts; a Function0 handed to TopBarWithTitle otherwise.
     */
    public final Object selectedState;

    // Constructor for the tag chart composables
    public ChartPageComposable(MutableState viewState, State tagState, MutableState labelState, MutableState selectedState, int index) {
        // The index is stored as given, and callers pass 0 or 1 here.
        this.index = index;
        this.viewState = viewState;
        this.tagState = tagState;
        this.labelState = labelState;
        this.selectedState = selectedState;
    }

    // Constructor for the top bar composable
    public ChartPageComposable(String labelState, kotlin.jvm.functions.Function0 selectedState, ChartBookListType tagState, MutableState viewState) {
        // Fixed at 2, so invoke always takes the default top-bar branch for this constructor.
        this.index = 2;
        this.labelState = labelState;
        this.selectedState = selectedState;
        this.tagState = tagState;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object composableObj, Object changedObj) {
        // The flags are unboxed once, and each branch copies them into requested before masking.
        int flags = (Integer) changedObj;
        switch (index) {
            case 0: {
                int requested = flags;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composableObj;
                // changed is false only when the low two bits equal 2; requested keeps only bit 0
                // for shouldExecute.
                boolean changed = (requested & 3) != 2;
                requested &= 1;
                if (composer.shouldExecute(changed, requested)) {
                    // The first constructor must have been used here. tagState is cast to State,
                    // and labelState and selectedState are cast to MutableState.
                    TagChartView currentView = (TagChartView) viewState.getValue();
                    // AnimatedContent is keyed on the current view, so a new value in viewState
                    // animates to the matching content; the string is the animation's label.
                    androidx.compose.animation.AnimatedContentKt.AnimatedContent(
                            currentView,
                            null,
                            null,
                            null,
                            "TagChartAnimation",
                            null,
                            (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                                    1856966743, true,
                                    new TagChartTransitionContent((State) tagState, (MutableState) labelState, (MutableState) selectedState),
                                    composer, 54
                            ),
                            composer,
                            1597440,
                            46
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int requested = flags;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composableObj;
                boolean changed = (requested & 3) != 2;
                requested &= 1;
                if (composer.shouldExecute(changed, requested)) {
                    // A plain Modifier with nothing chained onto it; materializeModifier below
                    // resolves it for the node.
                    androidx.compose.ui.Modifier.Companion mod = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                    // Column measure policy that stacks children from the top and aligns them to
                    // the start edge.
                    androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);

                    // Long.hashCode XORs the high and low 32 bits of getCompositeKeyHashCode(). For example, 0x1_0000_0002
                    // gives 3.
                    int compoundHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    // The current composition locals are handed to the node so that its children
                    // resolve them from this point in the tree.
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, mod);

                    // Factory that createNode uses when a fresh layout node has to be inserted.
                    kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // The node setup runs first, the animated content next, and endNode last; the
                    // content must stay between them. Whether createNode or useNode runs depends on getInserting().
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Each setter runs on insertion or when the remembered value differs from the
                    // new one. An unchanged measure policy, locals map, key hash or modifier is
                    // therefore not applied again on recomposition.
                    if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), policy)) { composer.updateRememberedValue(policy); composer.apply(policy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), Integer.valueOf(compoundHash))) { composer.updateRememberedValue(Integer.valueOf(compoundHash)); composer.apply(Integer.valueOf(compoundHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    // Unlike the guarded setters around it, this runs on every executed pass and
                    // hands the node to the deactivated-node assertion.
                    composer.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
                    if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    // Reads viewState directly; unlike case 0, TagChartContent also receives
                    // viewState itself.
                    androidx.compose.animation.AnimatedContentKt.AnimatedContent(
                            (TagChartView) viewState.getValue(),
                            null,
                            null,
                            null,
                            "TagChartAnimation",
                            null,
                            (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                                    -813614038, true,
                                    new TagChartContent(viewState, (State) tagState, (MutableState) labelState, (MutableState) selectedState),
                                    composer, 54
                            ),
                            composer,
                            1597440,
                            46
                    );
                    // Closes the node opened by startReusableNode and must pair with it on every
                    // executed pass.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Every index other than 0 and 1 lands here, so labelState must be a String and
            // selectedState a kotlin.jvm.functions.Function0.
            default: {
                int requested = flags;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composableObj;
                boolean changed = (requested & 3) != 2;
                requested &= 1;
                if (composer.shouldExecute(changed, requested)) {
                    // The title String and the Function0 come from the second constructor and the
                    // third argument is null; the actions slot gets a remembered
                    // ChartBookListActions built from the list type and viewState.
                    AppUtilsKt.TopBarWithTitle(
                            (String) labelState,
                            (kotlin.jvm.functions.Function0) selectedState,
                            null,
                            (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                                    713450193, true,
                                    new ChartBookListActions((ChartBookListType) tagState, viewState),
                                    composer, 54
                            ),
                            composer,
                            0xC00,
                            4
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
