/*
 * The integer a picks a branch, and the untyped fields c to f plus the flag b hold whatever that
 * branch casts them to. The secondary constructors fix a to 0, 2 or 4 together with typed
 * arguments. Cases 1 and 3 have no dedicated constructor and must be built through the primary one
 * with matching field types. Only case 3 returns a value; all other branches return Unit.
 */
package androidx.compose.foundation.text

import androidx.compose.runtime.State
import com.valdelor.book.pkg.ui.account.vip.ListIndexInvoker
import com.valdelor.book.pkg.ui.main.note.tag.SelectionMapper
import com.valdelor.book.pkg.ui.reading.app.EmptyAppInfoCallback
import com.valdelor.book.pkg.ui.reading.app.LazyAppItemContent
import kotlin.jvm.internal.Ref

// Several callbacks sharing one class; a selects which one runs.
class r0_2(
    val b: Boolean,
    val c: Any?,
    val d: Any?,
    val e: Any?,
    val f: Any?,
    val a: Int,
) : (Any?) -> Any? {

    /**
     * Tap handler (case 0); b decides whether a tap on a focused field may move the cursor or the
     * selection.
     */
    constructor(
        c: t1_2,
        d: androidx.compose.ui.focus.t_2,
        b: Boolean,
        e: androidx.compose.foundation.text.selection.g2_2,
        f: androidx.compose.ui.text.input.c0,
    ) : this(b, c, d, e, f, 0)

    /**
     * Lazy list builder (case 2); b is passed on to each item's content.
     */
    constructor(
        c: List<*>,
        b: Boolean,
        d: Function1<*, *>,
        e: Function1<*, *>,
        f: Function1<*, *>,
    ) : this(b, c, d, e, f, 2)

    /**
     * Back handler (case 4); b is forwarded to n as its second argument.
     */
    constructor(
        c: Ref.BooleanRef,
        d: Ref.BooleanRef,
        e: d4.i_2,
        b: Boolean,
        f: kotlin.collections.n_2,
    ) : this(b, c, d, e, f, 4)

    override fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> {
                val state = c as t1_2
                val focusRequester = d as androidx.compose.ui.focus.t_2
                val isFocusableDevice = b
                val selectionManager = e as androidx.compose.foundation.text.selection.g2_2
                val offsetMapping = f as androidx.compose.ui.text.input.c0

                val offset = p1 as s0.e_2
                // Case 0: an unfocused state requests focus, while an already focused one shows
                // the keyboard held in state.c, if there is one.
                if (!state.b()) {
                    androidx.compose.ui.focus.t_2.b(focusRequester)
                } else {
                    (state.c as androidx.compose.ui.platform.SoftwareKeyboardController?)?.show()
                }

                // Focus is checked again after the request above, so a state that is still
                // unfocused stops here; in HandleState.Selection the offset goes to the selection
                // manager instead.
                if (state.b() && isFocusableDevice) {
                    if (state.a() == HandleState.Selection) {
                        selectionManager.n(offset)
                    } else {
                        val layoutResult = state.d()
                        layoutResult?.let { proxy ->
                            val pressOffset = offset.a
                            val editProcessor = state.d
                            val onValueChange = state.v
                            // The press position is resolved through proxy.b and mapped by
                            // offsetMapping.f into a cursor index, which is passed as both ends to
                            // a8.b_2.o; a result of 7, for example, gives 7 and 7.
                            val cursor = offsetMapping.f(proxy.b(pressOffset, true))
                            onValueChange.invoke(
                                androidx.compose.ui.text.input.m0_2.a(
                                    editProcessor.a,
                                    null,
                                    a8.b_2.o(cursor, cursor),
                                    5
                                )
                            )
                            // The cursor handle state is set only when the text is non-empty; for
                            // empty text it is left as it was.
                            if (state.a.a.b.isNotEmpty()) {
                                state.k.value = HandleState.Cursor
                            }
                        }
                    }
                }
            }

            1 -> {
                val transitionState = (c as androidx.compose.animation.core.q0_2).c
                val transformOrigin = d as androidx.compose.runtime.MutableState<Any?>
                val animatedScale = e as State<*>
                val animatedAlpha = f as State<*>

                val graphicsLayer = p1 as androidx.compose.ui.graphics.b2_2

                // Case 1: when b is false, scale and alpha follow the animated states. When b is
                // true they snap to the transition's Boolean: true gives scale 1.0 and alpha 1.0,
                // and false gives scale 0.8 and alpha 0.0.
                val scaleX = if (!b) {
                    (animatedScale.value as Number).toFloat()
                } else if (transitionState.value as Boolean) {
                    1.0f
                } else {
                    0.8f
                }
                graphicsLayer.n(scaleX)

                val scaleY = if (!b) {
                    (animatedScale.value as Number).toFloat()
                } else if (transitionState.value as Boolean) {
                    1.0f
                } else {
                    0.8f
                }
                graphicsLayer.o(scaleY)

                val alpha = if (!b) {
                    (animatedAlpha.value as Number).toFloat()
                } else if (!(transitionState.value as Boolean)) {
                    0.0f
                } else {
                    1.0f
                }
                graphicsLayer.b(alpha)

                // The transform origin is applied last, from the packed value a of the stored
                // p2_2.
                graphicsLayer.y((transformOrigin.value as androidx.compose.ui.graphics.p2_2).a)
            }

            2 -> {
                val list = c as List<*>
                val onPin = d as Function1<*, *>
                val onHide = e as Function1<*, *>
                val onOpen = f as Function1<*, *>

                val lazyListScope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val contentKeySelector = SelectionMapper(21)
                val contentTypeSelector = EmptyAppInfoCallback
                // Case 2: registers list.size items on the lazy list scope; the key and the
                // content type are both built from the same list, and the item content receives b
                // and the three callbacks.
                val size = list.size
                val key = androidx.compose.material3.internal.x_2(24, contentKeySelector, list)
                val contentType = ListIndexInvoker(27, list, contentTypeSelector)
                val itemContent = LazyAppItemContent(list, b, onPin, onHide, onOpen)
                lazyListScope.f(
                    size,
                    key,
                    contentType,
                    androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, itemContent)
                )
            }

            3 -> {
                val markerProvider = c as com.patrykandpatrick.vico.compose.cartesian.c0
                val xProvider = d as com.patrykandpatrick.vico.compose.cartesian.d0
                val yProvider = e as com.patrykandpatrick.vico.compose.cartesian.b_2
                val animation = f as androidx.compose.animation.core.CancelJobHandler

                // Case 3: the argument must be a Pair of a Number and a Boolean, or a cast throws;
                // the result is a new f0_2 built from every field plus the two unpacked values.
                val pair = p1 as Pair<*, *>
                val (first, second) = pair
                val yOut = (first as Number).toFloat()
                val isAboveArea = second as Boolean
                return com.patrykandpatrick.vico.compose.cartesian.f0_2(
                    b,
                    markerProvider,
                    xProvider,
                    yProvider,
                    animation,
                    yOut,
                    isAboveArea
                )
            }

            else -> {
                val focused = c as Ref.BooleanRef
                val dismissRequested = d as Ref.BooleanRef
                val onBackInvokedCallback = e as d4.i_2
                val isDismissible = b
                val onDismissRequest = f as kotlin.collections.n_2

                val destination = p1 as a4.c0
                // Case 4: both refs are set to true before n is called.
                focused.element = true
                dismissRequested.element = true
                onBackInvokedCallback.n(destination, isDismissible, onDismissRequest)
            }
        }
        return Unit
    }
}
