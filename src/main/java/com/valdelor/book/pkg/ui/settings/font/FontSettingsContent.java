/*
 * Composable content with two shapes chosen by constructor. Kind 1 defers to
 * FontSettingsComposables.FontSizeAdjuster with all four captured values. Kind 0 emits a padded,
 * full-width column by hand and places two SliderSetting rows in it. The column is built by
 * creating or reusing a layout node. The measure policy, composition locals, key hash and modifier
 * are written into that node only when they differ from what was remembered. The sliders are then
 * composed, and endNode closes the column.
 */
package com.valdelor.book.pkg.ui.settings.font;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import layout.Arrangements;
import layout.ColumnMeasurePolicies;
import layout.ColumnMeasurePolicy;
import layout.PaddingModifiers;
import layout.SizeModifiers;
import layout.VerticalArrangement;

public final class FontSettingsContent implements Function2 {
    public final int kind;
    public final int fontSize;
    public final Function1 onFontSizeChange;
    public final float lineHeight;
    public final Function1 onLineHeightChange;

    /**
     * flags is ignored. This constructor yields kind 1, while the float-first one yields kind 0.
     */
    public FontSettingsContent(int fontSize, float lineHeight, Function1 onFontSizeChange, Function1 onLineHeightChange, int flags) {
        this.kind = 1;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.onFontSizeChange = onFontSizeChange;
        this.onLineHeightChange = onLineHeightChange;
    }

    public FontSettingsContent(float lineHeight, int fontSize, Function1 onFontSizeChange, Function1 onLineHeightChange) {
        this.kind = 0;
        this.fontSize = fontSize;
        this.onFontSizeChange = onFontSizeChange;
        this.lineHeight = lineHeight;
        this.onLineHeightChange = onLineHeightChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // Skips the whole column when the low two bits of changed report no change and the
                // composer permits skipping.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // column holding the font size and line height sliders
                    androidx.compose.ui.Modifier fullWidth = SizeModifiers.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
                    float vertical = 8;
                    // Passes 16, 8, 14 and 8 as the four insets, the same vertical value twice.
                    androidx.compose.ui.Modifier modifier = PaddingModifiers.padding(fullWidth, 16, vertical, 14, vertical);
                    VerticalArrangement arrangement = Arrangements.top;
                    ColumnMeasurePolicy measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Must be paired with the endNode after the sliders. While inserting, a fresh
                    // node is created from the constructor; otherwise the existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Each property is applied only when inserting or when it differs from its
                    // remembered value, so recompositions skip unchanged setters. These remembered
                    // reads happen in a fixed sequence that must not be reordered.
                    if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) { composer.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composer.apply(Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    // Unlike its neighbours, this apply runs on every pass, without comparing
                    // against a remembered value.
                    composer.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
                    if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    // The int field widens to float for the slider, so a fontSize of 14 is shown
                    // as 14.0.
                    float size = this.fontSize;
                    Function1 fontSizeCallback = this.onFontSizeChange;
                    // Only the font-size callback is wrapped in a remembered SliderValueCallback,
                    // rebuilt when the callback instance changes. The line-height callback goes to
                    // its slider as is.
                    boolean callbackChanged = composer.changed(fontSizeCallback);
                    Object fontSizeListener = composer.rememberedValue();
                    if (callbackChanged || fontSizeListener == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        fontSizeListener = new SliderValueCallback(fontSizeCallback, 1);
                        composer.updateRememberedValue(fontSizeListener);
                    }
                    // The font-size slider spans 10 to 26, and the line-height slider below spans
                    // 0 to 20.
                    FontSettingsComposables.SliderSetting("\u5b57\u4f53\u5927\u5c0f", size, 10.0F, 26.0F, (Function1) fontSizeListener, composer, 3462);
                    FontSettingsComposables.SliderSetting("\u5b57\u4f53\u884c\u9ad8", this.lineHeight, 0.0F, 20.0F, this.onLineHeightChange, composer, 3462);
                    // Closes the node opened by startReusableNode; leaving it out would unbalance
                    // the composer's nesting.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The changed value in obj2 is unused here, and updateChangedFlags(1) is passed in
                // its place.
                FontSettingsComposables.FontSizeAdjuster(this.fontSize, this.lineHeight, this.onFontSizeChange, this.onLineHeightChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
