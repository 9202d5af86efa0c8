package com.valdelor.book.pkg.ui.chart

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.valdelor.panda.shared.domain.chart.ChartMode
import com.valdelor.panda.shared.domain.settings.AppSettings
import compose.lowered.runComposable

class ChartModeContent(
    settingsState: MutableState<AppSettings>,
) : Function4<AnimatedContentScope, ChartMode, Composer?, Int, Unit> {
    /**
     * Reading value inside invoke makes the content recompose when settings change.
     */
    private val settingsState: State<AppSettings> = settingsState

    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        mode: ChartMode,
        composer: Composer?,
        it: Int,
    ) {
        // Only mode and the current settings drive the content, which runs under the given
        // composer. The scope and int arguments are unused.
        runComposable(composer!!) {
            ChartContent(
                mode = mode,
                settings = settingsState.value
            )
        }
    }
}
