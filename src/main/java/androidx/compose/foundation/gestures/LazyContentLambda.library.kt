/*
 * Holds several single-argument callbacks in one Function1 chosen by caseIndex, with three
 * captured values read back in each branch. Two constructors build case 0 (a scroll step that
 * reports unconsumed delta against a job) and case 19 (turning an HttpURLConnection into a
 * Ktor-style response with status, headers and body channel). Other branches handle a drag
 * velocity update, fill a text context menu, attach a fragment view-lifecycle observer, place
 * swipeable-card items, write a ByteBuffer to a channel, register a saveable state entry and
 * substitute Coil painters. Unknown cases return Unit.
 */
package androidx.compose.foundation.gestures

import android.app.RemoteAction
import android.content.Context
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import builder.ContextMenuBuilder
import builder.ContextMenuEntries
import client.AdapterKeys
import client.RequestData
import client.ResponseData
import coil3.request.NullRequestDataException
import engine.RequestContext
import fragmentnav.FragmentNavigator
import geometry.Offset
import http.ProtocolVersion
import http.ResponseHeaders
import http.StatusCode
import io.ktor.util.date.GMTDate
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import layoutmath.OffsetRounding
import menu.ContextMenuData
import menu.ContextMenuItem
import menu.ContextMenuSeparator
import menu.ContextMenuSession
import menu.TextClassificationItem
import app.setup.NavBackStackEntry
import navigation.SharedLambda
import node.NodeLookup
import saveable.RegistryHolder
import saveable.StateHolder
import stream.InputStreamSource
import tracking.VelocityTrackerInput
import vector.Velocities
import velocity.DragVelocityTracker

// Cases 0, 1, 2, 3, 17, 19, 20, 21 and 23 of LazyContentLambda, moved here unchanged: no file of the tree constructs them, and their
// bodies copy library internals (foundation's scroll and drag nodes, the text context menu, navigation-fragment's
// FragmentNavigator, the swipeable-cards layout, Ktor's HttpURLConnection engine and socket writer, runtime-saveable's
// SaveableStateHolder, Coil's painter-state transform). Dead library code, left out of the build (left-out.txt).
class LazyContentLambdaLibrary : Function1<Any?, Any?> {
    val caseIndex: Int

    val capturedVar1: Any?
    val capturedVar2: Any?
    val capturedVar3: Any?

    // 分支 0 的构造，scrollAnimation 参数未使用
    constructor(logic: j_2, scrollAnimation: a2_2, job: kotlinx.coroutines.h1_2, scrollScope: b1_2) {
        // capturedVar2 holds the job and capturedVar3 the scroll scope, matching the reads in case
        // 0.
        this.caseIndex = 0
        this.capturedVar1 = logic
        this.capturedVar2 = job
        this.capturedVar3 = scrollScope
    }

    // 分支 19 的构造，requestContext 参数未使用
    constructor(callContext: CoroutineContext, requestData: RequestData, requestContext: RequestContext, requestTime: GMTDate) {
        // Stores call context, request data and request time in that order, the order case 19
        // casts them back.
        this.caseIndex = 19
        this.capturedVar1 = callContext
        this.capturedVar2 = requestData
        this.capturedVar3 = requestTime
    }

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val logic = this.capturedVar1 as j_2
                val job = this.capturedVar2 as kotlinx.coroutines.h1_2
                val scrollScope = this.capturedVar3 as b1_2
                val delta = p1 as Float

