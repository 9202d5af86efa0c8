/*
 * Handles new layout coordinates for a text field. The coordinates are stored in the field state
 * and in its current layout result. When enabled, the builder updates the visibility of the
 * selection or cursor handles, passes the value and offset mapping to f1_2.f, and then forwards
 * the layout geometry to the input session. The seven constructor fields are captured once and
 * read on each call, with p1 carrying the coordinates.
 */
package com.valdelor.book.pkg.ui.main.note.tag

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.f1_2
import androidx.compose.foundation.text.j2_2
import androidx.compose.foundation.text.selection.g2_2
import androidx.compose.foundation.text.selection.m1_2
import androidx.compose.foundation.text.t1_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.j3_2
import g1.a1

/**
 * The case of TagLazyListBuilder that no file of the tree constructs (kinds other than 0 and 1):
 * its body copies Compose foundation's internal text-field positioning code (text field state,
 * selection handles, input session); moved out of the builder unchanged.
 */
class TagLazyListBuilderLibrary(
    @JvmField val first: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The when has only an else branch, so kind never changes what runs.
        when (kind) {
            else -> {
                val state = first as t1_2
                val cursorHandleVisible = state.o
                val clipboard = second as j3_2
                val manager = third as g2_2
                val value = fourth as androidx.compose.ui.text.input.TextFieldValue
                val offsetMapping = fifth as androidx.compose.ui.text.input.c0
                // p1 must be the layout coordinates; any other argument throws ClassCastException.
                val coordinates = p1 as androidx.compose.ui.layout.v_2
                state.h = coordinates
                val layoutResult = state.d()
                // Without a layout result, only state.h is updated.
                if (layoutResult != null) {
                    layoutResult.b = coordinates
                }
                // A disabled field stops after recording the coordinates.
                if (enabled) {
                    if (state.a() == HandleState.Selection) {
                        // Both state.l and clipboard.a() must be true to call manager.D(); if
                        // either is false, manager.x() runs instead.
                        if ((state.l as MutableState<Any?>).value as Boolean && clipboard.a()) {
                            manager.D()
                        } else {
                            manager.x()
                        }
                        // The same check runs with true for the start handle and false for the end
                        // handle.
                        val startVisible = androidx.compose.foundation.text.selection.s0_2.p(manager, true)
                        (state.m as MutableState<Any?>).value = startVisible
                        val endVisible = androidx.compose.foundation.text.selection.s0_2.p(manager, false)
                        (state.n as MutableState<Any?>).value = endVisible
                        (cursorHandleVisible as MutableState<Any?>).value = a1.c(value.selection)
                    } else if (state.a() == HandleState.Cursor) {
                        (cursorHandleVisible as MutableState<Any?>).value = androidx.compose.foundation.text.selection.s0_2.p(manager, true)
                    }
                    // This runs after the handle updates, whatever the handle state.
                    f1_2.f(state, value, offsetMapping)
                    // The layout result is read again here instead of reusing layoutResult from
                    // before f1_2.f.
                    val currentLayout = state.d()
                    if (currentLayout != null) {
                        val session = state.e
                        // The session is updated only if one exists and state.b() is true.
                        if (session != null && state.b()) {
                            val innerCoordinates = currentLayout.b
                            // The inner coordinates must be present and n() must hold; otherwise
                            // nothing is sent.
                            if (innerCoordinates != null && innerCoordinates.n()) {
                                val decorationCoordinates = currentLayout.c
                                if (decorationCoordinates != null) {
                                    val textLayout = currentLayout.a
                                    val transform = j2_2(innerCoordinates)
                                    val visibleRect = m1_2.c(innerCoordinates)
                                    // The decoration bounds are obtained from q with false as the
                                    // second argument.
                                    val decorationBounds = innerCoordinates.q(decorationCoordinates, false)
                                    // Only update the input session while it is still the active one.
                                    if (session.a.b.get() == session) {
                                        // Six values are forwarded: the value, the offset mapping,
                                        // the text layout, the transform, the visible rectangle
                                        // and the decoration bounds.
                                        session.b.f(value, offsetMapping, textLayout, transform, visibleRect, decorationBounds)
                                    }
                                }
                            }
                        }
                    }
                }
                // Every path, enabled or not, ends with Unit.
                return Unit
            }
        }
    }
}
