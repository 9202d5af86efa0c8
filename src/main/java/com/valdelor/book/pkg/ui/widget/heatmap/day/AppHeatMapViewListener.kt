/*
 * Declares a listener type implementing HeatMapListener with no members of its own.
 */
package com.valdelor.book.pkg.ui.widget.heatmap.day

import heatmapchart.HeatMapListener

class AppHeatMapViewListener : HeatMapListener
