/*
 * Composable content that lays out a chart panel as a column: an optional legend and gap, a row
 * holding a drawing canvas, and the section labels beneath it. The canvas modifier chains a
 * ChartGestureHandler and a ChartTapHandler and draws through a ChartDrawCallback; all three
 * receive the same animatable, stateHolder and pointerItems objects, so state changed while
 * handling input is what the drawing reads. Each handler and the draw callback is remembered in
 * the composer's slots and rebuilt only when the inputs checked for it change. The coroutine scope
 * they share is created on first composition and then reused.
 */
package com.valdelor.book.pkg.ui.chart.widget.chart;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.j1_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.n0_2;
import androidx.compose.ui.node.ComposeUiNode;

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

public final class ChartPanelContent implements kotlin.jvm.functions.Function2 {
    public final float cornerRadius;
    public final GestureConfig gestureConfig;
    public final androidx.compose.animation.core.b_2 animatable;
    public final double maxValue;
    public final float strokeWidth;
    public final double minValue;
    public final List items;
    public final androidx.compose.ui.Modifier modifier;
    public final LegendConfig legend;
    public final TooltipConfig tooltip;
    public final Color brush;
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
    /**
     * stateHolder and pointerItems are passed unchanged to both pointer handlers and the draw
     * callback, so those three share them.
     */
    public final MutableState stateHolder;
    public final x0_2 palette;
    public final float scale;
    public final double rangeStart;
    public final double rangeEnd;
    public final SnapshotStateList pointerItems;

