/*
 * Each caseIndex is a separate one-argument callback over four untyped slots, cast per case, with
 * p1 as the per-call input: an item, a frame time, a fraction, a measure result, a back-stack
 * entry or a tap position. Cases 0, 2 and 3 read item.e, update Ref holders shared with their
 * creator and call item.a() when their condition holds. Case 1 steps every animation of an
 * animation state per frame, case 4 records line sizes, case 5 blends two transforms and passes
 * the result on, case 17 sets a flag and calls a dismiss behavior, and case 18 maps a tap to a pie
 * slice. The Ref holders carry state from call to call, so calls on one instance build on each
 * other, and every case returns Unit.
 */
package androidx.compose.animation.core

import android.os.Bundle
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.github.drarilio.zoomimage.util.Logger.Level
import kotlin.jvm.internal.Ref
import kotlin.math.PI
import kotlinx.coroutines.CoroutineScope

// Cases 0 to 5, 17 and 18 of ChoiceHandlerLambda, moved here unchanged with the constructors that build them: no file of the tree
// constructs them, and their bodies copy library internals (animation-core's infinite transition and animate-to
// loops, foundation's scroll and lazy-grid measure code, zoomimage's zoomable, the bottom-sheet navigator's
// dismiss, compose-charts' pie tap). Dead library code, left out of the build (left-out.txt).
class ChoiceHandlerLambdaLibrary(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val caseIndex: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    /**
     * Builds case 4 with sizes, counter, lines and layoutInfo in slots one to four.
     */
    constructor(
        sizes: ArrayList<*>,
        counter: Ref.IntRef,
        lines: List<*>,
        unused: Int,
        layoutInfo: androidx.compose.foundation.lazy.grid.s_2,
    ) : this(sizes, counter, lines, layoutInfo, 4)

    /**
     * Builds case 17: behavior, navigator and bundle fill the first three slots and the BooleanRef
     * goes last.
     */
    constructor(
        invoked: Ref.BooleanRef,
        behavior: d4.i_2,
        navigator: a4.w0_2,
        state: Bundle,
    ) : this(behavior, navigator, state, invoked, 17)

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val action = first as b_2
                val replaceBook = second as j_2
                val onReplaceBook = third as kotlin.jvm.functions.Function1<Any?, Any?>?
                val changed = fourth as kotlin.jvm.internal.Ref.BooleanRef
                val item = p1 as h_2

                // t_2.r runs before the item value is read, and the new value comes from b_2.a
                // given the action and that old value.
                t_2.r(item, action.c)

                val old = item.e.value
                val new = b_2.a(action, old)

                // onReplaceBook runs either way, but only a changed value is written to both
                // MutableStates, triggers item.a() and sets changed, which this case only ever
                // sets and never clears.
                if (new != old) {
                    (action.c.b as MutableState<Any?>).value = new
                    (replaceBook.b as MutableState<Any?>).value = new
                    onReplaceBook?.invoke(action)
                    item.a()
                    changed.element = true
                } else {
                    onReplaceBook?.invoke(action)
                }
            }
            1 -> {
                val startTime = first as MutableState<*>
                val animationState = second as j0_2
                val lastFrameTimeNanos = third as kotlin.jvm.internal.Ref.FloatRef
                val scope = fourth as CoroutineScope
                val frameTimeNanos = p1 as Long

                // 若状态中给出了时间则使用它，否则使用当前帧时间
                val startTimeNanos = (startTime.value as State<*>?)?.let { (it.value as Number).toLong() } ?: frameTimeNanos

                // Long.MIN_VALUE in animationState.c marks that no start is recorded yet. Either
                // that or a changed t_2.l value rebases c on this frame and flags every animation,
                // so each one restarts its own clock below.
                val animations = animationState.a
                // 首帧或时长缩放变化时，重新记录起点并标记所有动画重新开始
                if (animationState.c == Long.MIN_VALUE || lastFrameTimeNanos.element != t_2.l(scope.coroutineContext)) {
                    animationState.c = frameTimeNanos
                    for (i in 0 until animations.c) {
                        (animations.a[i] as i0_2).g = true
                    }
                    lastFrameTimeNanos.element = t_2.l(scope.coroutineContext)
                }

                val playTime = lastFrameTimeNanos.element

                // Checking zero first keeps the division below from dividing by zero; the flagged
                // animations pick up their clocks again once a nonzero value returns.
                if (playTime == 0f) {
                    // 时长缩放为 0 时直接取动画的 e.c 值
                    for (i in 0 until animations.c) {
                        val anim = animations.a[i] as i0_2
                        (anim.c as MutableState<Any?>).value = anim.e.c
                        anim.g = true
                    }
                } else {
                    // Play time is the distance from the stored start divided by the t_2.l value:
                    // start 1_000_000, time 3_000_000 and value 2 give 1_000_000. An animation
                    // flagged on that frame stores h = 1_000_000 and reads elapsed 0, and at time
                    // 5_000_000 it reads 1_000_000.
                    val playTimeNanos = ((startTimeNanos - animationState.c) / playTime).toLong()
                    var allFinished = true

                    for (i in 0 until animations.c) {
                        val anim = animations.a[i] as i0_2
                        // Finished animations are skipped and keep their last value; d ends up
                        // true while any animation is still unfinished after this frame and false
                        // once all are.
                        if (!anim.f) {
                            val hasFinishedAcrossIterations = anim.i.b
                            (hasFinishedAcrossIterations as MutableState<Any?>).value = false

                            // 动画重新开始时记录起始时间
                            if (anim.g) {
                                anim.g = false
                                anim.h = playTimeNanos
                            }
                            val playTime = playTimeNanos - anim.h
                            val value = anim.e.f(playTime)

                            // 更新当前值
                            (anim.c as MutableState<Any?>).value = value
                            // 检查动画是否完成
                            anim.f = anim.e.e(playTime)
                        }
                        if (!anim.f) {
                            allFinished = false
                        }
                    }

                    (animationState.d as MutableState<Any?>).value = !allFinished
                }
            }
            2 -> {
                val lastOffset = first as kotlin.jvm.internal.Ref.FloatRef
                val updater = second as androidx.compose.foundation.gestures.g1_2
                val oldTargetOffset = third as kotlin.jvm.internal.Ref.FloatRef
                val notify = fourth as androidx.compose.foundation.gestures.m_2
                val item = p1 as h_2

                // The delta is measured from the value seen on the previous call, and lastOffset
                // moves to the new value whatever updater consumed: going from 10 to 14 with 3
                // consumed leaves 1 unconsumed, which is above 0.5, so item.a() is called.
                val scrollDelta = (item.e.value as Number).toFloat() - lastOffset.element
                val scrollConsumed = updater.a(scrollDelta)
                lastOffset.element = (item.e.value as Number).toFloat()

                // oldTargetOffset is refreshed every frame from the d2_2 function applied to
                // item.f.
                oldTargetOffset.element = ((item.a as d2_2).b.invoke(item.f) as Number).toFloat()

                // 未被消耗的量超过 0.5 时结束
                val unconsumedScroll = scrollDelta - scrollConsumed
                if (kotlin.math.abs(unconsumedScroll) > 0.5f) {
                    item.a()
                }
            }
            3 -> {
                val thresholds = first as kotlin.jvm.internal.Ref.FloatRef
                val velocityTracker = second as androidx.compose.foundation.gestures.z0_2
                val scrollState = third as androidx.compose.foundation.gestures.b1_2
                val dispatch = fourth as androidx.compose.foundation.gestures.y0_2
                val item = p1 as h_2

                val newOffset = (item.e.value as Number).toFloat()
                val delta = newOffset - thresholds.element

                // A delta that w0_2.a accepts is not consumed and leaves thresholds as it is, yet
                // dispatch still runs with the unchanged total.
                if (!androidx.compose.foundation.gestures.w0_2.a(delta)) {
                    val scrollConsumed = velocityTracker.d(scrollState, delta)

                    // 有未被消耗的滚动量时结束
                    val unconsumedScroll = delta - scrollConsumed
                    // The early return skips dispatch, and thresholds keeps its old value, so a
                    // partly consumed delta is never added.
                    if (!androidx.compose.foundation.gestures.w0_2.a(unconsumedScroll)) {
                        item.a()
                        return kotlin.Unit
                    }

                    thresholds.element += delta
                }

                // 调用回调函数
                if (dispatch.invoke(thresholds.element) as Boolean) {
                    item.a()
                }
            }
            4 -> {
                val lineCrossAxisSizesList = first as MutableList<Int>?
                val crossAxisSizeSum = second as kotlin.jvm.internal.Ref.IntRef
                val lineIndices = third as List<*>
                val layoutInfo = fourth as androidx.compose.foundation.lazy.grid.s_2
                val measureResult = p1 as androidx.compose.foundation.lazy.layout.s1_2

                // A missing e gives zero placeables, so such a result adds 0 to the list.
                val placeablesCount = measureResult.e?.a() ?: 0
                var maxCrossAxisSize = 0
                // Adds the cross-axis sizes of all placeables rather than taking their maximum; a
                // packed 0x00000064_00000028 contributes 40 when vertical and 100 otherwise.
                for (i in 0 until placeablesCount) {
                    // 竖直方向取打包值的低 32 位，否则取高 32 位
                    val crossAxisSize = if (layoutInfo.q == Orientation.Vertical) {
                        (measureResult.e(i) and 0xffffffffL).toInt()
                    } else {
                        (measureResult.e(i) shr 32).toInt()
                    }
                    maxCrossAxisSize += crossAxisSize
                }

                // A null list skips the add, but the counter below still moves.
                lineCrossAxisSizesList?.add(maxCrossAxisSize)

                // 未达到列表大小时计数递增
                if (crossAxisSizeSum.element != lineIndices.size) {
                    // Starting from below, the counter grows by one per call until it equals
                    // lineIndices.size and then stays there.
                    crossAxisSizeSum.element++
                }
            }
            5 -> {
                val initialTransform = first as x9.u_2
                val targetTransform = second as x9.u_2
                val zoomable = third as com.github.drarilio.zoomimage.zoom.internal.q_2
                val caller = fourth as String
                val fraction = p1 as Float
                val initialConstants = initialTransform.c
                val initialCenterPoint = initialTransform.a
                val initialScaleCenterPoint = initialTransform.d
                val initialRotation = initialTransform.e
                val targetConstants = targetTransform.c
                val targetCenterPoint = targetTransform.a
                val targetScaleCenterPoint = targetTransform.d
                val targetRotation = targetTransform.e

                // 检查 scaleOrigin 一致性
                if (!x9.w_2.a(initialScaleCenterPoint, targetScaleCenterPoint) &&
                    !x9.p_2.a(initialCenterPoint, x9.q_2.b(x9.p_2.b)) &&
                    !x9.p_2.a(targetCenterPoint, x9.q_2.b(x9.p_2.b))) {
                    // Thrown when w_2.a finds the d fields differ and neither side's a equals
                    // q_2.b(p_2.b); one side equal to that value lets differing d fields pass.
                    throw IllegalArgumentException("When both start and stop TransformCompat's scale are not empty, their scaleOrigin must be the same: start.scaleOrigin=${x9.w_2.b(initialScaleCenterPoint)}, stop.scaleOrigin=${x9.w_2.b(targetScaleCenterPoint)}")
                }

                // 检查 rotationOrigin 一致性
                if (!x9.w_2.a(initialRotation, targetRotation) && initialConstants != 0f && targetConstants != 0f) {
                    // Differing e fields are only allowed when at least one side's c is 0f.
                    throw IllegalArgumentException("When both start and stop TransformCompat's rotation are not zero, their rotationOrigin must be the same: start.rotationOrigin=${x9.w_2.b(initialRotation)}, stop.rotationOrigin=${x9.w_2.b(targetRotation)}")
                }

                // 确定 scaleOrigin 和 rotationOrigin
                val scaleCenterPoint = when {
                    // The target's d is used only when the d fields differ and the target's a is
                    // not that reference value; otherwise the initial d is kept, unblended.
                    !x9.w_2.a(initialScaleCenterPoint, targetScaleCenterPoint) && !x9.p_2.a(targetCenterPoint, x9.q_2.b(x9.p_2.b)) ->
                        targetScaleCenterPoint
                    else -> initialScaleCenterPoint
                }

                val rotateCenter = when {
                    // In the same way, the target's e is used only when the e fields differ and
                    // the target's c is nonzero.
                    !x9.w_2.a(initialRotation, targetRotation) && targetConstants != 0f ->
                        targetRotation
                    else -> initialRotation
                }

                // 插值计算 scale
                val centerPoint = x9.q_2.a(
                    h1.s_2.A(
                        x9.p_2.b(initialCenterPoint),
                        x9.p_2.b(targetCenterPoint),
                        fraction
                    ),
                    h1.s_2.A(
                        x9.p_2.c(initialCenterPoint),
                        x9.p_2.c(targetCenterPoint),
                        fraction
                    )
                )

                // 插值计算 offset
                val contentSize = h0.o0_2.f(
                    h1.s_2.A(
                        x9.l_2.b(initialTransform.b),
                        x9.l_2.b(targetTransform.b),
                        fraction
                    ),
                    h1.s_2.A(
                        x9.l_2.c(initialTransform.b),
                        x9.l_2.c(targetTransform.b),
                        fraction
                    )
                )

                // 插值计算 rotation
                val scale = h1.s_2.A(initialConstants, targetConstants, fraction)

                // 创建新的变换
                val transform = x9.u_2(
                    centerPoint,
                    contentSize,
                    scale,
                    scaleCenterPoint,
                    rotateCenter
                )

                // 日志记录
                val logger = zoomable.a
                // The message describes the transform just assembled: each component of a and of b
                // passed through h1.s_2.A with fraction, and c likewise. It is logged at Verbose
                // before zoomable.n receives that transform.
                val logMessage = com.github.drarilio.zoomimage.zoom.internal.j_2(zoomable, caller, fraction, transform)
                logger.a(Level.Verbose, logMessage)

                // 应用变换
                zoomable.n(transform)
            }
            17 -> {
                val withDismissBehavior = first as d4.i_2
                val navigator = second as a4.w0_2
                val state = third as Bundle
                val entry = p1 as a4.c0
                val changed = fourth as kotlin.jvm.internal.Ref.BooleanRef
                // changed is set before withDismissBehavior.a runs, so it is already true if that
                // call throws.
                changed.element = true
                withDismissBehavior.a(
                    navigator,
                    state,
                    entry,
                    emptyList()
                )
            }
            18 -> {
                val sources = first as List<ir.jalneren.compose_charts.e_2>
                val size = second as MutableState<s0.e_2>
                val pieDataList = third as MutableState<List<ir.jalneren.compose_charts.d_2>>
                val onSelect = fourth as MutableState<kotlin.jvm.functions.Function1<Any?, Unit>>
                val pointerPosition = p1 as s0.e_2
                val tapX = pointerPosition.a
                val centerX = size.value.a

                // Points are packed with x in the high 32 bits and y in the low 32, each holding a
                // float's bits, and the reference is the point held in size.value.
                val dx = java.lang.Float.intBitsToFloat((tapX shr 32).toInt()) - java.lang.Float.intBitsToFloat((centerX shr 32).toInt())
                val dy = java.lang.Float.intBitsToFloat((tapX and 4294967295L).toInt()) - java.lang.Float.intBitsToFloat((centerX and 4294967295L).toInt())
                val exponent = 2.0

                // 点击方向与向量 (1, 0) 的夹角（弧度）
                val up1 = dy * 0.0f + dx * 1.0f
                val distance1 = Math.sqrt((Math.pow(dx.toDouble(), exponent).toFloat() + Math.pow(dy.toDouble(), exponent).toFloat()).toDouble()).toFloat()
                val distance2 = Math.sqrt((Math.pow(1.0, exponent).toFloat() + Math.pow(0.0, exponent).toFloat()).toDouble()).toFloat()
                // acos of the dot product with (1, 0) over the length gives 0 to 180 degrees. A
                // tap exactly on the reference point divides 0 by 0, so the angle becomes NaN and
                // no sector can match.
                val angleRad = Math.acos((up1 / (distance1 * distance2)).toDouble()).toFloat()

                // Positive dy keeps the angle and anything else mirrors it: dx 0, dy 10 gives 90;
                // dx 0, dy -10 gives 270; dx 5, dy 0 gives 360, not 0.
                val angle = if (java.lang.Float.intBitsToFloat((tapX and 4294967295L).toInt()) - java.lang.Float.intBitsToFloat((centerX and 4294967295L).toInt()) > 0f) {
                    (angleRad * (180 / PI)).toFloat()
                } else {
                    (360 - angleRad * (180 / PI)).toFloat()
                }

                // 角度落在扇区内且点击点到中心的距离不超过半径
                val data = sources.find {
                    // A source matches when the angle lies within c to d inclusive and the squared
                    // distance is at most b squared, and find returns the first such source.
                    if (it.c <= angle && angle <= it.d) {
                        val pointer = pointerPosition.a
                        val center = size.value.a
                        Math.pow((java.lang.Float.intBitsToFloat((pointer shr 32).toInt()) - java.lang.Float.intBitsToFloat((center shr 32).toInt())).toDouble(), exponent).toFloat() +
                            Math.pow((java.lang.Float.intBitsToFloat((pointer and 4294967295L).toInt()) - java.lang.Float.intBitsToFloat((center and 4294967295L).toInt())).toDouble(), exponent).toFloat() <=
                            Math.pow(it.b.toDouble(), exponent).toFloat()
                    } else {
                        false
                    }
                }

                // onSelect is called with the b of the first pie entry whose a equals the matched
                // source's a; no match at either step means nothing is called.
                data?.let {
                    pieDataList.value.find { pieData ->
                        pieData.a == it.a
                    }?.let { pieData ->
                        // 调用回调函数
                        onSelect.value.invoke(pieData.b)
                    }
                }
            }
        }
        return kotlin.Unit
    }
}
