/*
 * Builds a scrollable modifier for a text field position inside composition, keyed so that its
 * handlers survive recomposition. invoke reads the orientation from the position, remembers a
 * delta callback, a scrollable state and a wrapper around both, and then passes them to o1_2.b
 * along with the direction and an enabled flag. All of this happens inside one replace group, and
 * any id other than 0 returns Unit.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

// Case 0 of BookCoverRowContent, moved here unchanged: no file of the tree constructs it, and its body copies foundation's
// internal text-field scroll modifier (TextFieldScrollerPosition, the scrollable wrapper state). Dead library
// code, left out of the build (left-out.txt).
class BookCoverRowContentLibrary(
    val receiver: Any?,
    val id: Int,
    val fn3: Any?,
    val flag: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? = when (id) {
        0 -> {
            val position = receiver as v2_2
            val orientationState = position.f
            val interactionSource = fn3 as androidx.compose.foundation.interaction.l_2
            val composer = composerArg as Composer
            // The group opened here is closed by endReplaceGroup before the branch returns, so the
            // remembered slots below keep a fixed order.
            composer.startReplaceGroup(-2137546592)
            val rtl = composer.consume(LocalLayoutDirection) == LayoutDirection.Rtl
            // Only a horizontal field in a right-to-left layout keeps its direction.
            val reverseDirection =
                (orientationState as androidx.compose.runtime.MutableState<Any?>).value as Orientation == Orientation.Vertical || !rtl
            val positionChanged = composer.changed(position)
            var onDelta = composer.rememberedValue()
            // The delta callback is rebuilt whenever position changes, and it is built once when
            // the slot is still empty.
            if (positionChanged || onDelta === Composer.Empty) {
                onDelta = androidx.compose.foundation.n_2(position, 12)
                composer.updateRememberedValue(onDelta)
            }
            val onDeltaState = androidx.compose.runtime.u_2.E(onDelta as Function1<*, *>, composer)
            var scrollableState = composer.rememberedValue()
            // The scrollable state has no key, so it is created once and then kept; it is given
            // onDeltaState rather than the callback itself.
            if (scrollableState === Composer.Empty) {
                val deltaHandler = androidx.compose.foundation.gestures.i0_2(onDeltaState, 1)
                val newState = androidx.compose.foundation.gestures.o_2(deltaHandler)
                composer.updateRememberedValue(newState)
                scrollableState = newState
            }
            val state = scrollableState as androidx.compose.foundation.gestures.s1_2
            // The non-short-circuit or runs both changed calls on every pass, so the composer
            // reads the same slots each time.
            val wrapperChanged = composer.changed(state) or composer.changed(position)
            var wrappedState = composer.rememberedValue()
            if (wrapperChanged || wrappedState === Composer.Empty) {
                wrappedState = u2_2(state, position)
                composer.updateRememberedValue(wrappedState)
            }
            // Scrolling stays off while there is nothing to scroll.
            val scrollable = androidx.compose.foundation.gestures.o1_2.b(
                Modifier,
                wrappedState as u2_2,
                (orientationState as androidx.compose.runtime.MutableState<Any?>).value as Orientation,
                flag && (position.b as androidx.compose.runtime.MutableFloatState).floatValue != 0.0f,
                reverseDirection,
                interactionSource,
                160,
            )
            // The returned modifier is enabled only when flag is set and position.b is non-zero,
            // so flag true with position.b at 0 still gives a disabled one.
            composer.endReplaceGroup()
            scrollable
        }

        else -> Unit
    }
}
