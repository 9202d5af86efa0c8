/*
 * Bundles several two-argument operations behind one Function2, choosing the operation by switchId
 * on each call and casting target, p1 and p2 to the types that case expects. The cases convert two
 * RectF values for a graphics call, write header values, find a delimiter at or after an index,
 * check a coroutine context element during a fold, set sign fields and flatten a saved map into a
 * list. target and switchId are fixed at construction, and a call returns whatever its case
 * yields.
 */
package com.valdelor.book.pkg.ui.main.shelf.category

import androidx.compose.ui.graphics.toComposeRect
import android.graphics.RectF
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.datetime.format.`OffsetFields$sign$1`
import kotlinx.datetime.internal.format.u_2
import kotlinx.coroutines.ExperimentalCoroutinesApi
import com.valdelor.book.pkg.widget.summary.SummaryStateSaverDispatch

/**
 * The cases of ShelfDispatchFunction that no file of the tree constructs and whose bodies copy
 * libraries' internal code (a graphics internal, Ktor's header and string-values builders, the
 * delimiter search of kotlin.text's split, kotlinx.coroutines' SafeCollector context check,
 * kotlinx-datetime's offset sign fields, Compose's map saver that flattens the saved map into a key, value list); moved out of the dispatcher unchanged.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ShelfDispatchFunctionLibrary(
    @JvmField val target: Any?,
    @JvmField val switchId: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Any switchId without a case returns Unit and does nothing.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (switchId) {
        // Both RectF arguments are converted to Compose Rect before they are handed to the target.
        20 -> (target as g1.r0_2).e((p1 as RectF).toComposeRect(), (p2 as RectF).toComposeRect())

        // 跳过两个保留的头, 其余照常写入
        22 -> (target as io.ktor.http.cio.n_2).let {
            val name = p1 as String
            val value = p2 as String
            // The check compares exact strings, so a name that differs only in letter case is
            // still written.
            if (name != bj.t0_2.h && name != bj.t0_2.m) {
                it.a(name, value)
            }
            Unit
        }

        23 -> {
            (target as io.ktor.util.r_2).a(p1 as String, p2 as List<String>)
            Unit
        }

        // The search is case-sensitive and starts at p2; a hit returns its position with length 1,
        // because each delimiter here is a single char.
        24 -> (target as CharArray).let {
            val index = p2 as Int
            val found = (p1 as CharSequence).indexOfAny(it, index, false)
            if (found >= 0) found to 1 else null
        }

        // 从index起查找最先出现的分隔串, 返回其位置与长度
        25 -> (target as List<String>).let {
            val sequence = p1 as CharSequence
            val index = p2 as Int
            // A single delimiter uses a plain indexOf. With several, each position from max(index,
            // 0) to the end is tried in turn, and at each position the first list entry that
            // matches wins. For example, with ["ab", "a"] in "xab" from 0, nothing matches at 0,
            // "ab" matches at 1, and the result is (1, 2).
            if (it.size == 1) {
                val delimiter = it.single()
                val index2 = sequence.indexOf(delimiter, index)
                if (index2 >= 0) index2 to delimiter else null
            } else {
                var foundPair: Pair<Int, String>? = null
                for (currentIndex in index.coerceAtLeast(0)..sequence.length) {
                    val current = it.firstOrNull { candidate ->
                        candidate.regionMatches(0, sequence, currentIndex, candidate.length, false)
                    }
                    if (current != null) {
                        foundPair = currentIndex to current
                        break
                    }
                }
                foundPair
            }?.let { pair -> pair.first to pair.second.length }
        }

        // 校验发射协程与收集协程的上下文一致
        26 -> (target as SafeCollector<*>).let { collector ->
            var count = p1 as Int
            val element = p2 as CoroutineContext.Element
            val key = element.key
            val collectElement = collector.collectContext[key]
            // A Job element walks up its parents, skipping jobs of type jn.q_2, until it reaches
            // the collector's job or another job. A mismatch throws.
            if (key === Job) {
                val collectJob = collectElement as Job?
                var job: Job? = element as Job
                var emissionParentJob: Job? = null
                while (job != null) {
                    if (job === collectJob || job !is jn.q_2) {
                        emissionParentJob = job
                        break
                    }
                    job = job.parent
                }
                if (emissionParentJob !== collectJob) {
                    throw IllegalStateException(
                        "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                            + emissionParentJob + ", expected child of " + collectJob
                            + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                if (collectJob != null) count++
            } else if (element !== collectElement) {
                // Int.MIN_VALUE marks a differing element; later increments in the fold keep the
                // count negative.
                count = Int.MIN_VALUE
            } else {
                // A matching element adds one, so two matching elements folded from 0 give 2.
                count++
            }
            count
        }


        // OffsetSign 方向反转
        27 -> (target as u_2).run {
            val nullToMinusZero = (p2 as Boolean)
            b.forEach {
                val sign = it as `OffsetFields$sign$1`
                // A null flag reads as false, and the new value is the XOR: with p2 true, a
                // current true becomes false and a current false becomes true.
                val outSign = sign.a.a.get(p1) == true
                sign.a.b(p1, nullToMinusZero != outSign)
            }
            Unit
        }

        28 -> {
            val slot = target as SummaryStateSaverDispatch
            val list = ArrayList<Any?>()
            // Keys and values alternate in map iteration order, so {a=1, b=2} becomes [a, 1, b,
            // 2].
            for (entry in (slot.invoke(p1 as q0.a_2, p2) as Map<*, *>).entries) {
                list.add(entry.key)
                list.add(entry.value)
            }
            list
        }
        else -> Unit
    }
}
