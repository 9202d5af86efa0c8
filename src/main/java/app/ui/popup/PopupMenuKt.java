package app.ui.popup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;

import androidx.compose.animation.core.x1_2;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.lazy.layout.l0_2;
import androidx.compose.foundation.text.y1_2;
import androidx.compose.material3.y0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.u_2;

import app.compose.callbacks.ComposeCallWrapper;
import app.compose.callbacks.ComposeLambda2;
import app.compose.lambda.ComposableLambdas;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.layout.Arrangements;
import app.layout.BoxLayout;
import app.layout.BoxScopeInstance;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasurePolicy;
import app.layout.ColumnScopeInstance;
import app.layout.LayoutModifiers;
import app.layout.ModifierUtils;
import app.layout.RowLayout;
import app.layout.RowMeasurePolicy;
import app.layout.RowScopeInstance;
import app.layout.SpacedArrangement;
import app.layout.VerticalArrangement;
import app.shape.RoundedShapes;
import app.text.TextAppearance;
import app.text.font.FontWeightValue;

import com.elnerel.backend.BackendHelpers;
import com.valdelor.book.pkg.ui.noteimport.wechat.ConditionalInvoke;
import com.valdelor.book.pkg.ui.settings.pages.PageContentLambda;

public abstract class PopupMenuKt {

    /**
     * The extra dimension gives the column a maximum width, so items with fillMaxWidth line up at
     * the widest item's width.
     */
    public static final u_2 popupProperties = new u_2(14, true);
    public static final MenuColors defaultColors;

    static {
        Color.b.getClass();
        defaultColors = new MenuColors(androidx.compose.ui.graphics.Color.f, androidx.compose.ui.graphics.Color.c, androidx.compose.ui.graphics.Color.c, androidx.compose.ui.graphics.Color.b(0.38f, androidx.compose.ui.graphics.Color.c), androidx.compose.ui.graphics.Color.b(0.38f, androidx.compose.ui.graphics.Color.c));
    }

