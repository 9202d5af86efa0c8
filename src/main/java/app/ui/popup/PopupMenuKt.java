/*
 * Builds a popup menu from composable pieces that share one MenuColors palette. MenuThemed reads
 * the platform popup-menu styles into a MenuColors and hands it to MenuPopup, which wraps the
 * modifier, colors and content in a remembered lambda for e_2.a. Menu skips the platform lookup:
 * it uses the given or default colors and renders through MenuContent, a vertical container with
 * elevation, rounded shape and background. SelectableMenuItem lays out one row with an optional
 * leading icon and a label, choosing enabled or disabled colors from the palette. Each composable
 * packs per-parameter flags into an int, runs its body or calls composer.V, and then stores its
 * own arguments in the c2_2 from composer.v.
 */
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
import androidx.compose.runtime.c2_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.ui.graphics.g0_2;
import androidx.compose.ui.graphics.z1_2;
import androidx.compose.ui.layout.q0_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.node.ComposeUiNode$Companion;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.q_2;
import androidx.compose.ui.t_2;
import androidx.compose.ui.window.u_2;

import app.compose.callbacks.ComposeCallWrapper;
import app.compose.callbacks.ComposeLambda2;
import app.compose.lambda.ComposableLambdas;
import app.func.Function0;
import app.func.Function1;
import app.func.Function2;
import app.func.Function3;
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

/**
 * Declared abstract and holding only static members, so callers use it without creating instances.
 */
public abstract class PopupMenuKt {

    /**
     * Built once when the class loads, and passed as the third argument to e_2.a by every
     * MenuPopup call.
     */
    public static final u_2 popupProperties = new u_2(14, true);
    /**
     * Used by Menu when its colors argument is omitted, and by MenuThemed as the fallback for each
     * color the platform style does not supply.
     */
    public static final MenuColors defaultColors;

    static {
        g0_2.b.getClass();
        // The second and third slots share one value, and the fourth and fifth are both
        // g0_2.b(0.38f, …) of that same value, so text and icon colors stay paired.
        defaultColors = new MenuColors(androidx.compose.ui.graphics.g0_2.f, androidx.compose.ui.graphics.g0_2.c, androidx.compose.ui.graphics.g0_2.c, androidx.compose.ui.graphics.g0_2.b(0.38f, androidx.compose.ui.graphics.g0_2.c), androidx.compose.ui.graphics.g0_2.b(0.38f, androidx.compose.ui.graphics.g0_2.c));
    }

    /**
     * Bit 1 of i2 marks the modifier as omitted and bit 2 marks colors as omitted. Content is
     * required and has no default bit.
     */
    public static final void Menu(t_2 modifier, MenuColors colors, Function1 content, o_2 composable, int i, int i2) {
        int i3;
        t_2 modifier2;
        MenuColors colors2;
        androidx.compose.runtime.t_2 composer = (androidx.compose.runtime.t_2) composable;
        composer.e0(-625529233);
        // An omitted parameter gets the fixed flag 6 or 48 in place of a composer.g check, so a
        // default never counts as a changed argument.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else {
            i3 = i | (composer.g(modifier) ? 4 : 2);
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if (composer.g(colors)) {
            i3 |= 32;
        } else {
            i3 |= 16;
        }
        if (composer.i(content)) {
            i3 |= 256;
        } else {
            i3 |= 128;
        }
        // 147 masks bit 1 plus the low bit of each slot (2, 16, 128). The second argument is false
        // only when the result is 146 (2|16|128), meaning every slot took its lower bit.
        if (composer.S(i3 & 1, (i3 & 147) != 146)) {
            if ((i2 & 1) != 0) {
                modifier = t_2.b;
            }
            // Defaults are substituted only on the running branch. The skipped branch below
            // records the arguments exactly as they were passed.
            if ((i2 & 2) != 0) {
                modifier2 = modifier;
                colors2 = defaultColors;
            } else {
                modifier2 = modifier;
                colors2 = colors;
            }
            androidx.compose.runtime.q1_2 local = v_2.a;
            // The flags are reordered to match MenuContent's parameter order (colors, modifier,
            // lambda), and 384 fills the lambda slot. For example, with i = 0, modifier omitted,
            // colors giving 32 and content 256, i3 = 294. Then (294<<3)&112 = 48 and (294>>3)&14 =
            // 4, so the result is 48|4|384 = 436.
            MenuContent(colors2, modifier2, ComposableLambdas.remember(-250345048, new ComposeLambda2(29, content, colors2), composer), composer, ((i3 << 3) & 112) | ((i3 >> 3) & 14) | 384);
        } else {
            composer.V();
            modifier2 = modifier;
            colors2 = colors;
        }
        // When v returns null, nothing is recorded. Otherwise d gets an object holding the same
        // arguments and both flag ints.
        c2_2 state2 = composer.v();
        if (state2 != null) {
            state2.d = new l0_2(modifier2, colors2, content, i, i2);
        }
    }