                // The flag in logic.q sets the sign, so with q false a delta of 10 is applied as
                // -10 and the consumed amount is flipped back afterwards.
                val direction = if (logic.q) 1.0f else -1.0f
                val scaled = direction * delta
                val converter = logic.p
                val offset = converter.e(converter.h(scaled))
                val source = androidx.compose.ui.input.nestedscroll.f_2.b
                val scrollLogic = (scrollScope as u1_2).a
                // The consumed amount goes back through the converter and is multiplied by the
                // same direction, so it is compared on the caller's sign scale.
                val consumed = converter.g(converter.e(scrollLogic.c(scrollLogic.k, offset, source))) * direction
                // A partial consume such as 6 of 10 passes the job to d0.e with the text "(6.0 <
                // 10.0)"; equal or larger consumption leaves the job alone.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    kotlinx.coroutines.d0.e("Scroll animation cancelled because scroll was not consumed (" + consumed
                            + " < " + delta + ")", null, job)
                }
                return Unit
            }
            1 -> {
                val tracker = this.capturedVar1 as DragVelocityTracker
                val pointerNode = this.capturedVar2 as androidx.compose.ui.input.pointer.d0
                val dragNode = this.capturedVar3 as e0_2

                VelocityTrackerInput.addPointerInputChange(tracker, p1 as androidx.compose.ui.input.pointer.w_2)
                val inputNode = pointerNode as androidx.compose.ui.input.pointer.q0_2
                // The platform's maximum fling velocity caps both axes, so the computed velocity
                // never exceeds it on either axis.
                val maxVelocity = NodeLookup.requireLayoutNode(inputNode).viewConfiguration.maximumFlingVelocity()
                val velocity = tracker.calculateVelocity(Velocities.pack(maxVelocity, maxVelocity))

                // 重置速度追踪器
                val velocityTracker = tracker.velocityTracker
                // Both axis trackers have their sample buffers nulled and their index reset, and
                // the timestamp field is zeroed, so the next gesture starts with no old samples.
                val xTracker = velocityTracker.a
                xTracker.d.fill(null)
                xTracker.e = 0
                val yTracker = velocityTracker.b
                yTracker.d.fill(null)
                yTracker.e = 0
                velocityTracker.c = 0L

                val channel = dragNode.u
                // With no channel the velocity is computed and the tracker reset, but nothing is
                // sent.
                if (channel != null) {
                    channel.j(v_2(j0_2.b(velocity), false))
                }
                return Unit
            }
            2 -> {
                val parameterizedList = this.capturedVar1 as ContextMenuData
                val context = this.capturedVar2 as Context?
                val safeCopiedText = this.capturedVar3 as ContextMenuSession
                val builderScope = p1 as ContextMenuBuilder

                val items = parameterizedList.components
                val size = items.size
                // Walks the components by index; entries that are none of the three handled types
                // add nothing.
                for (i in 0 until size) {
                    val item = items[i]
                    if (item is ContextMenuItem) {
                        val iconRes = item.iconRes
                        // A zero icon resource means no icon slot at all rather than an empty one.
                        val icon: androidx.compose.runtime.internal.ComposableLambda? = if (iconRes == 0) {
                            null
                        } else {
                            androidx.compose.runtime.internal.composableLambdaInstance(-1930700965, true, androidx.compose.foundation.text.contextmenu.internal.o_2(item, 0))
                        }
                        val function3 = androidx.compose.foundation.text.contextmenu.internal.d_2(2, item, safeCopiedText)
                        val label = androidx.compose.animation.core.BookCheckedCallback(item, 5)

                        ContextMenuBuilder.addItem(builderScope, label, icon, function3, 6)
                    } else if (item is TextClassificationItem) {
                        // Classification entries are added only on API 28 or newer and only with a
                        // non-null context; otherwise they are skipped without a placeholder.
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (context != null) {
                                val textClassification = item.textClassification
                                val intExtra = item.actionIndex
                                // A non-negative actionIndex selects one RemoteAction; a negative
                                // index falls back to the classification's own icon, label and
                                // handler.
                                if (intExtra >= 0) {
                                    val arrayList = textClassification.getActions()
                                    val str = arrayList.get(intExtra)

                                    val remoteAction = (str as RemoteAction)
                                    val textClassification2 = intExtra == 0
                                    val label = androidx.compose.animation.core.BookCheckedCallback(remoteAction, 7)

                                    // The first action (index 0) always gets an icon; later
                                    // actions get one only if the RemoteAction asks to show it.
                                    val function2: androidx.compose.runtime.internal.ComposableLambda? = if (textClassification2 || remoteAction.shouldShowIcon()) {
                                        androidx.compose.runtime.internal.composableLambdaInstance(-1261173016, true, androidx.compose.foundation.text.contextmenu.internal.o_2(remoteAction, 2))
                                    } else null

                                    ContextMenuBuilder.addItem(builderScope, label, function2, SharedLambda(remoteAction, 15), 6)
                                } else {
                                    val drawable = textClassification.getIcon()
                                    val icon: androidx.compose.runtime.internal.ComposableLambda? = if (drawable != null) {
                                        androidx.compose.runtime.internal.composableLambdaInstance(-1123224187, true, androidx.compose.foundation.text.contextmenu.internal.o_2(drawable, 1))
                                    } else null

                                    val label = androidx.compose.animation.core.BookCheckedCallback(textClassification, 6)

                                    val function3 = androidx.compose.foundation.text.contextmenu.internal.d_2(3, context, textClassification)

                                    ContextMenuBuilder.addItem(builderScope, label, icon, function3, 6)
                                }
                            }
                        }
                    } else if (item is ContextMenuSeparator) {
                        // 分隔符直接加入菜单项列表
                        builderScope.components.add(ContextMenuEntries.separator)
                    }
                }
                return Unit
            }
            3 -> {
                val c = this.capturedVar1 as FragmentNavigator
                val host = this.capturedVar2 as Fragment
                val safeObserver = this.capturedVar3 as NavBackStackEntry
                val source = p1 as LifecycleOwner?

                val safeCopiedText = c.pendingOps
                var contains = false
                if (safeCopiedText == null || !safeCopiedText.isEmpty()) {
                    val it = safeCopiedText!!.iterator()
                    while (it.hasNext()) {
                        // Matches pending operations by the host fragment's tag on the pair's
                        // first element.
                        if ((it.next() as Pair<*, *>).first == host.getTag()) {
                            contains = true
                            break
                        }
                    }
                }

                // The observer is attached only when a LifecycleOwner arrived and no pending
                // operation for this fragment exists.
                if (source != null && !contains) {
                    val lifecycle = host.getViewLifecycleOwner().lifecycle
                    // Requires the view lifecycle's current state to be at least CREATED before
                    // adding the observer made for this back-stack entry.
                    if (lifecycle.b().isAtLeast(Lifecycle.State.CREATED)) {
                        val viewObserver = c.fragmentViewObserver.invoke(safeObserver) as androidx.lifecycle.t_2
                        lifecycle.a(viewObserver)
                    }
                }
                return Unit
            }
            17 -> {
                val map = this.capturedVar1 as LinkedHashMap<*, *>
                val lazyComponent = this.capturedVar2 as com.spartapps.swipeablecards.ui.lazy.a_2
                val animatables = this.capturedVar3 as androidx.compose.runtime.snapshots.y_2

                val placementScope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope

                for (keyedValue in map.entries) {
                    // Map keys are item indexes; the same int finds the item, its animatable and
                    // its z-order.
                    val key = (keyedValue.key as Number).toInt()
                    val placeables = keyedValue.value as List<androidx.compose.ui.layout.Placeable>

                    // 按 key 从 items 列表中取出对应项
                    val itemInfo = (lazyComponent.a.value as List<*>).getOrNull(key) as com.spartapps.swipeablecards.ui.lazy.b_2?

                    if (itemInfo?.a != null) {
                        for (placeable in placeables) {

                            val animatable = animatables.get(key) as androidx.compose.animation.core.b_2?

                            val offsetX = if (animatable != null) {
                                val outputState = animatable.d() as Offset
                                // The animatable's packed offset is rounded into a packed integer
                                // offset; 0L leaves the placeable at its laid-out position.
                                OffsetRounding.round(outputState.packedValue)
                            } else {
                                // 没有动画时不偏移
                                0L
                            }

                            // Negating the index stacks earlier items on top: index 0 gets z 0 and
                            // index 3 gets z -3, so item 0 draws above item 3.
                            val zIndexVal = -key.toFloat()

                            // 按偏移和层级放置
                            placementScope.n(placeable, offsetX, zIndexVal)
                        }
                    }
                }
                return Unit
            }
            19 -> {
                val callContext = this.capturedVar1 as CoroutineContext
                val engineConfig = this.capturedVar2 as RequestData
                val requestTime = this.capturedVar3 as GMTDate
                val connection = p1 as HttpURLConnection

                val responseCode = connection.getResponseCode()
                val responseMessage = connection.getResponseMessage()

                // A server message builds a fresh status; without one the known code table is
                // used, and unknown codes become "Unknown Status Code".
                val status = if (responseMessage != null) {
                    StatusCode(responseCode, responseMessage)
                } else {
                    // 没有状态描述时使用预定义的状态码
                    val predefinedStatusCode = StatusCode.statusCodesByValue.get(responseCode)
                    predefinedStatusCode ?: StatusCode(responseCode, "Unknown Status Code")
                }

                // 这些状态码的响应没有响应体
                val emptyBodyStatusCodes = listOf(*arrayOf(StatusCode.notModified.value, StatusCode.noContent.value))

                // 304 Not Modified and 204 No Content carry no body, so they get the empty channel
                // without opening any stream.
                val byteReadChannel = if (emptyBodyStatusCodes.contains(responseCode)) {
                    io.ktor.utils.io.j_2.b
                } else {
                    // An IOException from the input stream, as for error responses, switches to
                    // the error stream; a null from either leaves the body empty.
                    val connectionStream = try {
                        connection.getInputStream()?.buffered()
                    } catch (e: IOException) {
                        connection.getErrorStream()?.buffered()
                    }

                    if (connectionStream != null) {
                        io.ktor.utils.io.jvm.javaio.b_2(InputStreamSource(connectionStream), callContext)
                    } else {
                        io.ktor.utils.io.j_2.b
                    }
                }

                val headerMap = connection.getHeaderFields()
                val headerMapFinal = LinkedHashMap<String, Any?>(kotlin.collections.k0_2.a(headerMap.size))
                for (keyedValue in headerMap.entries) {
                    val headerName = keyedValue.key as String?
                    val normalizedName = if (headerName != null) {
                        val locale = Locale.getDefault()
                        // Names are lowercased with the default locale, so headers differing only
                        // in case overwrite each other and the last one wins.
                        headerName.lowercase(locale)
                    } else {
                        ""
                    }
                    headerMapFinal.put(normalizedName, keyedValue.value)
                }

                val it = headerMapFinal.entries
                val filteredHeaders = LinkedHashMap<String, Any?>()
                for (keyedValue2 in it) {
                    if (!(keyedValue2.key as CharSequence).isBlank()) {
                        filteredHeaders.put(keyedValue2.key, keyedValue2.value)
                    }
                }

                val protocolVersion = ProtocolVersion.defaultVersion

                val responseHeaders = ResponseHeaders(filteredHeaders)
                val responseBody: Any
                if (engineConfig.attributes.getOrNull(AdapterKeys.adapterKey) != null) {
                    throw ClassCastException()
                }
                responseBody = byteReadChannel
                return ResponseData(status, requestTime, responseHeaders, protocolVersion, responseBody, callContext)
            }
            20 -> {
                val context = this.capturedVar1 as io.ktor.network.util.b_2?
                val lastWriteCount = this.capturedVar2 as kotlin.jvm.internal.Ref.IntRef
                val eventLoop = this.capturedVar3 as java.nio.channels.WritableByteChannel

                val loop = p1 as java.nio.ByteBuffer
                // The inner loop stops when a write returns 0, and the outer loop then tries again
                // until the buffer is fully drained.
                while (loop.hasRemaining()) {
                    if (context == null) {
                        do {
                            lastWriteCount.element = eventLoop.write(loop)
                        } while (loop.hasRemaining() && lastWriteCount.element > 0)
                    } else {
                        // When a context is present its a() runs before each batch of writes and
                        // its b() in finally, so b() also runs if a write throws.
                        context.a()
                        try {
                            do {
                                lastWriteCount.element = eventLoop.write(loop)
                            } while (loop.hasRemaining() && lastWriteCount.element > 0)
                        } finally {
                            context.b()
                        }
                    }
                }
                return Unit
            }
            21 -> {
                val observer = this.capturedVar1 as StateHolder
                val key = this.capturedVar2
                val factory = this.capturedVar3 as RegistryHolder

                val seenSlots = observer.registries

                // Registering a key that is already present throws, so each key may be used by
                // only one entry at a time.
                if (seenSlots.a(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }

                // Any saved state for the key is dropped before the factory is registered, so
                // stale saved values are not kept for the new registration.
                observer.savedStates.remove(key)

                seenSlots.m(key, factory)

                return androidx.compose.animation.c_2(observer, 2, key, factory)
            }
            23 -> {
                val imagePainter = this.capturedVar1 as androidx.compose.ui.graphics.painter.Painter?
                val imagePainter2 = this.capturedVar2 as androidx.compose.ui.graphics.painter.Painter?
                val painter = this.capturedVar3 as androidx.compose.ui.graphics.painter.Painter?

                var painterState = p1 as coil3.compose.m_2

                // A success state gets capturedVar1's painter and an error state gets
                // capturedVar2's or capturedVar3's; a null painter keeps the incoming state.
                if (painterState is coil3.compose.k_2) {
                    painterState = if (imagePainter != null) coil3.compose.k_2(imagePainter) else painterState
                } else if (painterState is coil3.compose.j_2) {
                    val requestState = painterState
                    val imageRequest = requestState.b

                    // The error's cause decides which painter applies: a NullRequestDataException
                    // picks capturedVar2, any other error picks capturedVar3.
                    if (imageRequest.c is NullRequestDataException) {
                        painterState = if (imagePainter2 != null) coil3.compose.j_2(imagePainter2, imageRequest) else painterState
                    } else {
                        painterState = if (painter != null) coil3.compose.j_2(painter, imageRequest) else painterState
                    }
                }
                return painterState
            }
        }
        // Cases without a branch here return Unit.
        return Unit
    }
}
