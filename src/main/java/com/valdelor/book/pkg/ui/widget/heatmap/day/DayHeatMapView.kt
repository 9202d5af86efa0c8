/*
 * Custom LinearLayout that inflates its day heat-map layout into itself; setState builds a fresh
 * chart view from a history card state and requests a redraw.
 */
package com.valdelor.book.pkg.ui.widget.heatmap.day

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.heatmap.HistoryCardState
import app.heatmap.LocalDate2
import heatmapchart.ActivityOrFragmentProvider
import com.valdelor.book.pkg.databinding.ViewDayHeatMapBinding
import com.valdelor.book.pkg.ui.widget.heatmap.AndroidView
import com.valdelor.book.pkg.ui.widget.heatmap.DayOfWeek

class DayHeatMapView(
    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs) {

    val binding = ViewDayHeatMapBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only today, theme, notesIndicators and firstWeekday come from the state; the map and list
     * passed are empty.
     */
    fun setState(state: HistoryCardState) {
        binding.chart.setView(
            ActivityOrFragmentProvider.create(
                hashMapOf<LocalDate2?, Number?>(),
                state.today,
                state.theme,
                emptyList(),
                DayHeatMapCard.Square.ON,
                state.notesIndicators,
                state.firstWeekday,
                HeatMapType.YEAR,
            )
        )
        // postInvalidate queues the redraw and can be called off the UI thread.
        binding.chart.postInvalidate()
    }

}
