/*
 * Produces a Modifier that makes its target clickable without a visual indication and runs
 * SetStateTrueAction with the held state and index on each click. It works directly against the
 * Composer, so it must be invoked during composition with a non-null composer, as ReviewList does
 * from inside composed.
 */
package com.valdelor.book.pkg.ui.book.status

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.clickable

internal class StatusClickableModifier(
    private val state: androidx.compose.runtime.MutableState<Boolean>,
    private val index: Int,
) : Function3<Modifier, Composer?, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer?, changed: Int): Modifier {
        composer!!.startReplaceGroup(289549129)
        var interactionSource = composer.rememberedValue()
        // Composer.Empty marks a slot where nothing has been remembered yet. The interaction
        // source is therefore created once and reused on later recompositions.
        if (interactionSource == Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        // Clickable without indication
        val clickableModifier = modifier.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = null,
            onClick = { SetStateTrueAction(state, index).invoke() },
        )
        // This closes the group opened at the start of invoke. The start and end calls must stay
        // paired, or the composer's group structure falls out of step.
        composer.endReplaceGroup()
        return clickableModifier
    }
}
