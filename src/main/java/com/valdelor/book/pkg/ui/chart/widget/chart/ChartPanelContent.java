package com.valdelor.book.pkg.ui.chart.widget.chart;

import androidx.compose.runtime.c3_2;
import androidx.compose.runtime.j1_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n_2$a;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.r0_2;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.v1_2;
import androidx.compose.ui.graphics.g0_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.n0_2;
import androidx.compose.ui.node.ComposeUiNode$Companion;

import app.legend.ChartLegendKt;
import app.shapes.BookReadWidgetContentOwner;
import app.shapes.ChartEntry;
import app.shapes.GestureConfig;
import app.shapes.GroupConfig;
import app.shapes.LegendConfig;
import app.shapes.SectionState;
import app.shapes.StyleConfig;
import app.shapes.TooltipConfig;

import com.elnerel.backend.BackendHelpers;

import g1.x0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import s.a2_2;
import s.c0;
import s.c2_2;
import s.e2_2;
import s.z1_2;

/**
 * Chart panel content. It lays out a column holding an optional legend, then a row with the
 * gesture and tap handlers and the canvas drawing, and finally the section labels.
 */
public final class ChartPanelContent implements kotlin.jvm.functions.Function2 {
    public final float cornerRadius;
    public final GestureConfig gestureConfig;
    public final androidx.compose.animation.core.b_2 animatable;
    public final double maxValue;
    public final float strokeWidth;
    public final double minValue;
    public final List items;
    public final androidx.compose.ui.t_2 modifier;
    public final LegendConfig legend;
    public final TooltipConfig tooltip;
    public final g0_2 brush;
    public final kotlin.jvm.functions.Function1 onItemTap;
    public final float spacing;
    public final j1_2 provider;
    public final SectionState sectionState;
    public final w1.e_2 units;
    public final BookReadWidgetContentOwner highlight;
    public final GroupConfig groupConfig;
    public final List entries;
    public final Double selectedValue;
    public final StyleConfig styleConfig;
    public final l1_2 stateHolder;
    public final x0_2 palette;
    public final float scale;
    public final double rangeStart;
    public final double rangeEnd;
    public final SnapshotStateList pointerItems;

