/*
 * Builds a click modifier with no visual indication, shaped as a function that takes a Modifier, a
 * Composer and an Int and returns a Modifier, the shape used for composed modifiers. Each call to
 * invoke picks one branch by index. Every branch runs the same steps: it opens a replaceable
 * group, fetches or creates a MutableInteractionSource remembered in that group's slot, chains
 * clickable onto the given modifier and closes the group. The branches differ only in the action
 * number passed to DelegatingAction along with callback. Because the source lives in the
 * composer's slot table, invoke relies on being called during composition with the Composer
 * tracking that call site.
 */
package com.valdelor.book.pkg.compose.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * 通用 composed 点击装饰器。
 *
 * - 无点击指示效果，按 index 选择交给 [DelegatingAction] 的动作编号
 **/
class ComposedClickModifier(val index: Int, val callback: () -> Unit) :
    (Modifier, Composer, Int) -> Modifier {
    /**
     * Maps index to an action number. Indices 0 and 1 map to themselves, 2 through 9 map to index
     * plus one, and 10 through 13 map to index plus two. Any other value, negative or above 13,
     * maps to 17. For example, index 5 yields DelegatingAction(6, callback), index 11 yields 13
     * and index 40 yields 17.
     */
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier = when (index) {
        0 -> {
            // The group key is a fixed constant. Opening the group before reading the slot keeps
            // the remembered value at a stable position. It must be matched by endReplaceableGroup
            // before returning, or the composer's group structure is left unbalanced.
            composer.startReplaceableGroup(289549129)
            // On the first composition the slot holds Composer.Empty, so a new source is created.
            // On recomposition the stored instance comes back instead, so press and hover state
            // carry across recompositions rather than resetting.
            val remembered = composer.rememberedValue().let {
                val interaction = if (it === Composer.Empty) {
                    // The also block stores the new source before it is returned, so the next
                    // composition finds it rather than Composer.Empty.
                    MutableInteractionSource().also { source -> composer.updateRememberedValue(source) }
                } else it
                interaction
            } as MutableInteractionSource
            // Setting indication to null removes visual press feedback, while the remembered
            // source still receives the interactions that clickable emits.
            val result = modifier.clickable(
                interactionSource = remembered,
                indication = null,
                onClick = DelegatingAction(0, callback)
            )
            composer.endReplaceableGroup()
            // The result is the incoming modifier with clickable appended, so earlier elements of
            // the chain keep their order.
            result
        }

        1 -> {
            composer.startReplaceableGroup(289549129)
            val remembered = composer.rememberedValue().let {
                val interaction = if (it === Composer.Empty) {
                    MutableInteractionSource().also { source -> composer.updateRememberedValue(source) }
                } else it
                interaction
            } as MutableInteractionSource
            val result = modifier.clickable(
                interactionSource = remembered,
                indication = null,
                onClick = DelegatingAction(1, callback)
            )
            composer.endReplaceableGroup()
            result
        }

        // Index 2 passes 3 rather than 2, so this class never produces action number 2.
        2 -> {
            composer.startReplaceableGroup(289549129)
            val remembered = composer.rememberedValue().let {
                val interaction = if (it === Composer.Empty) {
                    MutableInteractionSource().also { source -> composer.updateRememberedValue(source) }
                } else it
                interaction
            } as MutableInteractionSource
            val result = modifier.clickable(
                interactionSource = remembered,
                indication = null,
                onClick = DelegatingAction(3, callback)
            )
            composer.endReplaceableGroup()
            result
        }

        // From index 3 through 9 the action number is index plus one, so index 3 gives 4 and index
        // 9 gives 10.
        3 -> {
            composer.startReplaceableGroup(289549129)
            val remembered = composer.rememberedValue().let {
                val interaction = if (it === Composer.Empty) {
                    MutableInteractionSource().also { source -> composer.updateRememberedValue(source) }
                } else it
                interaction
            } as MutableInteractionSource
            val result = modifier.clickable(
                interactionSource = remembered,
                indication = null,
                onClick = DelegatingAction(4, callback)
            )
            composer.endReplaceableGroup()
            result
        }

        4 -> {
            composer.startReplaceableGroup(289549129)
            val remembered = composer.rememberedValue().let {
                val interaction = if (it === Composer.Empty) {
                    MutableInteractionSource().also { source -> composer.updateRememberedValue(source) }
                } else it
                interaction
            } as MutableInteractionSource
            val result = modifier.clickable(
                interactionSource = remembered,
                indication = null,
                onClick = DelegatingAction(5, callback)
            )
            composer.endReplaceableGroup()
            result
        }

        5 -> {
            composer.startReplaceableGroup(289549129)
            val remembered = composer.rememberedValue().let {
                val interaction = if (it === Composer.Empty) {
                    MutableInteractionSource().also { source -> composer.updateRememberedValue(source) }
                } else it
                interaction
            } as MutableInteractionSource
            val result = modifier.clickable(
                interactionSource = remembered,
                indication = null,
                onClick = DelegatingAction(6, callback)
            )
            composer.endReplaceableGroup()
            result
        }

        6 -> {
            composer.startReplaceableGroup(289549129)
            val remembered = composer.rememberedValue().let {
                val interaction = if (it === Composer.Empty) {
                    MutableInteractionSource().also { source -> composer.updateRememberedValue(source) }
                } else it
                interaction
            } as MutableInteractionSource
            val result = modifier.clickable(
                interactionSource = remembered,
                indication = null,
                onClick = DelegatingAction(7, callback)
            )
            composer.endReplaceableGroup()
            result
        }

        7 -> {
            composer.startReplaceableGroup(289549129)
            val remembered = composer.rememberedValue().let {
                val interaction = if (it === Composer.Empty) {
                    MutableInteractionSource().also { source -> composer.updateRememberedValue(source) }
                } else it
                interaction
            } as MutableInteractionSource
            val result = modifier.clickable(
                interactionSource = remembered,
                indication = null,
                onClick = DelegatingAction(8, callback)
            )
            composer.endReplaceableGroup()
            result
        }

        // Index 8 gives 9; like every branch, it creates its own interaction source only when the
        // slot is still empty.
        8 -> {
            composer.startReplaceableGroup(289549129)
            val remembered = composer.rememberedValue().let {
                val interaction = if (it === Composer.Empty) {
                    MutableInteractionSource().also { source -> composer.updateRememberedValue(source) }
                } else it
                interaction
            } as MutableInteractionSource
            val result = modifier.clickable(
                interactionSource = remembered,
                indication = null,
                onClick = DelegatingAction(9, callback)
            )
            composer.endReplaceableGroup()
            result
        }

        9 -> {
            composer.startReplaceableGroup(289549129)
            val remembered = composer.rememberedValue().let {
                val interaction = if (it === Composer.Empty) {
                    MutableInteractionSource().also { source -> composer.updateRememberedValue(source) }
                } else it
                interaction
            } as MutableInteractionSource
            val result = modifier.clickable(
                interactionSource = remembered,
                indication = null,
                onClick = DelegatingAction(10, callback)
            )
            composer.endReplaceableGroup()
            result
        }

        // From here the offset rises to two, so index 10 gives 12, and action number 11 is never
        // produced.
        10 -> {
            composer.startReplaceableGroup(289549129)
            val remembered = composer.rememberedValue().let {
                val interaction = if (it === Composer.Empty) {
                    MutableInteractionSource().also { source -> composer.updateRememberedValue(source) }
                } else it
                interaction
            } as MutableInteractionSource
            val result = modifier.clickable(
                interactionSource = remembered,
                indication = null,
                onClick = DelegatingAction(12, callback)
            )
            composer.endReplaceableGroup()
            result
        }

        11 -> {
            composer.startReplaceableGroup(289549129)
            val remembered = composer.rememberedValue().let {
                val interaction = if (it === Composer.Empty) {
                    MutableInteractionSource().also { source -> composer.updateRememberedValue(source) }
                } else it
                interaction
            } as MutableInteractionSource
            val result = modifier.clickable(
                interactionSource = remembered,
                indication = null,
                onClick = DelegatingAction(13, callback)
            )
            composer.endReplaceableGroup()
            result
        }

        12 -> {
            composer.startReplaceableGroup(289549129)
            val remembered = composer.rememberedValue().let {
                val interaction = if (it === Composer.Empty) {
                    MutableInteractionSource().also { source -> composer.updateRememberedValue(source) }
                } else it
                interaction
            } as MutableInteractionSource
            val result = modifier.clickable(
                interactionSource = remembered,
                indication = null,
                onClick = DelegatingAction(14, callback)
            )
            composer.endReplaceableGroup()
            result
        }

        // Index 13 is the highest explicit case and gives 15; action number 16 is never produced.
        13 -> {
            composer.startReplaceableGroup(289549129)
            val remembered = composer.rememberedValue().let {
                val interaction = if (it === Composer.Empty) {
                    MutableInteractionSource().also { source -> composer.updateRememberedValue(source) }
                } else it
                interaction
            } as MutableInteractionSource
            val result = modifier.clickable(
                interactionSource = remembered,
                indication = null,
                onClick = DelegatingAction(15, callback)
            )
            composer.endReplaceableGroup()
            result
        }

        else -> {
            // Every index not listed above, including negative values, takes this branch and
            // receives action number 17, so those indices cannot be told apart by their action
            // number.
            composer.startReplaceableGroup(289549129)
            val remembered = composer.rememberedValue().let {
                val interaction = if (it === Composer.Empty) {
                    MutableInteractionSource().also { source -> composer.updateRememberedValue(source) }
                } else it
                interaction
            } as MutableInteractionSource
            val result = modifier.clickable(
                interactionSource = remembered,
                indication = null,
                onClick = DelegatingAction(17, callback)
            )
            // The group closes after clickable, as in every branch above, and it must close on
            // this fallback path as well to keep the composer's groups balanced.
            composer.endReplaceableGroup()
            result
        }
    }
}
