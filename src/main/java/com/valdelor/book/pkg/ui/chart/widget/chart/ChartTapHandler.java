/*
 * Hit-tests a tap against the chart items' bounds, walking the list from its end so that the last
 * matching item wins. When an item is hit and the config is clickable, it stores a ChartTapResult
 * in the selected-item state and launches an animation coroutine on the captured scope. The tap
 * callback runs for any hit, whether clickable or not. A tap that hits nothing changes no state.
 */
package com.valdelor.book.pkg.ui.chart.widget.chart;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import charts.ChartConfig;
import charts.ChartItem;
import charts.ChartTapResult;
import charts.ChartValue;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import geometry.Offset;
import geometry.Rect;

import java.util.ConcurrentModificationException;

import kotlinx.coroutines.CoroutineScope;

/**
 * Tap handler for chart items.
 *
 * Finds the last item whose bounds contain the tap, selects it and starts the
 * animation when the config allows it, then passes the item to the callback.
 */
public final class ChartTapHandler implements Function1 {
    public final SnapshotStateList items;
    public final ChartConfig config;
    public final MutableState selectedItem;
    public final CoroutineScope scope;
    public final Function1 onItemTap;
    public final androidx.compose.animation.core.b_2 animatable;

    public ChartTapHandler(SnapshotStateList items, ChartConfig config, MutableState selectedItem, CoroutineScope scope, Function1 onItemTap, androidx.compose.animation.core.b_2 animatable) {
        this.items = items;
        this.config = config;
        this.selectedItem = selectedItem;
        this.scope = scope;
        this.onItemTap = onItemTap;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke(Object o) {
        Offset tap = (Offset) o;
        // The Offset packs x in the high 32 bits and y in the low 32 bits; repacking gives
        // position that same layout for the bounds check.
        float tapX = Float.intBitsToFloat((int) (tap.packedValue >> 32));
        float tapY = Float.intBitsToFloat((int) (tap.packedValue & 0xffffffffL));
        long position = (long) Float.floatToRawIntBits(tapX) << 32
                | Float.floatToRawIntBits(tapY) & 0xffffffffL;

        /* Find tapped item using hit testing, starting from the last one */
        SnapshotStateList items = this.items;
        // With an empty list, index starts at -1, so the loop exits at once with a null element.
        int index = items.size() - 1;
        int modification = androidx.compose.runtime.snapshots.w_2.h(items);
        Object element;
        do {
            if (index < 0) {
                element = null;
                break;
            }
            // If this value no longer matches the one read before the loop, the scan throws
            // ConcurrentModificationException instead of returning an item.
            if (androidx.compose.runtime.snapshots.w_2.h(items) != modification) {
                throw new ConcurrentModificationException();
            }
            androidx.compose.runtime.snapshots.w_2.a(index, items.size());
            element = items.get(index);
            // Example: with three items where items 0 and 2 both contain the tap, index 2 is
            // tested first and item 2 is chosen.
            index--;
        } while (!((ChartItem) element).bounds.contains(position));

        ChartItem item = (ChartItem) element;
        if (item != null) {
            /* Show animation if clickable */
            ChartConfig config = this.config;
            if (config.clickable) {
                ChartValue value = item.data;
                Rect bounds = item.bounds;
                float left = bounds.left;
                // negative values anchor at the bottom edge, others at the top edge
                float anchorY = value.value < 0.0 ? bounds.bottom : bounds.top;
                // Left goes in the high 32 bits: bounds left 10, top 20, bottom 80 with value -3
                // give anchor (10, 80); with value 3 they give (10, 20).
                long anchor = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(anchorY) & 0xffffffffL;
                int dataIndex = item.dataIndex;
                int valueIndex = item.valueIndex;
                ChartTapResult result = new ChartTapResult(value, anchor, bounds, dataIndex, valueIndex);
                this.selectedItem.setValue(result);
                // The coroutine gets the animatable and config and is launched in the captured
                // scope, so invoke returns without waiting for the animation.
                AppColumnChartKt$AppColumnChart$7$1$1$2$1$2$2$1 animation = new AppColumnChartKt$AppColumnChart$7$1$1$2$1$2$2$1(this.animatable,
                        config, null);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, animation);
            }

            /* Invoke callback */
            Function1 onItemTap = this.onItemTap;
            // A null callback is skipped, but the selection and animation above still take place.
            if (onItemTap != null) {
                onItemTap.invoke(item);
            }
        }

        return Unit.INSTANCE;
    }
}
