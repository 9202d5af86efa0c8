/*
 * Wraps a kind flag and a click callback into a Modifier extension that makes an element clickable
 * with no visual indication. Being a member extension, it can only be called within this class's
 * scope, for example through with(instance).
 */
package com.valdelor.book.pkg.compose.reading

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.valdelor.panda.shared.domain.reading.ReadingStatus
import app.misc.TimerFloatManager

/**
 * 阅读计时器点击修饰符
 */
class ReadingTimerModifier(
    private val kind: Int,
    private val onClick: () -> Unit,
    private val readingState: State<ReadingStatus?>
) {
    /**
     * 阅读计时器点击修饰符，无点击特效
     */
    fun Modifier.readingTimerClick(): Modifier =
        this.composed {
            // remember keeps a single interaction source for this element across recompositions of
            // the composed block.
            val interactionSource = remember { MutableInteractionSource() }

            clickable(
                interactionSource = interactionSource,
                indication = null // 禁用 Compose 系统默认的点击特效
            ) {
                // For every kind except 1, the timer float is shown before onClick runs; kind 1
                // only runs onClick.
                if (kind != 1) TimerFloatManager.showTimerFloat()
                onClick()
            }
        }
}