    /**
     * Unlike Menu, every parameter is required. The flag slots are 6, 48, 384 and 3072 in
     * parameter order, and a slot is checked only when the caller left it at zero.
     */
    public static final void MenuThemed(androidx.compose.ui.window.t_2 properties, Function0 onDismissRequest, t_2 modifier, Function1 content, o_2 composable, int i) {
        int i2;
        androidx.compose.runtime.t_2 composer = (androidx.compose.runtime.t_2) composable;
        composer.e0(307841774);
        if ((i & 6) == 0) {
            i2 = (composer.g(properties) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.i(onDismissRequest) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.g(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.i(content) ? 2048 : 1024;
        }
        if (composer.S(i2 & 1, (i2 & 1171) != 1170)) {
            androidx.compose.runtime.q1_2 local = v_2.a;
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Configuration configuration = (Configuration) composer.k(AndroidCompositionLocals_androidKt.a);
            // Resolution runs again only when context or configuration reports a change through
            // composer.g, or when P returned n_2.b. The result goes through n0 and is reused on
            // later passes.
            boolean changed = composer.g(context) | composer.g(configuration);
            Object nextRc = composer.P();
            // Colors come from the platform popup menu theme; the defaults stand where it gives none of its own.
            if (changed || nextRc == androidx.compose.runtime.n_2.b) {
                MenuColors defaults = defaultColors;
                long bgColor = defaults.containerColor;
                long bgFallback = bgColor;
                // The TypedArray is read before recycle. After recycle it must not be used again,
                // so each lookup reads its single index first.
                TypedArray bgArray = context.obtainStyledAttributes(android.R.style.Widget_PopupMenu, new int[]{android.R.attr.colorBackground});
                // y0_2.z turns the long fallback into an int so it can serve as the getColor
                // default.
                int bgDefaultRC = androidx.compose.ui.graphics.y0_2.z(bgFallback);
                int bgRC = bgArray.getColor(0, bgDefaultRC);
                bgArray.recycle();
                // If the theme returns exactly the default int, the original long fallback is kept
                // unchanged rather than being passed through y0_2.c.
                long colorBackground = bgRC != bgDefaultRC ? androidx.compose.ui.graphics.y0_2.c(bgRC) : bgFallback;

                TypedArray textArray = context.obtainStyledAttributes(android.R.style.TextAppearance_Widget_PopupMenu_Large, new int[]{android.R.attr.textColorPrimary});
                // The ColorStateList is taken out before recycle and queried afterwards. When it
                // is null, both the enabled and disabled text colors fall back to defaults.
                ColorStateList textCsl = textArray.getColorStateList(0);
                textArray.recycle();

                long textColor = defaults.textColor;
                long textFallback = textColor;
                int textRC = androidx.compose.ui.graphics.y0_2.z(textFallback);
                // The state set holds state_enabled, so the color for the enabled state is looked
                // up. The same equal-to-default rule as the background decides whether the
                // fallback long is kept.
                Integer textEnabledColor = textCsl != null ? Integer.valueOf(textCsl.getColorForState(new int[]{android.R.attr.state_enabled}, textRC)) : null;
                long colorPrimary = (textEnabledColor == null || textEnabledColor.intValue() == textRC) ? textFallback : androidx.compose.ui.graphics.y0_2.c(textEnabledColor.intValue());

                long textDisabledColor = defaults.disabledTextColor;
                long textDisabledFallback = textDisabledColor;
                int textDisabledRC = androidx.compose.ui.graphics.y0_2.z(textDisabledFallback);
                // A negated attribute in an Android state set means the state is absent, so this
                // picks the color for the disabled state.
                Integer textDisabledColorRC = textCsl != null ? Integer.valueOf(textCsl.getColorForState(new int[]{-android.R.attr.state_enabled}, textDisabledRC)) : null;
                long colorDisabled = (textDisabledColorRC == null || textDisabledColorRC.intValue() == textDisabledRC) ? textDisabledFallback : androidx.compose.ui.graphics.y0_2.c(textDisabledColorRC.intValue());

                // The enabled color fills the second and third slots and the disabled color the
                // fourth and fifth, following the same pairing as defaultColors.
                MenuColors resolvedTheme = new MenuColors(colorBackground, colorPrimary, colorPrimary, colorDisabled, colorDisabled);
                composer.n0(resolvedTheme);
                nextRc = resolvedTheme;
            }

            // The properties, onDismissRequest and modifier bits (1022) pass straight through. The
            // content slot moves from 1024–4096 up to MenuPopup's 8192–32768 range, so content
            // giving 2048 becomes 16384. The colors slot stays zero, so MenuPopup checks colors
            // itself.
            MenuPopup(properties, onDismissRequest, modifier, (MenuColors) nextRc, content, composer, (i2 & 1022) | ((i2 << 3) & 57344));
        } else {
            composer.V();
        }

        c2_2 state2 = composer.v();
        if (state2 != null) {
            state2.d = new ComposeCallWrapper(properties, onDismissRequest, modifier, content, i, 10);
        }
    }

    /**
     * Only the caller-supplied properties and onDismissRequest reach e_2.a directly. The modifier,
     * colors and content travel inside the remembered lambda.
     */
    public static final void MenuPopup(androidx.compose.ui.window.t_2 properties, Function0 onDismissRequest, t_2 modifier, MenuColors colors, Function1 content, o_2 composable, int i) {
        int i2;
        androidx.compose.runtime.t_2 composer = (androidx.compose.runtime.t_2) composable;
        composer.e0(-305401220);
        if ((i & 6) == 0) {
            i2 = (composer.g(properties) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.i(onDismissRequest) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.g(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.g(colors) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.i(content) ? 16384 : 8192;
        }
        // 9363 is bit 1 plus the low bits of the five slots (2, 16, 128, 1024, 8192). The body is
        // skipped only at 9362, when all five took their lower bit.
        if (composer.S(i2 & 1, (i2 & 9363) != 9362)) {
            androidx.compose.runtime.q1_2 local = v_2.a;
            // ComposableLambdas.remember keeps the lambda under a fixed key across passes, with
            // the current modifier, colors and content captured in a PageContentLambda.
            a_2 composeLambda = ComposableLambdas.remember(-1271367778, new PageContentLambda(modifier, 6, colors, content), composer);
            // From the flags, only the properties and onDismissRequest slots (i2 & 14 and i2 &
            // 112) are forwarded. The rest of the flag word is the fixed 3456.
            androidx.compose.ui.window.e_2.a(properties, onDismissRequest, popupProperties, composeLambda, composer, (i2 & 14) | 3456 | (i2 & 112), 0);
        } else {
            composer.V();
        }

        c2_2 state2 = composer.v();
        if (state2 != null) {
            state2.d = new x1_2(properties, onDismissRequest, modifier, colors, content, i, 10);
        }
    }

    /**
     * Puts the caller's lambda inside a single column node. Each item supplies its own row, so
     * this composable only sets the container's size, padding, background and shadow.
     */
    public static final void MenuContent(MenuColors colors, t_2 modifier, a_2 composeLambda, o_2 composable, int i) {
        int i2;
        androidx.compose.runtime.t_2 composer = (androidx.compose.runtime.t_2) composable;
        composer.e0(-527864079);
        if ((i & 6) == 0) {
            i2 = i | (composer.g(colors) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.g(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.i(composeLambda) ? 256 : 128;
        }
        if (composer.S(i2 & 1, (i2 & 147) != 146)) {
            androidx.compose.runtime.q1_2 local = v_2.a;
            MenuTokens.INSTANCE.getClass();
            // The chain starts from the caller's modifier. It then applies f_2.i with
            // MenuTokens.shadowElevation and a rounded corner shape, j_2.f with containerColor,
            // width at IntrinsicSize.Max, and vertical padding of MenuTokens.verticalPadding. The
            // final j_2.s call wraps the result.
            t_2 modifierNodeElement = androidx.compose.foundation.j_2.s(LayoutModifiers.padding(LayoutModifiers.width(androidx.compose.foundation.j_2.f(androidx.compose.ui.draw.f_2.i(modifier, MenuTokens.shadowElevation, RoundedShapes.rounded(MenuTokens.cornerRadius), 0L, 0L, 28), colors.containerColor, z1_2.a), IntrinsicSize.Max), 0.0f, MenuTokens.verticalPadding, 1), androidx.compose.foundation.j_2.r(composer), true);
            int i3 = (i2 << 3) & 7168;
            Arrangements.INSTANCE.getClass();
            VerticalArrangement arrangement = Arrangements.top;
            androidx.compose.ui.e_2.a.getClass();
            // Children are stacked with Arrangements.top and c_2.n as the horizontal alignment.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(arrangement, androidx.compose.ui.c_2.n, composer, 0);
            // The key hash, local map and materialized modifier are gathered before g0 opens the
            // node, because the setters below write them into it.
            int hashCode = Long.hashCode(composer.U);
            v1_2 localMap = composer.m();
            t_2 e = n_2.c(composer, modifierNodeElement);
            g_2.h0.getClass();
            Function0 materializeModifier = ComposeUiNode$Companion.b;
            composer.g0();
            // When composer.T is true, the node is created through l with materializeModifier;
            // otherwise q0 is called on the existing one.
            if (composer.T) {
                composer.l(materializeModifier);
            } else {
                composer.q0();
            }
            Function2 function1 = ComposeUiNode$Companion.f;
            // The setters run in a fixed order: measure policy, local map, key hash, h, then the
            // materialized modifier.
            androidx.compose.runtime.u_2.G(composer, columnPolicy, function1);
            Function2 function12 = ComposeUiNode$Companion.e;
            androidx.compose.runtime.u_2.G(composer, localMap, function12);
            Function2 function2 = ComposeUiNode$Companion.g;
            androidx.compose.runtime.u_2.q(composer, hashCode, function2);
            Function1 function13 = ComposeUiNode$Companion.h;
            androidx.compose.runtime.u_2.B(composer, function13);
            Function2 function22 = ComposeUiNode$Companion.d;
            androidx.compose.runtime.u_2.G(composer, e, function22);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The lambda slot moves from i2's 128–512 range down to 16–64, and 6 fills the scope
            // slot. For example, a lambda check that gave 256 becomes 2048 after <<3 and 32 after
            // >>6, so the flags are 38.
            composeLambda.invoke(columnScope, composer, Integer.valueOf(((i3 >> 6) & 112) | 6));
            // Closes the column node opened by g0. It must pair with that call even when the
            // lambda emits nothing.
            composer.r(true);
        } else {
            composer.V();
        }

        c2_2 state2 = composer.v();
        if (state2 != null) {
            state2.d = new l0_2(colors, modifier, composeLambda, i, 12);
        }
    }

    /**
     * The six flag slots run from 6 up to 196608 in parameter order. onClick is last, at 65536 or
     * 131072.
     */
    public static final void SelectableMenuItem(String label, boolean isEnabled, MenuColors colors, t_2 modifier, Function3 function3, Function0 onClick, o_2 composable, int i) {
        int i2;
        androidx.compose.runtime.t_2 composer = (androidx.compose.runtime.t_2) composable;
        composer.e0(-2001167027);
        if ((i & 6) == 0) {
            i2 = i | (composer.g(label) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.h(isEnabled) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.g(colors) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.g(modifier) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.i(function3) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer.i(onClick) ? 131072 : 65536;
        }
        // 74899 is bit 1 plus each slot's low bit. It adds 65536 to MenuPopup's 9363 for the sixth
        // slot.
        if (composer.S(i2 & 1, (i2 & 74899) != 74898)) {
            androidx.compose.runtime.q1_2 local = v_2.a;
            MenuTokens.INSTANCE.getClass();
            androidx.compose.ui.i_2 i_2 = MenuTokens.itemVerticalAlignment;
            Arrangements arrangements = Arrangements.INSTANCE;
            float horizontalSpacing = MenuTokens.itemSpacing;
            arrangements.getClass();
            SpacedArrangement horizontalSpacing2 = Arrangements.spacedBy(horizontalSpacing);
            // The click handler is only rebuilt when the enabled state or the callback changes.
            boolean changed = (i2 & 112) == 32;
            boolean changed2 = (i2 & 458752) == 131072;
            Object nextRc = composer.P();
            if (changed || changed2 || nextRc == androidx.compose.runtime.n_2.b) {
                // The stored ConditionalInvoke captures the isEnabled and onClick of the pass that
                // built it, which is why either change forces a rebuild.
                nextRc = new ConditionalInvoke(isEnabled, onClick, 1);
                composer.n0(nextRc);
            }
            // The label, enabled flag, caller modifier and stored handler all go to j_2.l, and
            // that result is then filled to full width.
            t_2 modifierNodeElement = ModifierUtils.fillMaxWidth(androidx.compose.foundation.j_2.l(label, isEnabled, modifier, (Function0) nextRc, 12), 1.0f);
            float minWidth = MenuTokens.itemMinWidth;
            float maxWidth = MenuTokens.itemMaxWidth;
            float itemHeight = MenuTokens.itemHeight;
            // itemHeight is passed as both the second and fourth argument, so the row gets the
            // same height bound at both ends.
            t_2 paddedElement = ModifierUtils.sizeIn(modifierNodeElement, minWidth, itemHeight, maxWidth, itemHeight);
            // MenuTokens.itemSpacing serves both as the gap between children in the row and as
            // this padding.
            t_2 modifierNodeElement3 = LayoutModifiers.padding(paddedElement, horizontalSpacing, 0.0f, 2);

            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(horizontalSpacing2, i_2, composer, 54);
            int hashCode = Long.hashCode(composer.U);
            v1_2 localMap = composer.m();
            t_2 e = n_2.c(composer, modifierNodeElement3);
            g_2.h0.getClass();
            Function0 materializeModifier = ComposeUiNode$Companion.b;
            composer.g0();
            if (composer.T) {
                composer.l(materializeModifier);
            } else {
                composer.q0();
            }
            Function2 function2 = ComposeUiNode$Companion.f;
            androidx.compose.runtime.u_2.G(composer, rowPolicy, function2);
            Function2 function12 = ComposeUiNode$Companion.e;
            androidx.compose.runtime.u_2.G(composer, localMap, function12);
            Function2 function3Val = ComposeUiNode$Companion.g;
            androidx.compose.runtime.u_2.q(composer, hashCode, function3Val);
            Function1 function13 = ComposeUiNode$Companion.h;
            androidx.compose.runtime.u_2.B(composer, function13);
            Function2 function22 = ComposeUiNode$Companion.d;
            androidx.compose.runtime.u_2.G(composer, e, function22);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Both branches open a group with its own key and close it with r(false), so the row
            // keeps the same group structure whether or not an icon is present.
            if (function3 == null) {
                composer.c0(-1597947094);
                composer.r(false);
            } else {
                composer.c0(-1597947093);
                q_2 qVar = t_2.b;
                float iconSize = MenuTokens.iconSize;
                // The icon sits in a box sized from MenuTokens.iconSize, with its content placed
                // by c_2.b.
                t_2 leadingIconModifier = ModifierUtils.sizeInDefaults(qVar, iconSize, 0.0f, iconSize, iconSize, 2);
                androidx.compose.ui.e_2.a.getClass();
                q0_2 boxPolicy = BoxLayout.measurePolicy(androidx.compose.ui.c_2.b, false);
                int hashCode1 = Long.hashCode(composer.U);
                v1_2 localMap1 = composer.m();
                t_2 modifierNodeElement2 = n_2.c(composer, leadingIconModifier);
                composer.g0();
                if (composer.T) {
                    composer.l(materializeModifier);
                } else {
                    composer.q0();
                }
                androidx.compose.runtime.u_2.G(composer, boxPolicy, function2);
                androidx.compose.runtime.u_2.G(composer, localMap1, function12);
                // BackendHelpers.setCompositeKeyHash gets the box's own hash together with the g
                // and h entries, which the outer row passes separately to u_2.q and u_2.B.
                BackendHelpers.setCompositeKeyHash(hashCode1, composer, function3Val, composer, function13);
                androidx.compose.runtime.u_2.G(composer, modifierNodeElement2, function22);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // The icon lambda receives only the color, picked by isEnabled, wrapped in a g0_2,
                // with flags 0.
                long j = isEnabled ? colors.iconColor : colors.disabledIconColor;
                androidx.compose.ui.graphics.g0_2 g0_2 = new androidx.compose.ui.graphics.g0_2(j);
                function3.invoke(g0_2, composer, 0);
                // The first r closes the box node and the second closes the keyed group. Swapping
                // them would break the nesting opened by c0 and g0.
                composer.r(true);
                composer.r(false);
            }

            // The text color follows the same isEnabled choice as the icon, between textColor and
            // disabledTextColor.
            long j2 = isEnabled ? colors.textColor : colors.disabledTextColor;
            int textAlign = MenuTokens.textAlign;
            long fontSize = MenuTokens.fontSize;
            FontWeightValue fontWeight = MenuTokens.fontWeight;
            long lineHeight = MenuTokens.lineHeight;
            long letterSpacing = MenuTokens.letterSpacing;
            TextAppearance textStyle = new TextAppearance(j2, fontSize, fontWeight, null, letterSpacing, textAlign, lineHeight, null, 16613240);
            // alignByBaseline lines the label up on the row's baseline. Only the label's own flag
            // bits (i2 & 14) are forwarded, combined with a fixed 1572864.
            y1_2.b(label, rowScope.alignByBaseline(t_2.b), textStyle, null, 0, false, 1, 0, null, null, composer, (i2 & 14) | 1572864, 952);
            // Closes the row node. The icon group was already closed above, so every open call
            // inside the row is matched.
            composer.r(true);
        } else {
            composer.V();
        }

        c2_2 state2 = composer.v();
        if (state2 != null) {
            // The recorded object keeps the original flags i, not the computed i2.
            state2.d = new y0_2(label, isEnabled, colors, modifier, function3, onClick, i);
        }
    }
}