    /**
     * Each parameter owns a 3-bit slot in the flag ints: bits 1-3 for modifier, 4-6 for colors,
     * 7-9 for content. Bits 1 and 2 of i2 mark modifier and colors as defaulted.
     */
    public static final void Menu(Modifier modifier, MenuColors colors, Function1 content, Composer composable, int i, int i2) {
        int i3;
        Modifier modifier2;
        MenuColors colors2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composable;
        composer.startRestartGroup(-625529233);
        // A defaulted parameter sets both bits of its slot (6 for modifier, 48 for colors). This
        // value is never compared, so its check is skipped.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else {
            i3 = i | (composer.changed(modifier) ? 4 : 2);
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if (composer.changed(colors)) {
            i3 |= 32;
        } else {
            i3 |= 16;
        }
        if (composer.changedInstance(content)) {
            i3 |= 256;
        } else {
            i3 |= 128;
        }
        // The second argument is false only when each slot holds its low marker and bit 0 is
        // clear: 2 + 16 + 128 = 146 under mask 146 + 1 = 147.
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if ((i2 & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if ((i2 & 2) != 0) {
                modifier2 = modifier;
                colors2 = defaultColors;
            } else {
                modifier2 = modifier;
                colors2 = colors;
            }
            boolean local = ComposerKt.isTraceInProgress();
            // MenuContent takes colors before modifier, so the two slots swap. The modifier slot
            // (mask 14) shifts left 3 into mask 112, the colors slot (mask 112) shifts right 3
            // into mask 14, and 384 marks the freshly remembered lambda. Example: modifier 4 and
            // colors 32 become 32 and 4.
            MenuContent(colors2, modifier2, ComposableLambdas.remember(-250345048, new ComposeLambda2(29, content, colors2), composer), composer, ((i3 << 3) & 112) | ((i3 >> 3) & 14) | 384);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            colors2 = colors;
        }
        // The resolved modifier and colors are stored with the original i and i2, so the defaults
        // are applied again on the same terms.
        ScopeUpdateScope state2 = composer.endRestartGroup();
        if (state2 != null) {
            state2.updateScope(new l0_2(modifier2, colors2, content, i, i2));
        }
    }

    /**
     * Slots here are properties, onDismissRequest, modifier and content. A slot the caller has
     * already filled, meaning nonzero under its mask, is kept as given.
     */
    public static final void MenuThemed(androidx.compose.ui.window.t_2 properties, Function0 onDismissRequest, Modifier modifier, Function1 content, Composer composable, int i) {
        int i2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composable;
        composer.startRestartGroup(307841774);
        if ((i & 6) == 0) {
            i2 = (composer.changed(properties) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onDismissRequest) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // The mask is 1171 = 1024 + 128 + 16 + 2 + 1, and the low markers sum to 1170.
        if (composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            boolean local = ComposerKt.isTraceInProgress();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.a);
            // The cached colors are rebuilt when the context or configuration changes, so a theme
            // that depends on the configuration is read again.
            boolean changed = composer.changed(context) | composer.changed(configuration);
            Object nextRc = composer.rememberedValue();
            // Colors come from the platform popup menu theme; the defaults stand where it gives none of its own.
            if (changed || nextRc == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                MenuColors defaults = defaultColors;
                long bgColor = defaults.containerColor;
                long bgFallback = bgColor;
                TypedArray bgArray = context.obtainStyledAttributes(android.R.style.Widget_PopupMenu, new int[]{android.R.attr.colorBackground});
                int bgDefaultRC = androidx.compose.ui.graphics.y0_2.z(bgFallback);
                // A theme color equal to the fallback's int form keeps the original long value, so
                // no conversion round trip alters the default.
                int bgRC = bgArray.getColor(0, bgDefaultRC);
                // Each TypedArray is recycled as soon as its value is read. The ColorStateList is
                // taken out before the recycle.
                bgArray.recycle();
                long colorBackground = bgRC != bgDefaultRC ? androidx.compose.ui.graphics.ColorKt.Color(bgRC) : bgFallback;

                TypedArray textArray = context.obtainStyledAttributes(android.R.style.TextAppearance_Widget_PopupMenu_Large, new int[]{android.R.attr.textColorPrimary});
                ColorStateList textCsl = textArray.getColorStateList(0);
                textArray.recycle();

                long textColor = defaults.textColor;
                long textFallback = textColor;
                int textRC = androidx.compose.ui.graphics.y0_2.z(textFallback);
                // A missing text color list leaves this null, and then the default text color is
                // used.
                Integer textEnabledColor = textCsl != null ? Integer.valueOf(textCsl.getColorForState(new int[]{android.R.attr.state_enabled}, textRC)) : null;
                long colorPrimary = (textEnabledColor == null || textEnabledColor.intValue() == textRC) ? textFallback : androidx.compose.ui.graphics.ColorKt.Color(textEnabledColor.intValue());

                long textDisabledColor = defaults.disabledTextColor;
                long textDisabledFallback = textDisabledColor;
                int textDisabledRC = androidx.compose.ui.graphics.y0_2.z(textDisabledFallback);
                // The negated state_enabled attribute selects the disabled entry of the same list
                // that gave the enabled color.
                Integer textDisabledColorRC = textCsl != null ? Integer.valueOf(textCsl.getColorForState(new int[]{-android.R.attr.state_enabled}, textDisabledRC)) : null;
                long colorDisabled = (textDisabledColorRC == null || textDisabledColorRC.intValue() == textDisabledRC) ? textDisabledFallback : androidx.compose.ui.graphics.ColorKt.Color(textDisabledColorRC.intValue());

                // The enabled text color fills both the second and third positions, and the
                // disabled color fills the fourth and fifth. Icons therefore follow the text
                // colors.
                MenuColors resolvedTheme = new MenuColors(colorBackground, colorPrimary, colorPrimary, colorDisabled, colorDisabled);
                composer.updateRememberedValue(resolvedTheme);
                nextRc = resolvedTheme;
            }

            // MenuPopup inserts colors as its fourth slot. Bits 1-9 (mask 1022) pass through
            // unchanged, and the content slot moves from mask 7168 to 57344. The colors slot stays
            // 0, so its check runs.
            MenuPopup(properties, onDismissRequest, modifier, (MenuColors) nextRc, content, composer, (i2 & 1022) | ((i2 << 3) & 57344));
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope state2 = composer.endRestartGroup();
        if (state2 != null) {
            state2.updateScope(new ComposeCallWrapper(properties, onDismissRequest, modifier, content, i, 10));
        }
    }

    public static final void MenuPopup(androidx.compose.ui.window.t_2 properties, Function0 onDismissRequest, Modifier modifier, MenuColors colors, Function1 content, Composer composable, int i) {
        int i2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composable;
        composer.startRestartGroup(-305401220);
        if ((i & 6) == 0) {
            i2 = (composer.changed(properties) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onDismissRequest) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // The mask is 9363 = 8192 + 1024 + 128 + 16 + 2 + 1, covering five slots plus bit 0.
        if (composer.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            boolean local = ComposerKt.isTraceInProgress();
            ComposableLambda composeLambda = ComposableLambdas.remember(-1271367778, new PageContentLambda(modifier, 6, colors, content), composer);
            // Properties and onDismissRequest keep their slots. 3456 = 2048 + 1024 + 256 + 128
            // sets both bits of the third and fourth slots, which hold the static popupProperties
            // and the remembered lambda.
            androidx.compose.ui.window.e_2.a(properties, onDismissRequest, popupProperties, composeLambda, composer, (i2 & 14) | 3456 | (i2 & 112), 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope state2 = composer.endRestartGroup();
        if (state2 != null) {
            state2.updateScope(new x1_2(properties, onDismissRequest, modifier, colors, content, i, 10));
        }
    }

    public static final void MenuContent(MenuColors colors, Modifier modifier, ComposableLambda composeLambda, Composer composable, int i) {
        int i2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composable;
        composer.startRestartGroup(-527864079);
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(colors) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(composeLambda) ? 256 : 128;
        }
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            boolean local = ComposerKt.isTraceInProgress();
            MenuTokens.INSTANCE.getClass();
            // IntrinsicSize.Max sizes the column to its widest child, so items that fill the width
            // all match it. The shadow and background use the same corner radius.
            Modifier modifierNodeElement = androidx.compose.foundation.ScrollKt.verticalScroll(LayoutModifiers.padding(LayoutModifiers.width(androidx.compose.foundation.j_2.f(androidx.compose.ui.draw.f_2.i(modifier, MenuTokens.shadowElevation, RoundedShapes.rounded(MenuTokens.cornerRadius), 0L, 0L, 28), colors.containerColor, RectangleShapeKt.getRectangleShape()), IntrinsicSize.Max), 0.0f, MenuTokens.verticalPadding, 1), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // The lambda slot (bits 7-9) is moved to bits 10-12 here and then shifted right by 6
            // at the invoke. Example: 256 becomes 2048, then 32.
            int i3 = (i2 << 3) & 7168;
            Arrangements.INSTANCE.getClass();
            VerticalArrangement arrangement = Arrangements.top;
            androidx.compose.ui.Alignment.Companion.getClass();
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier e = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierNodeElement);
            g_2.h0.getClass();
            Function0 materializeModifier = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // Only when composer.T is set is the node built through ComposeUiNode$Companion.b.
            // Either way, the setters below must follow before the content runs.
            if (composer.getInserting()) {
                composer.createNode(materializeModifier);
            } else {
                composer.useNode();
            }
            Function2 function1 = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, function1); }
            Function2 function12 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, function12); }
            Function2 function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), Integer.valueOf(hashCode))) { composer.updateRememberedValue(Integer.valueOf(hashCode)); composer.apply(Integer.valueOf(hashCode), function2); }
            Function1 function13 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            composer.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { function13.invoke(node); return kotlin.Unit.INSTANCE; });
            Function2 function22 = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), e)) { composer.updateRememberedValue(e); composer.apply(e, function22); }
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The 6 fills the scope slot, and the lambda's own flags land in the second slot.
            composeLambda.invoke(columnScope, composer, Integer.valueOf(((i3 >> 6) & 112) | 6));
            // This closes the node that composer.g0 opened above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope state2 = composer.endRestartGroup();
        if (state2 != null) {
            state2.updateScope(new l0_2(colors, modifier, composeLambda, i, 12));
        }
    }

    public static final void SelectableMenuItem(String label, boolean isEnabled, MenuColors colors, Modifier modifier, Function3 function3, Function0 onClick, Composer composable, int i) {
        int i2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composable;
        composer.startRestartGroup(-2001167027);
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(label) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(isEnabled) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(colors) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(function3) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // Six slots in the order label, isEnabled, colors, modifier, function3, onClick. 74899 is
        // the full mask and 74898 the all-low-marker value.
        if (composer.shouldExecute((i2 & 74899) != 74898, i2 & 1)) {
            boolean local = ComposerKt.isTraceInProgress();
            MenuTokens.INSTANCE.getClass();
            androidx.compose.ui.Alignment.Vertical i_2 = MenuTokens.itemVerticalAlignment;
            Arrangements arrangements = Arrangements.INSTANCE;
            float horizontalSpacing = MenuTokens.itemSpacing;
            arrangements.getClass();
            SpacedArrangement horizontalSpacing2 = Arrangements.spacedBy(horizontalSpacing);
            // The click handler is only rebuilt when the enabled state or the callback changes.
            boolean changed = (i2 & 112) == 32;
            // 458752 masks the onClick slot. 131072 is the value set when composer.i(onClick)
            // returned true.
            boolean changed2 = (i2 & 458752) == 131072;
            Object nextRc = composer.rememberedValue();
            if (changed || changed2 || nextRc == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                nextRc = new ConditionalInvoke(isEnabled, onClick, 1);
                composer.updateRememberedValue(nextRc);
            }
            Modifier modifierNodeElement = ModifierUtils.fillMaxWidth(androidx.compose.foundation.j_2.l(label, isEnabled, modifier, (Function0) nextRc, 12), 1.0f);
            float minWidth = MenuTokens.itemMinWidth;
            float maxWidth = MenuTokens.itemMaxWidth;
            float itemHeight = MenuTokens.itemHeight;
            // Equal minimum and maximum heights pin every item to itemHeight, while the width may
            // range from itemMinWidth to itemMaxWidth.
            Modifier paddedElement = ModifierUtils.sizeIn(modifierNodeElement, minWidth, itemHeight, maxWidth, itemHeight);
            Modifier modifierNodeElement3 = LayoutModifiers.padding(paddedElement, horizontalSpacing, 0.0f, 2);

            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(horizontalSpacing2, i_2, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier e = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierNodeElement3);
            g_2.h0.getClass();
            Function0 materializeModifier = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(materializeModifier);
            } else {
                composer.useNode();
            }
            Function2 function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, function2); }
            Function2 function12 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, function12); }
            Function2 function3Val = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), Integer.valueOf(hashCode))) { composer.updateRememberedValue(Integer.valueOf(hashCode)); composer.apply(Integer.valueOf(hashCode), function3Val); }
            Function1 function13 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            composer.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { function13.invoke(node); return kotlin.Unit.INSTANCE; });
            Function2 function22 = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), e)) { composer.updateRememberedValue(e); composer.apply(e, function22); }
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The two group keys differ by one so the icon and no-icon branches never share state.
            // The icon box is only emitted when function3 is non-null.
            if (function3 == null) {
                composer.startReplaceGroup(-1597947094);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1597947093);
                Modifier.Companion qVar = Modifier.Companion;
                float iconSize = MenuTokens.iconSize;
                // The icon area is held at iconSize in both directions, however large the icon
                // content is.
                Modifier leadingIconModifier = ModifierUtils.sizeInDefaults(qVar, iconSize, 0.0f, iconSize, iconSize, 2);
                androidx.compose.ui.Alignment.Companion.getClass();
                MeasurePolicy boxPolicy = BoxLayout.measurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                Modifier modifierNodeElement2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, leadingIconModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(materializeModifier);
                } else {
                    composer.useNode();
                }
                if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, function2); }
                if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), localMap1)) { composer.updateRememberedValue(localMap1); composer.apply(localMap1, function12); }
                BackendHelpers.setCompositeKeyHash(hashCode1, composer, function3Val, composer, function13);
                if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), modifierNodeElement2)) { composer.updateRememberedValue(modifierNodeElement2); composer.apply(modifierNodeElement2, function22); }
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // The icon receives its tint as an argument, so function3 must apply it itself.
                long j = isEnabled ? colors.iconColor : colors.disabledIconColor;
                androidx.compose.ui.graphics.Color Color = new androidx.compose.ui.graphics.Color(j);
                function3.invoke(Color, composer, 0);
                composer.endNode();
                // The first close ends the icon box node, and the second ends the group started by
                // c0.
                composer.endReplaceGroup();
            }

            long j2 = isEnabled ? colors.textColor : colors.disabledTextColor;
            int textAlign = MenuTokens.textAlign;
            long fontSize = MenuTokens.fontSize;
            FontWeightValue fontWeight = MenuTokens.fontWeight;
            long lineHeight = MenuTokens.lineHeight;
            long letterSpacing = MenuTokens.letterSpacing;
            TextAppearance textStyle = new TextAppearance(j2, fontSize, fontWeight, null, letterSpacing, textAlign, lineHeight, null, 16613240);
            // The baseline alignment keeps the label level with other baseline-aligned children of
            // the row. Only the label slot (mask 14) is forwarded.
            y1_2.b(label, rowScope.alignByBaseline(Modifier.Companion), textStyle, null, 0, false, 1, 0, null, null, composer, (i2 & 14) | 1572864, 952);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope state2 = composer.endRestartGroup();
        if (state2 != null) {
            // The caller's raw arguments and flags are stored, so a rerun recomputes the click
            // handler and colors from them.
            state2.updateScope(new y0_2(label, isEnabled, colors, modifier, function3, onClick, i));
        }
    }
}
