/*
 * Renders the reading heat-map card of the annual report: a padded full-width card with a title
 * above a ReadingHeatMap that gets the caller's list as given.
 */
package com.valdelor.book.pkg.ui.report.annual

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdelor.book.pkg.ui.chart.widget.chart.HeatMapColorScheme
import com.valdelor.panda.shared.domain.heatmap.HeatMapInfo
import heatmap.ReadingHeatMap
import java.time.LocalDate

/**
 * An extension on ColumnScope, so it can only be called from inside a Column's content, as
 * YearTimeBasicContent does.
 */
@Composable
internal fun ColumnScope.HighlightItem(data: List<HeatMapInfo>) {
    Card {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp)
        ) {
            // The colour is AnnualReportColors.primaryColor converted to ULong and taken as
            // Compose's packed Color value, not a theme colour.
            Text(
                "🔥 阅读热力图",
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily.SansSerif,
                color = Color(AnnualReportColors.primaryColor.toULong())
            )
            Spacer(Modifier.height(16.dp))
            // The year comes from the device clock on each recomposition, not from a caller
            // parameter.
            ReadingHeatMap(
                Modifier.fillMaxWidth(),
                HeatMapColorScheme.PRIMARY,
                AnnualReportColors.heatMapColor,
                LocalDate.now().year,
                data
            )
        }
    }
}
