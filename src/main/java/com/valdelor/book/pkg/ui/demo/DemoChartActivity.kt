/*
 * Demo screen that sets the heatmap to an empty history state starting on Monday and dated today.
 * It then builds 31 random points and passes them to the chart model producer inside the lifecycle
 * coroutine scope.
 */
package com.valdelor.book.pkg.ui.demo

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.heatmap.HeatmapColors
import app.heatmap.HistoryCardState
import com.valdelor.book.pkg.databinding.ActivityDemoChartBinding
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.ui.widget.heatmap.DayOfWeek
import com.valdelor.panda.shared.domain.heatmap.HeatSquare
import com.patrykandpatrick.vico.views.cartesian.data.k_2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue
import kotlin.random.Random

@AndroidEntryPoint
class DemoChartActivity : Hilt_DemoChartActivity<ActivityDemoChartBinding>() {


    val chartModelProducer = k_2()

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        with(binding.heatMap) {
            setState(
                HistoryCardState(
                    DayOfWeek.MONDAY, emptyList(), HeatSquare.OFF,
                    emptyList(), HeatmapColors(), TimeHelper.today()
                )
            )
        }

        // Each day from 1 to 31 gets a random value in [0, 2); for example, day 5 might map to
        // 1.37.
        val data = (1..31).map {
            it to (Random.nextFloat() * 2).absoluteValue
        }
        val xToDates = mutableListOf("1", "5", "10", "15", "20", "25")
        // Since the data starts at day 1, firstDate is "1".
        val firstDate = data.first().first.toString()
        xToDates.add(firstDate)


        // Using lifecycleScope cancels this work when the activity is destroyed.
        lifecycleScope.launch {
            chartModelProducer.c { add(data) }
        }
    }


}
