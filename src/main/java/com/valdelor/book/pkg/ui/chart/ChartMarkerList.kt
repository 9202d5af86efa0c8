package com.valdelor.book.pkg.ui.chart

import com.patrykandpatrick.vico.views.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.views.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.views.cartesian.marker.DefaultCartesianMarker

/**
 * A chart marker's label: the entry of [markers] at the marked point's x, which indexes the list
 * (several marked points are joined by commas; an x past the list labels nothing).
 */
class ChartMarkerList(private val markers: List<Any>) : DefaultCartesianMarker.ValueFormatter {
    override fun format(context: CartesianDrawingContext, targets: List<CartesianMarker.Target>): CharSequence =
        targets.mapNotNull { markers.getOrNull(it.x.toInt())?.toString() }.joinToString()
}