    public ChartPanelContent(androidx.compose.ui.t_2 modifier, GroupConfig groupConfig, List items, SectionState sectionState, StyleConfig styleConfig, j1_2 provider, w1.e_2 units, x0_2 palette, float scale, GestureConfig gestureConfig, androidx.compose.animation.core.b_2 animatable, kotlin.jvm.functions.Function1 onItemTap, double minValue, double maxValue, List entries, LegendConfig legend, TooltipConfig tooltip, g0_2 brush, Double selectedValue, BookReadWidgetContentOwner highlight, float strokeWidth, double rangeStart, double rangeEnd, float cornerRadius, SnapshotStateList pointerItems, l1_2 stateHolder, float spacing) {
        this.modifier = modifier;
        this.groupConfig = groupConfig;
        this.items = items;
        this.sectionState = sectionState;
        this.styleConfig = styleConfig;
        this.provider = provider;
        this.units = units;
        this.palette = palette;
        this.scale = scale;
        this.gestureConfig = gestureConfig;
        this.animatable = animatable;
        this.onItemTap = onItemTap;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.entries = entries;
        this.legend = legend;
        this.tooltip = tooltip;
        this.brush = brush;
        this.selectedValue = selectedValue;
        this.highlight = highlight;
        this.strokeWidth = strokeWidth;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.cornerRadius = cornerRadius;
        this.pointerItems = pointerItems;
        this.stateHolder = stateHolder;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.o_2 composable = (androidx.compose.runtime.o_2) obj;
        int changed = (Integer) obj2;
        // shouldRender is false only when the two low bits of changed are exactly 2, e.g. 6 gives
        // false, while 5 and 7 give true.
        boolean shouldRender = (changed & 3) != 2;
        int forceBit = changed & 1;
        androidx.compose.runtime.t_2 composer = (androidx.compose.runtime.t_2) composable;
        if (composer.S(forceBit, shouldRender)) {
            q1_2 runtimeMarker = androidx.compose.runtime.v_2.a;
            s.c_2.a.getClass();
            s.f_2 arrangement = s.c_2.d;
            androidx.compose.ui.e_2.a.getClass();
            s.t_2 columnPolicy = s.s_2.a(arrangement, androidx.compose.ui.c_2.n, composer, 0);
            int columnKeyHash = Long.hashCode(composer.U);
            v1_2 columnLocals = composer.m();
            androidx.compose.ui.t_2 columnModifier = androidx.compose.ui.n_2.c(composer, modifier);
            androidx.compose.ui.node.g_2.h0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode$Companion.b;
            composer.g0();
            if (composer.T) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeUiNode$Companion.f;
            androidx.compose.runtime.u_2.G(composer, columnPolicy, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode$Companion.e;
            androidx.compose.runtime.u_2.G(composer, columnLocals, setLocals);
            Integer columnHash = columnKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode$Companion.g;
            androidx.compose.runtime.u_2.q(composer, columnHash, setKeyHash);
            kotlin.jvm.functions.Function1 keyHashUpdate = ComposeUiNode$Companion.h;
            androidx.compose.runtime.u_2.B(composer, keyHashUpdate);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode$Companion.d;
            androidx.compose.runtime.u_2.G(composer, columnModifier, setModifier);
            s.v_2 columnScope = s.v_2.a;
            // The legend and the 24-unit gap after it appear only when grouping is enabled. Each
            // branch uses its own numeric group key, and those keys must stay distinct.
            boolean groupEnabled = groupConfig.enabled;
            if (groupEnabled) {
                composer.c0(1800021208);
                ChartLegendKt.ChartLegend(items, groupConfig, composer, 0);
                androidx.compose.ui.q_2 companionModifier = androidx.compose.ui.t_2.b;
                w1.h_2 unitCompanion = w1.i_2.b;
                s.h_2.e(composer, e2_2.d(companionModifier, 24));
            } else {
                composer.c0(1792279919);
            }
            composer.r(false);
            androidx.compose.ui.q_2 companionModifier = androidx.compose.ui.t_2.b;
            c0 fillModifier = e2_2.c;
            companionModifier.getClass();
            androidx.compose.ui.t_2 rowModifier = columnScope.b(fillModifier, true);
            a2_2 rowPolicy = z1_2.a(s.c_2.b, androidx.compose.ui.c_2.k, composer, 0);
            // The row below repeats the column's node setup: policy, locals, key hash and
            // modifier, in the same order.
            int rowKeyHash = Long.hashCode(composer.U);
            v1_2 rowLocals = composer.m();
            androidx.compose.ui.t_2 rowContentModifier = androidx.compose.ui.n_2.c(composer, rowModifier);
            composer.g0();
            if (composer.T) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            androidx.compose.runtime.u_2.G(composer, rowPolicy, setPolicy);
            androidx.compose.runtime.u_2.G(composer, rowLocals, setLocals);
            BackendHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            androidx.compose.runtime.u_2.G(composer, rowContentModifier, setModifier);
            c2_2 rowScope = c2_2.a;
            // The coroutine scope is created only while the slot is empty, then reused on every
            // recomposition. That way the gesture and tap handlers keep the same scope.
            Object scopeSlot = composer.P();
            androidx.compose.runtime.o_2.a.getClass();
            n_2$a empty = androidx.compose.runtime.n_2.b;
            if (scopeSlot == empty) {
                scopeSlot = r0_2.i(EmptyCoroutineContext.INSTANCE, composer);
                composer.n0(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            kotlin.Unit unitKey = kotlin.Unit.INSTANCE;
            // The gesture handler is rebuilt only when gestureConfig, scope or animatable changes.
            // A new stateHolder or pointerItems alone keeps the old handler with its old
            // references.
            boolean gestureChanged = composer.i(gestureConfig) | composer.i(scope) | composer.i(animatable);
            Object gestureSlot = composer.P();
            if (gestureChanged || gestureSlot == empty) {
                gestureSlot = new ChartGestureHandler(animatable, stateHolder, pointerItems, scope, gestureConfig);
                composer.n0(gestureSlot);
            }
            // Both pointer modifiers share the same constant key. Between compositions only the
            // handler instance can differ.
            androidx.compose.ui.t_2 gestureModifier = n0_2.b(fillModifier, unitKey, (PointerInputEventHandler) gestureSlot);
            // The tap handler is rebuilt on the gesture inputs plus onItemTap. A changed
            // stateHolder or pointerItems alone does not rebuild it.
            boolean tapChanged = composer.g(null) | composer.i(gestureConfig) | composer.i(scope) | composer.i(animatable)
                    | composer.g(onItemTap);
            Object tapSlot = composer.P();
            if (tapChanged || tapSlot == empty) {
                ChartTapHandler tapHandler = new ChartTapHandler(pointerItems, gestureConfig, stateHolder, scope, onItemTap, animatable);
                composer.n0(tapHandler);
                tapSlot = tapHandler;
            }
            androidx.compose.ui.t_2 canvasModifier = n0_2.b(gestureModifier, unitKey, (PointerInputEventHandler) tapSlot);
            // The draw callback is rebuilt when any listed input changes. spacing, provider,
            // scale, stateHolder and pointerItems are captured but not compared, so a change to
            // only those keeps the old callback.
            boolean drawChanged = composer.c(minValue)
                    | composer.c(maxValue)
                    | composer.i(styleConfig)
                    | composer.i(entries)
                    | composer.g(palette)
                    | composer.g(units)
                    | composer.i(legend)
                    | composer.i(tooltip)
                    | composer.g(brush)
                    | composer.g(selectedValue)
                    | composer.i(items)
                    | composer.i(highlight)
                    | composer.d(strokeWidth)
                    | composer.c(rangeStart)
                    | composer.c(rangeEnd)
                    | composer.d(cornerRadius)
                    | composer.i(animatable)
                    | composer.i(gestureConfig);
            Object drawSlot = composer.P();
            if (drawChanged || drawSlot == empty) {
                ChartDrawCallback drawCallback = new ChartDrawCallback(spacing, provider, minValue, maxValue, styleConfig, entries, legend, tooltip, scale, brush, selectedValue, items, stateHolder, palette, units, highlight, strokeWidth, rangeStart, rangeEnd, pointerItems, cornerRadius, animatable, gestureConfig);
                composer.n0(drawCallback);
                drawSlot = drawCallback;
            }
            androidx.compose.foundation.j_2.b(canvasModifier, (kotlin.jvm.functions.Function1) drawSlot, composer, 0);
            composer.r(true);
            List labels = sectionState.labels;
            // Without section labels, the labels of the entries are shown.
            if (labels.isEmpty()) {
                // One label per entry, in item order. This requires every element of items to be a
                // ChartEntry.
                ArrayList itemLabels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                labels = itemLabels;
                for (ChartEntry entry : (Iterable<ChartEntry>) items) {
                    itemLabels.add(entry.label);
                }
            }
            provider.getClass();
            // When sectionState has labels they win, and entry labels are used only as the
            // fallback built above.
            coil3.network.j_2.a(sectionState, labels, styleConfig, ((c3_2) provider).s(), units, palette, scale, composer, 1573384);
            composer.r(true);
            q1_2 runtimeMarkerEnd = androidx.compose.runtime.v_2.a;
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
