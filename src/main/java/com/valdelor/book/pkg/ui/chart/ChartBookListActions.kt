package com.valdelor.book.pkg.ui.chart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.valdelor.book.pkg.R
import compose.lowered.runComposable

/**
 * The actions of a chart book list's top bar (ChartPageComposable's top bar): the share icon,
 * which opens the share screen of [listType]'s ranking.
 */
class ChartBookListActions(
    private val listType: ChartBookListType,
    val viewState: MutableState<*>,
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        runComposable(composer) {
            IconButton(onClick = { activityGetActivity(listType) }) {
                Icon(painterResource(R.drawable.ic_share), "分享")
            }
        }
    }
}
