/*
 * Holds five bodies of a one-argument function, picked by caseId, and each one casts the five
 * untyped fields to fixed types and then acts on p1. Case 0 folds a change into a tracked target
 * and a velocity tracker. Case 1 draws a cursor line. Case 2 copies state into an edit processor.
 * Case 5 restores saved entries, and the last branch closes a connection and releases it. Case 5
 * keeps a cursor in mockId between calls, so each call resumes where the previous one stopped.
 */
package androidx.compose.foundation.gestures

import android.os.Bundle
import androidx.compose.foundation.text.i2_2
import androidx.compose.foundation.text.input.internal.v_2
import androidx.compose.foundation.text.y2_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.f3_2
import errors.ThrowableUtils
import geometry.Bounds
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import locals.LocalValueReader
import navigation.StackEntry
import navstate.EntryRestorer

// Cases 0, 1, 2, 5 and the last branch of y0_2, moved here unchanged with the constructor that builds case 5: no
// file of the program constructs them (case 2 only the left-out copy of AndroidLegacyPlatformTextInputServiceAdapter),
// and their bodies copy library internals (foundation's drag detection, text-field cursor drawing and legacy text
// input session, navigation's back-stack restore, Ktor CIO's connection close). Dead library code, left out of the
// build (left-out.txt).
class y0_2Library(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val caseId: Int
) : Function1<Any?, Any?> {

    /**
     * Builds case 5, storing its arguments in a different order than they are given: savedState
     * goes to first, mockId to second, owningBackQueue to third, args to fourth and
     * composeNavigator to fifth, which is where case 5 reads them back.
     */
    constructor(
        composeNavigator: Ref.BooleanRef,
        savedState: ArrayList<*>,
        mockId: Ref.IntRef,
        owningBackQueue: EntryRestorer,
        args: Bundle
    ) : this(savedState, mockId, owningBackQueue, args, composeNavigator, 5)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        // A field whose runtime type doesn't match its branch fails at the cast with
        // ClassCastException; any caseId other than 0, 1, 2 and 5 runs the last branch.
        return when (caseId) {
            0 -> {
                val down = first as z0_2
                val downTarget = second as Ref.ObjectRef<x0_2>
                val pastTouchSlop = third as Ref.FloatRef
                val velocityTracker = fourth as v1_2
                val isTouchSlopPassOrUpReached = fifth as Ref.BooleanRef
                val overSlopOffsetX = p1 as Float

                // When z0_2.f finds no change for down.e, nothing is written and the branch
                // returns false; otherwise all three Ref fields are updated and it returns true.
                val change = z0_2.f(down.e)
                if (change != null) {
                    down.g(change)
                    // downTarget.element is replaced by the merged value before velocity is read,
                    // so the Ref holds the latest target once the call returns.
                    val merged = (downTarget.element as x0_2).a(change)
                    val position = merged.a
                    downTarget.element = merged

                    // The flag c0.h picks the tracker's i or g reduction of the same e(position)
                    // value; either result lands in pastTouchSlop.
                    val velocityAlongAxis = if (androidx.compose.foundation.c0.h) {
                        velocityTracker.i(velocityTracker.e(position))
                    } else {
                        velocityTracker.g(velocityTracker.e(position))
                    }

                    pastTouchSlop.element = velocityAlongAxis
                    // The flag is the negation of w0_2.a applied to the velocity minus the offset
                    // given in p1; for example, velocity 5 and offset 5 test w0_2.a on 0.
                    isTouchSlopPassOrUpReached.element = !w0_2.a(velocityAlongAxis - overSlopOffsetX)
                }

                change != null
            }
            1 -> {
                val layoutResult = first as androidx.compose.foundation.text.input.internal.m_2
                val textFieldValue = second as androidx.compose.ui.text.input.c0
                val offsetMapping = third as androidx.compose.ui.text.input.m0_2
                val selectionController = fourth as androidx.compose.foundation.text.t1_2
                val cursorBrush = fifth as SolidColor
                val drawScope = p1 as androidx.compose.ui.node.f0_2

                // drawScope.a() runs on every call before progress is checked, so it happens even
                // when no cursor is drawn.
                drawScope.a()
                val progress = (layoutResult.c as MutableFloatState).floatValue
                // A progress of exactly 0 skips the whole cursor; any other value is also passed
                // on to the draw call.
                if (progress != 0f) {
                    // the selection start sits in the high 32 bits
                    val offset = (offsetMapping.b shr 32).toInt()
                    // The offset goes through textFieldValue.l first, so cursorRect receives the
                    // mapped position, not the raw one.
                    val transformedOffset = textFieldValue.l(offset)
                    val selectionLayout: y2_2? =
                        selectionController.d()
                    val textLayout = selectionLayout?.a
                    // Without a selection layout or its text layout the box is all zeros, which
                    // after clamping puts the line at x = cursorWidth with zero length.
                    val boundingBox = if (selectionLayout != null && textLayout != null) {
                        textLayout.cursorRect(transformedOffset)
                    } else {
                        Bounds(0f, 0f, 0f, 0f)
                    }

                    // The thickness is floored to whole pixels and never drops below 1: 2.7
                    // becomes 2 and 0.4 becomes 1.
                    var cursorHeight = floor(drawScope.g0(i2_2.a))
                    if (cursorHeight < 1f) {
                        cursorHeight = 1f
                    }

                    // Half the thickness is added to the box's left edge and kept as a margin from
                    // both sides of the area; with thickness 3 and left 10, cursorX is 11.5.
                    val cursorWidth = cursorHeight / 2
                    var cursorX = boundingBox.left + cursorWidth
                    // The area's width is the high 32 bits of drawScope.a.c() read as float bits;
                    // with width 100 and thickness 3 the line can't pass 98.5.
                    val maxCursorX = Float.fromBits((drawScope.a.c() shr 32).toInt()) - cursorWidth
                    if (cursorX > maxCursorX) {
                        cursorX = maxCursorX
                    }
                    // The lower clamp runs after the upper one, so in an area narrower than one
                    // full thickness the line still sits at cursorWidth, beyond maxCursorX.
                    if (cursorX < cursorWidth) {
                        cursorX = cursorWidth
                    }
                    // odd line widths are centred on a half pixel
                    val lineX = if (cursorHeight.toInt() % 2 == 1) {
                        // With thickness 3, cursorX 11.2 becomes 11.5; with the even thickness 2,
                        // the rint branch turns 11.2 into 11.0.
                        floor(cursorX) + 0.5f
                    } else {
                        Math.rint(cursorX.toDouble()).toFloat()
                    }
                    // Top and bottom come straight from the box, so the line spans the rectangle's
                    // full height at the chosen x.
                    val cursorTop = boundingBox.top
                    val cursorBottom = boundingBox.bottom

                    // start and end points are packed as raw float bits, x high and y low
                    androidx.compose.ui.graphics.drawscope.f_2.w0(
                        drawScope,
                        cursorBrush,
                        (lineX.toRawBits().toLong() shl 32) or (cursorTop.toRawBits().toLong() and 0xffffffffL),
                        (lineX.toRawBits().toLong() shl 32) or (cursorBottom.toRawBits().toLong() and 0xffffffffL),
                        cursorHeight,
                        null,
                        progress,
                        432
                    )
                }

                Unit
            }
            2 -> {
                val rawState = first as androidx.compose.ui.text.input.m0_2
                val layoutResult = second as androidx.compose.foundation.text.input.internal.c_2
                val offsetMapping = third as androidx.compose.ui.text.input.s_2
                val selectionController = fourth as androidx.compose.foundation.text.k_2
                val keyboardActions = fifth as Function1<Any?, Any?>
                val editProcessor = p1 as androidx.compose.foundation.text.input.internal.b0_2

                // layoutResult.a may be null; the three fields filled from it are then set to null
                // rather than keeping older values.
                val inputSession = layoutResult.a

                // These four fields are overwritten on every call, so each call replaces whatever
                // an earlier call stored.
                editProcessor.h = rawState
                editProcessor.i = offsetMapping
                editProcessor.c = selectionController
                editProcessor.d = keyboardActions
                editProcessor.e = inputSession?.let {
                    (it as v_2).p
                }
                editProcessor.f = inputSession?.let {
                    (it as v_2).q
                }
                editProcessor.g = inputSession?.let {
                    // g is looked up through LocalValueReader with the key j1_2.s and cast to a
                    // nullable f3_2.
                    LocalValueReader.read(it as v_2, androidx.compose.ui.platform.j1_2.s) as f3_2?
                }

                Unit
            }
            5 -> {
                val composeNavigator = fifth as Ref.BooleanRef
                val savedState = first as ArrayList<Any?>
                val mockId = second as Ref.IntRef
                val owningBackQueue = third as EntryRestorer
                val args = fourth as Bundle
                val entry = p1 as StackEntry

                // composeNavigator is set to true on every call, before the lookup, whether or not
                // the entry is found.
                composeNavigator.element = true
                // indexOf uses equals and returns the first match, so a duplicate entry always
                // maps to its first position.
                val backStackIndex = savedState.indexOf(entry)
                val entries: List<Any?> = if (backStackIndex != -1) {
                    // mockId is a cursor into savedState shared across calls: each found entry
                    // takes everything from the cursor up to and including itself, then moves the
                    // cursor past itself. With [A, B, C] and cursor 0, entry B gets [A, B] and the
                    // cursor becomes 2; entry C then gets [C] and the cursor becomes 3. An entry
                    // that sits before the cursor makes subList throw.
                    val start = mockId.element
                    val end = backStackIndex + 1
                    // subList is a view backed by savedState, so later changes to savedState show
                    // through in the restored list.
                    val restored = savedState.subList(start, end)
                    mockId.element = end
                    restored
                } else {
                    // An entry that isn't found restores with an empty list and leaves the cursor
                    // where it was.
                    emptyList()
                }
                owningBackQueue.restore(entry.destination, args, entry, entries)
                Unit
            }
            else -> {
                val e = first as io.ktor.utils.io.h_2
                val expectedCloseCause = second as io.ktor.utils.io.h_2
                val negotiator = third as io.ktor.network.sockets.d_2
                val releaseConnection = fourth as io.ktor.client.engine.cio.g_2
                val coroutineContext = releaseConnection.e
                val request = fifth as io.ktor.network.sockets.h_2

                // p1 may be null; only a non-null failure is unwrapped, and the result is the
                // cause handed to both close calls.
                val failure = p1 as Throwable?
                val cause = if (failure != null) ThrowableUtils.unwrap(failure) else null
                // The three close steps run in order, and a step that throws skips the ones after
                // it.
                try {
                    e.a(cause)
                    io.ktor.utils.io.o_2.b(expectedCloseCause, cause)
                    negotiator.a.close()
                } catch (cause2: Throwable) {
                    try {
                        io.ktor.client.engine.cio.j_2.a.debug("An error occurred while closing connection", cause2)
                    } catch (logFailure: Throwable) {
                        coroutineContext.b(request)
                        io.ktor.client.engine.cio.g_2.k.decrementAndGet(releaseConnection)
                        throw logFailure
                    }
                }
                // The release is b(request) followed by a decrement of the counter field k on
                // releaseConnection.
                coroutineContext.b(request)
                io.ktor.client.engine.cio.g_2.k.decrementAndGet(releaseConnection)
                Unit
            }
        }
    }
}
