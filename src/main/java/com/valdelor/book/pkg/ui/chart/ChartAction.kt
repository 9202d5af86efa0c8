/*
 * Holds two chart lambdas. One starts ShareChartBooksActivity with the list type's enum name under
 * "text_content". The other returns the current value of a ChartMode state.
 */
package com.valdelor.book.pkg.ui.chart

import android.os.Bundle
import androidx.compose.runtime.State
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.ui.share.books.ShareChartBooksActivity
import com.valdelor.panda.shared.domain.chart.ChartMode

val activityGetActivity = { listType: ChartBookListType ->

        val bundle = Bundle().apply {
            // 使用 putString 传递枚举的名称
            putString("text_content", listType.name)
        }
        ActivityUtils.startActivity(bundle, ShareChartBooksActivity::class.java)

}

val currentChartMode = { chartMode: State<ChartMode> -> chartMode.value }
