/*
 * Supplies a new HeatMapWidget each time the base provider asks for one.
 */
package com.valdelor.book.pkg.widget.heatmap

import com.evdavex.mojito.widget.BaseWidgetProvider

class HeatMapWidgetProvider : BaseWidgetProvider() {

    override fun createWidget(): HeatMapWidget {
        return HeatMapWidget()
    }
}