    public ChartPanelContent(androidx.compose.ui.Modifier modifier, GroupConfig groupConfig, List items, SectionState sectionState, StyleConfig styleConfig, j1_2 provider, w1.e_2 units, x0_2 palette, float scale, GestureConfig gestureConfig, androidx.compose.animation.core.b_2 animatable, kotlin.jvm.functions.Function1 onItemTap, double minValue, double maxValue, List entries, LegendConfig legend, TooltipConfig tooltip, Color brush, Double selectedValue, BookReadWidgetContentOwner highlight, float strokeWidth, double rangeStart, double rangeEnd, float cornerRadius, SnapshotStateList pointerItems, MutableState stateHolder, float spacing) {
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
        androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // The low two bits of changed decide skipping: a value of 2 there, e.g. changed = 6
        // (binary 110), makes shouldRender false so shouldExecute may skip; 0, 1 or 3 make it
        // true.
        boolean shouldRender = (changed & 3) != 2;
        int forceBit = changed & 1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composable;
        // When shouldExecute refuses, skipToGroupEnd below keeps the previous output of this whole
        // group.
        if (composer.shouldExecute(shouldRender, forceBit)) {
            boolean runtimeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            s.c_2.a.getClass();
            s.f_2 arrangement = s.c_2.d;
            androidx.compose.ui.Alignment.Companion.getClass();
            // Column measure policy from arrangement s.c_2.d and start alignment; it is applied to
            // the column node below.
            s.t_2 columnPolicy = s.s_2.a(arrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // The composer's Long key hash is folded to an int with Long.hashCode before it is set
            // on the nodes.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            // Resolves the caller's modifier against this composer before it is set on the node.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the column node; it stays open until the last endNode, so the legend, the row
            // and the labels all become its children.
            composer.startReusableNode();
            // On first composition a new node is created from nodeFactory; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each setter follows one rule: on insertion or when the value differs from the
            // remembered one, the value is stored and applied to the node; otherwise the node
            // keeps what it has.
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setPolicy); }
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocals); }
            Integer columnHash = columnKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), Integer.valueOf(columnHash))) { composer.updateRememberedValue(Integer.valueOf(columnHash)); composer.apply(Integer.valueOf(columnHash), setKeyHash); }
            kotlin.jvm.functions.Function1 keyHashUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            // Unlike the setters around it, this runs keyHashUpdate on the node on every pass,
            // with no change check.
            composer.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { keyHashUpdate.invoke(node); return kotlin.Unit.INSTANCE; });
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), columnModifier)) { composer.updateRememberedValue(columnModifier); composer.apply(columnModifier, setModifier); }
            s.v_2 columnScope = s.v_2.a;
            // The two branches open replace groups with different keys, so when
            // groupConfig.enabled flips, the old group's content is replaced rather than reused;
            // endReplaceGroup closes whichever was opened.
            boolean groupEnabled = groupConfig.enabled;
            if (groupEnabled) {
                composer.startReplaceGroup(1800021208);
                // Only with grouping enabled are the legend and the s.h_2.e call with the modifier
                // from e2_2.d and 24 composed; the other branch composes nothing.
                ChartLegendKt.ChartLegend(items, groupConfig, composer, 0);
                androidx.compose.ui.Modifier.Companion companionModifier = androidx.compose.ui.Modifier.Companion;
                w1.h_2 unitCompanion = w1.i_2.b;
                s.h_2.e(composer, e2_2.d(companionModifier, 24));
            } else {
                composer.startReplaceGroup(1792279919);
            }
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier.Companion companionModifier = androidx.compose.ui.Modifier.Companion;
            c0 fillModifier = e2_2.c;
            companionModifier.getClass();
            androidx.compose.ui.Modifier rowModifier = columnScope.b(fillModifier, true);
            a2_2 rowPolicy = z1_2.a(s.c_2.b, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowContentModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            // Opens the row node inside the column; the first endNode below closes it right after
            // the canvas, so the canvas is its only child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setPolicy); }
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, setLocals); }
            // The row's key hash goes through BackendHelpers with the setter and keyHashUpdate
            // taken from the column code, instead of an inline check.
            BackendHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), rowContentModifier)) { composer.updateRememberedValue(rowContentModifier); composer.apply(rowContentModifier, setModifier); }
            c2_2 rowScope = c2_2.a;
            // The scope is created only while the slot holds the empty marker, then the same
            // instance is returned on later compositions, so the handler checks below see an
            // unchanged scope.
            Object scopeSlot = composer.rememberedValue();
            androidx.compose.runtime.Composer.Companion.getClass();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (scopeSlot == empty) {
                scopeSlot = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            kotlin.Unit unitKey = kotlin.Unit.INSTANCE;
            // Uses | rather than || so every changed and changedInstance call runs; each one reads
            // and records a slot, and short-circuiting would shift the slots read after it.
            boolean gestureChanged = composer.changedInstance(gestureConfig) | composer.changedInstance(scope) | composer.changedInstance(animatable);
            Object gestureSlot = composer.rememberedValue();
            // Rebuilt only when the gesture config, scope or animatable instance changed;
            // otherwise the remembered handler, with the objects it was built from, is reused.
            if (gestureChanged || gestureSlot == empty) {
                gestureSlot = new ChartGestureHandler(animatable, stateHolder, pointerItems, scope, gestureConfig);
                composer.updateRememberedValue(gestureSlot);
            }
            // The gesture handler is installed first and the tap handler is chained onto the
            // result, both keyed by Unit.
            androidx.compose.ui.Modifier gestureModifier = n0_2.b(fillModifier, unitKey, (PointerInputEventHandler) gestureSlot);
            boolean tapChanged = composer.changed(null) | composer.changedInstance(gestureConfig) | composer.changedInstance(scope) | composer.changedInstance(animatable)
                    | composer.changed(onItemTap);
            Object tapSlot = composer.rememberedValue();
            // The tap handler also depends on onItemTap, so a new tap callback produces a new
            // handler.
            if (tapChanged || tapSlot == empty) {
                ChartTapHandler tapHandler = new ChartTapHandler(pointerItems, gestureConfig, stateHolder, scope, onItemTap, animatable);
                composer.updateRememberedValue(tapHandler);
                tapSlot = tapHandler;
            }
            androidx.compose.ui.Modifier canvasModifier = n0_2.b(gestureModifier, unitKey, (PointerInputEventHandler) tapSlot);
            // Only these values make a new draw callback; spacing, provider, scale, stateHolder
            // and pointerItems are passed to it but not checked, so a change in only those keeps
            // the remembered callback.
            boolean drawChanged = composer.changed(minValue)
                    | composer.changed(maxValue)
                    | composer.changedInstance(styleConfig)
                    | composer.changedInstance(entries)
                    | composer.changed(palette)
                    | composer.changed(units)
                    | composer.changedInstance(legend)
                    | composer.changedInstance(tooltip)
                    | composer.changed(brush)
                    | composer.changed(selectedValue)
                    | composer.changedInstance(items)
                    | composer.changedInstance(highlight)
                    | composer.changed(strokeWidth)
                    | composer.changed(rangeStart)
                    | composer.changed(rangeEnd)
                    | composer.changed(cornerRadius)
                    | composer.changedInstance(animatable)
                    | composer.changedInstance(gestureConfig);
            Object drawSlot = composer.rememberedValue();
            if (drawChanged || drawSlot == empty) {
                ChartDrawCallback drawCallback = new ChartDrawCallback(spacing, provider, minValue, maxValue, styleConfig, entries, legend, tooltip, scale, brush, selectedValue, items, stateHolder, palette, units, highlight, strokeWidth, rangeStart, rangeEnd, pointerItems, cornerRadius, animatable, gestureConfig);
                composer.updateRememberedValue(drawCallback);
                drawSlot = drawCallback;
            }
            // The canvas draws through the remembered callback with the chained modifier that
            // carries both pointer handlers.
            androidx.compose.foundation.CanvasKt.Canvas(canvasModifier, (kotlin.jvm.functions.Function1) drawSlot, composer, 0);
            // Closes the row node, so the labels below are placed in the column after the row.
            composer.endNode();
            List labels = sectionState.labels;
            // Without section labels, the labels of the entries are shown.
            if (labels.isEmpty()) {
                // Capacity is the item count when items is a collection; e.g. three entries
                // labelled Mon, Tue, Wed give the list [Mon, Tue, Wed] in the same order.
                ArrayList itemLabels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                labels = itemLabels;
                for (ChartEntry entry : (Iterable<ChartEntry>) items) {
                    itemLabels.add(entry.label);
                }
            }
            // Throws NullPointerException here when provider is null.
            provider.getClass();
            // provider must be a MutableFloatState; its current float value is read on each
            // composition and passed with the labels, style, units, palette and scale to j_2.a.
            coil3.network.j_2.a(sectionState, labels, styleConfig, ((MutableFloatState) provider).getFloatValue(), units, palette, scale, composer, 1573384);
            // Closes the column node opened at the start.
            composer.endNode();
            boolean runtimeMarkerEnd = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        } else {
            // Skipping leaves the previously composed column, canvas and labels as they were.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
