// Stand-in for compose-charts' ImplementRCAnimation (ir.jalneren.compose_charts.utils): when the data
// changes, runs `before` and animates each bar's animator from 0 to 1 with the given spec, the
// groups started after the delays of the animation mode.
package ir.jalneren.compose_charts.utils

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import ir.jalneren.compose_charts.models.AnimationMode
import ir.jalneren.compose_charts.models.Bars
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ImplementRCAnimation(
    data: List<Bars>,
    animationMode: AnimationMode,
    spec: (Bars.Data) -> AnimationSpec<Float>,
    delay: Long,
    before: () -> Unit,
) {
    LaunchedEffect(data) {
        before()
        delay(delay)
        data.forEachIndexed { index, bars ->
            when (animationMode) {
                is AnimationMode.Together -> bars.values.forEach { bar ->
                    launch {
                        delay(animationMode.delayBuilder(index))
                        bar.animator.snapTo(0f)
                        bar.animator.animateTo(1f, spec(bar))
                    }
                }
            }
        }
    }
}
