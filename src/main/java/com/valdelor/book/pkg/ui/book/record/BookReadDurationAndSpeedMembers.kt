package com.valdelor.book.pkg.ui.book.record

import com.patrykandpatrick.vico.views.cartesian.CartesianChartView
import com.patrykandpatrick.vico.views.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.views.cartesian.data.CartesianValueFormatter
import com.valdelor.book.pkg.extension.book.BookColorResult
import com.valdelor.panda.shared.domain.book.ReadRecordSummary
import com.valdelor.panda.shared.helper.BookColorSample
import java.text.DecimalFormat

/** The cover's colour samples, which the palette is resolved from. */
internal val BookColorResult.colors: List<BookColorSample> get() = swatches

/** The transaction that fills a records chart: the summary's durations when [isDuration], else its speeds. */
internal fun ChartDataSetter(xList: List<Int>, summary: ReadRecordSummary, isDuration: Boolean) =
    SpeedDurationChartBuilder(xList, summary, if (isDuration) 1 else 0)

/** Hands the chart the producer whose transactions it draws. */
internal fun CartesianChartView.setModelProducer(producer: CartesianChartModelProducer) {
    modelProducer = producer
}

/** Labels y values as percentages of the layer's largest y, in [format]. */
internal fun CartesianValueFormatter.Companion.percent(format: DecimalFormat) = yPercent(format)
