/*
 * Renders a single captured string in one of nine ways, chosen by kind, behind the Function2
 * (Composer, flags) shape. Kinds 0 through 5 first ask the composer whether the body may be
 * skipped, and otherwise draw themed, plain, boxed or padded serif text through LoweredMaterial
 * helpers. Kinds 6 and 7, and any value the switch does not list, pass the string to another
 * composable and only null-check the incoming Integer. The text is the only data held; color,
 * size, weight and layout come from the branch or from the current MaterialTheme.
 */
package com.valdelor.book.pkg.compose.dialog;

import androidx.compose.material3.MaterialTheme;
import compose.lowered.LoweredMaterial;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;

import com.valdelor.book.pkg.ui.reading.persona.ReadingPersonaWebPageKt;

import androidx.compose.ui.text.TextStyle;


import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;

import app.util.AppUtils;

import kotlin.Unit;

public final class StyledTextLambda implements Function2 {

    /**
     * Selects the case in invoke; 8 and any unlisted value, including negatives, reach
     * CaptionText.
     */
    public final int kind;

    public final String text;

    public StyledTextLambda(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    /**
     * Takes kind from the third argument, and the second is not stored; otherwise it matches the
     * two-argument constructor.
     */
    public StyledTextLambda(String str, int i, int i2) {
        this.kind = i2;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0: {
                int intValue = (Integer) obj2;
                Composer composerImpl = (Composer) composer;
                // The body runs when the low two bits of the flags are not 2; otherwise
                // shouldExecute may allow skipping, and skipToGroupEnd keeps the earlier output.
                // Kinds 1 through 5 repeat this check.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    MaterialTheme.INSTANCE.getClass();
                    // The color scheme is read from the current composition, so the text color
                    // follows theme changes.
                    long color = LoweredMaterial.onSurfaceVariantOf(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                    LoweredMaterial.coloredText(this.text, color, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue2 = (Integer) obj2;
                Composer composerImpl2 = (Composer) composer;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    androidx.compose.ui.Alignment.Companion.getClass();
                    // Kind 1 builds a Box node by hand with centered content; the false passed to
                    // the measure policy keeps minimum constraints from being propagated to the
                    // child.
                    Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenter();
                    Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int compositeKeyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl2, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must be matched by the endNode at the end of this branch;
                    // on first composition the node is created from the factory, and later passes
                    // reuse the existing node.
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    // Each property is written to the node only when inserting or when it differs
                    // from the value remembered in its slot, so an unchanged value costs just a
                    // comparison; the order of these lines fixes which slot each one reads.
                    if (composerImpl2.getInserting() || !java.util.Objects.equals(composerImpl2.rememberedValue(), measurePolicy)) { composerImpl2.updateRememberedValue(measurePolicy); composerImpl2.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl2.getInserting() || !java.util.Objects.equals(composerImpl2.rememberedValue(), localMap)) { composerImpl2.updateRememberedValue(localMap); composerImpl2.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl2.getInserting() || !java.util.Objects.equals(composerImpl2.rememberedValue(), Integer.valueOf(compositeKeyHash))) { composerImpl2.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composerImpl2.apply(Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    // Runs on every pass, unlike the guarded setters around it.
                    composerImpl2.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
                    if (composerImpl2.getInserting() || !java.util.Objects.equals(composerImpl2.rememberedValue(), materializedModifier)) { composerImpl2.updateRememberedValue(materializedModifier); composerImpl2.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    Color.Companion.getClass();
                    // The text is white, weight 700 and 20 sp whatever the theme.
                    long color = LoweredMaterial.white();
                    FontWeight.Companion.getClass();
                    FontWeight weight = FontWeight.Companion.getW700();
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                    LoweredMaterial.styledText(this.text, color, fontSize, weight, composerImpl2, 0);
                    // Closes the node opened above, so the text drawn just before becomes the
                    // Box's child.
                    composerImpl2.endNode();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue3 = (Integer) obj2;
                Composer composerImpl3 = (Composer) composer;
                if (composerImpl3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    MaterialTheme.INSTANCE.getClass();
                    // Takes the kind 0 color and passes it through withAlpha with 0.6.
                    long color = LoweredMaterial.withAlpha(0.6F, LoweredMaterial.onSurfaceVariantOf(MaterialTheme.INSTANCE.getColorScheme(composerImpl3, 6)));
                    LoweredMaterial.coloredText(this.text, color, composerImpl3, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int intValue4 = (Integer) obj2;
                Composer composerImpl4 = (Composer) composer;
                if (composerImpl4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Kinds 3 and 4 draw the same plain text.
                    LoweredMaterial.PlainText(this.text, composerImpl4, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                int intValue5 = (Integer) obj2;
                Composer composerImpl5 = (Composer) composer;
                if (composerImpl5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    LoweredMaterial.PlainText(this.text, composerImpl5, 0);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                int intValue6 = (Integer) obj2;
                Composer composerImpl6 = (Composer) composer;
                if (composerImpl6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Fills the full width, adds 16 of padding through paddingDp, and then uses
                    // the theme's bodySmall style with a serif family and the onSurface color.
                    androidx.compose.ui.Modifier fullWidth = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
                    androidx.compose.ui.unit.Dp.Companion unit = androidx.compose.ui.unit.Dp.Companion;
                    androidx.compose.ui.Modifier padded = LoweredMaterial.paddingDp(fullWidth, 16);
                    MaterialTheme.INSTANCE.getClass();
                    TextStyle style = MaterialTheme.INSTANCE.getTypography(composerImpl6, 6).getBodySmall();
                    androidx.compose.ui.text.font.FontFamily.Companion.getClass();
                    androidx.compose.ui.text.font.FontFamily fontFamily = androidx.compose.ui.text.font.FontFamily.Companion.getSerif();
                    long color = LoweredMaterial.onSurfaceOf(MaterialTheme.INSTANCE.getColorScheme(composerImpl6, 6));
                    LoweredMaterial.familyText(this.text, padded, color, fontFamily, style, composerImpl6, 0);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6:
                ((Integer) obj2).getClass();
                // Kinds 6 through 8 make no skip check of their own and pass flags rebuilt from 1.
                ReadingPersonaWebPageKt.WebPage(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).getClass();
                AppUtils.LabelText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // Reached by 8 and by any kind not listed above.
                AppUtils.CaptionText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
