// Library code that the tree's merged ReviewActionRunner held in kinds no file builds (Compose
// foundation and runtime internals, the lazy grid, navigation's FragmentNavigator, window
// layout, Ktor's Url, kotlinx-serialization, Coil's disk cache and zoom image's subsampling).
// The lines stand here unchanged, out of the build (left-out.txt).
package app.compose.callbacks

import app.setup.c0
import app.setup.h0_2
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Log
import androidx.compose.foundation.lazy.grid.b0_2
import androidx.compose.foundation.lazy.layout.m1_2
import androidx.compose.foundation.o1_2
import androidx.compose.foundation.p1_2
import androidx.compose.foundation.q1_2
import androidx.compose.foundation.text.a3
import androidx.compose.foundation.text.b2_2
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.d2_2
import androidx.compose.runtime.internal.AtomicInt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.g1_2
import androidx.compose.ui.node.f0_2
import androidx.fragment.app.Fragment
import com.valdelor.book.pkg.MainActivity
import com.valdelor.book.pkg.compose.dialog.SheetOption
import com.valdelor.book.pkg.ui.book.status.BookStatusFragment
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordActivity
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.settings.AppReadingInfo
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel
import com.valdelor.panda.shared.viewmodel.selector.TagSelectorViewModel
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel
import g1.a1
import io.ktor.http.Url
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Runs one of twenty bodies picked by kind and reads its two inputs from first and second. Each
 * branch casts them to the types it needs, so a mismatched pair throws ClassCastException when
 * invoke runs, not at construction. Any kind outside 1 to 20 returns Unit.
 */
class ReviewActionRunnerLibrary(kind: Int, first: Any?, second: Any?) : () -> Any? {
    /**
     * Selects the branch in invoke. first and second are that branch's two inputs, in the order it
     * casts them.
     */
    val kind: Int
    val first: Any?
    val second: Any?

    init {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Builds a kind 14 runner that keeps only state and fragment, as first and second. The entry
     * and navigator arguments are not stored.
     */
    constructor(entry: c0, state: h0_2, navigator: c4.i_2, fragment: Fragment) : this(14, state, fragment)

    override fun invoke(): Any? {
        return when (kind) {
            20 -> {
                // Builds a log line from the tile grid's a, then its b joined inside brackets with
                // coil3.compose.f_2(4) as the element text, then an opening quote. e0_2.l receives
                // tileManager.b, the builder and the closing quote, and its result is the branch
                // result.
                val tileGrid = first as w9.m_2
                val tileManager = second as com.github.drarilio.zoomimage.subsampling.internal.v_2
                val tiles = tileGrid.b.joinToString(prefix = "[", postfix = "]", transform = coil3.compose.f_2(4))
                val sb = StringBuilder("TileManager. init. sortedTileGridMap. ")
                    .append(tileGrid.a)
                    .append(':')
                    .append(tiles)
                    .append(". '")
                androidx.compose.ui.graphics.vector.e0_2.l(tileManager.b, sb, '\'')
            }

            19 -> {
                // Returns a text naming the current lifecycle state of the owner in second, with
                // the auto-stop flag written as false and state.c() between quotes.
                val state = first as com.github.drarilio.zoomimage.subsampling.internal.l_2
                "SubsamplingState. lifecycle. " + (second as androidx.lifecycle.LifecycleOwner).lifecycle.currentState +
                    ". disabledAutoStopWithLifecycle=false. '" + state.c() + "'"
            }

            18 -> {
                var imageInfo = first as w9.f_2?
                val decoder = second as com.github.drarilio.zoomimage.subsampling.internal.b_2
                // A non-null first is returned untouched. Only a null one leads to a bounds-only
                // decode of the source in decoder.b.
                if (imageInfo == null) {
                    // Decode only the bounds to build the image info
                    val imageSource = decoder.b
                    val options = BitmapFactory.Options()
                    // With inJustDecodeBounds set, BitmapFactory fills outWidth, outHeight and
                    // outMimeType without allocating pixels, so only options carry the decode's
                    // result.
                    options.inJustDecodeBounds = true
                    val source = a8.b_2.u(imageSource.a())
                    val stream = dp.g_2(source, 1)
                    // A decode error is held so the stream is still closed; a close error does not
                    // replace it but is added to it as a suppressed error, and the first error is
                    // rethrown.
                    var thrown: Throwable? = null
                    try {
                        BitmapFactory.decodeStream(stream, null, options)
                    } catch (e: Throwable) {
                        thrown = e
                    }
                    try {
                        stream.close()
                    } catch (e: Throwable) {
                        if (thrown == null) {
                            thrown = e
                        } else {
                            thrown.addSuppressed(e)
                        }
                    }
                    if (thrown != null) {
                        throw thrown
                    }
                    // A null outMimeType is replaced by an empty string, so the info can still be
                    // built.
                    val mimeType = options.outMimeType ?: ""
                    val size = ik.a_2.b(options.outWidth, options.outHeight)
                    w9.f_2(size, mimeType)
                    val tileConfig = decoder.c.value as com.github.drarilio.zoomimage.subsampling.internal.d_2
                    com.github.drarilio.zoomimage.subsampling.internal.d_2.d
                    // The returned info pairs the mime type with ik.a_2.U over the tile config's c
                    // and the decoded size; the tile config is read from decoder.c's current
                    // value.
                    imageInfo = w9.f_2(ik.a_2.U(tileConfig.c, size), mimeType)
                }
                imageInfo
            }

            17 -> {
                ((first as coil3.disk.b_2) as coil3.disk.l_2).a.x0(second as dp.b0_2)
            }

            16 -> {
                val error = first as w9.q_2
                val imageState = second as coil3.compose.m_2
                // Only a w9.o_2 error supplies its own text; any other error is logged as unknown
                // error.
                val message = if (error is w9.o_2) error.a else "unknown error"
                // The image state must be a coil3.compose.l_2; any other state throws here, before
                // the text is built.
                val successState = imageState as coil3.compose.l_2
                val imageResult = successState.b
                val painter = successState.a
                val data = imageResult.b.b
                "CoilZoomAsyncImage. setSubsamplingImage failed. " + message + ". result=" + imageResult +
                    ", painter=" + painter + ". data='" + data + "'"
            }

            // Returns a one-element list pairing first with the class in second.
            15 -> listOf(Pair(first as v5.m_2, second as kotlin.reflect.KClass<*>))

            14 -> {
                val navigatorState = first as h0_2
                val fragment = second as Fragment
                c4.i_2.j
                // Walks the value of navigatorState.f.a as read when the loop starts and passes
                // each entry to navigatorState.b. The verbose log line is written only while
                // c4.i_2.n() is true.
                for (entry in (navigatorState.f.a as MutableStateFlow<*>).value as Iterable<c0>) {
                    if (c4.i_2.n()) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry " + entry + " due to fragment " + fragment + " viewmodel being cleared"
                        )
                    }
                    navigatorState.b(entry)
                }
                Unit
            }

            13 -> Url.g(first as List<String>, second as Url)

            12 -> {
                val serialName = first as String
                co.h_2.d(
                    serialName,
                    co.c_2.b_2.a,
                    arrayOf<co.e_2>(),
                    ao.e_2(second as ao.f_2, 0)
                )
            }

            11 -> {
                (first as androidx.window.layout.p_2).b.a(second as androidx.window.layout.o_2)
                Unit
            }

            10 -> {
                (first as androidx.navigation.compose.m_2).i(
                    second as c0,
                    false
                )
                Unit
            }

            9 -> {
                val scatterSet = first as androidx.collection.a1
                val scope = second as a0_2
                val elements = scatterSet.b
                val metadata = scatterSet.a

                // Visit every occupied slot of the scatter set
                val lastIndex = metadata.size - 2
                // metadata holds one Long per group of eight slots, and its last Long is never
                // visited. With fewer than two Longs, lastIndex is negative and nothing is
                // visited.
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // When the masked word equals the mask constant, the whole group is
                        // skipped. Otherwise its bytes are checked one by one, lowest first.
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for every group before lastIndex and 7 for the group at
                            // lastIndex. With lastIndex 2 at i=1, i-lastIndex is -1, its inv is 0
                            // and ushr 31 gives 0, so count is 8. At i=2 the inv is -1 and ushr 31
                            // gives 1, so count is 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            var j = 0
                            while (j < count) {
                                // A low byte below 128 sends its element to scope.B. The element
                                // sits at index i*8+j, so group 1, byte 3 is elements[11].
                                if ((slot and 0xffL) < 128L) {
                                    scope.B(elements[(i shl 3) + j])
                                }
                                // Shifting right by 8 brings the next slot's byte into the low
                                // position.
                                slot = slot shr 8
                                j++
                            }
                            // Only the group at lastIndex has a count other than 8, so the walk
                            // stops after it.
                            if (count != 8) break
                        }
                        if (i == lastIndex) break
                        i++
                    }
                }
                Unit
            }

            8 -> {
                // The callback in second runs only when o5.m_2.b reads 0 at this moment; a change
                // after the read is not seen.
                if (((first as o5.m_2).b as AtomicInt).get() == 0) {
                    (second as d2_2).invoke()
                }
                Unit
            }

            7 -> {
                val textState = first as a3?
                var result = second as g1.j_2?
                if (textState != null) {
                    val transforms = textState.c
                    val transformed: g1.j_2?
                    if (transforms.isEmpty()) {
                        transformed = textState.b
                    } else {
                        val builder = b2_2(textState.b)
                        val size = transforms.size
                        var i = 0
                        while (i < size) {
                            (transforms[i] as (b2_2) -> Any?).invoke(builder)
                            i++
                        }
                        transformed = builder.b
                    }
                    // The value is written back, so the next run starts from the transformed
                    // value.
                    textState.b = transformed
                    // A null transformed value, or a null textState, leaves second as the result.
                    if (transformed != null) {
                        result = transformed
                    }
                }
                result
            }

            6 -> {
                val newValue = first as androidx.compose.ui.text.input.TextFieldValue
                val valueHolder = second as MutableState<Any?>
                // The holder is written only when a1.b over the two selections is false or the
                // compositions differ. When both match, the stored value stays as it is, even if
                // the text differs.
                if (!a1.b(
                        newValue.selection,
                        (valueHolder.value as androidx.compose.ui.text.input.TextFieldValue).selection
                    ) || newValue.composition != (valueHolder.value as androidx.compose.ui.text.input.TextFieldValue).composition
                ) {
                    valueHolder.value = newValue
                }
                Unit
            }

            5 -> m1_2(
                first as q0.f_2,
                emptyMap<String, List<Any?>>(),
                second as q0.b_2
            )

            4 -> {
                val spanState = first as androidx.compose.runtime.m0_2
                val gridState = second as b0_2
                // The span provider comes from spanState's current value and the range from
                // gridState.d.e's current value, both read on each run. p1_2 is built from them,
                // and k_2 receives the grid state, the span provider and that item provider.
                val spanLayoutProvider = spanState.value as androidx.compose.foundation.lazy.grid.i_2
                val itemProvider = androidx.compose.foundation.lazy.layout.p1_2(
                    gridState.d.e.value as IntProgression,
                    spanLayoutProvider
                )
                androidx.compose.foundation.lazy.grid.k_2(
                    gridState,
                    spanLayoutProvider,
                    itemProvider
                )
            }

            3 -> {
                first as q1_2
                val scope = second as o1_2
                h7.b_2.Y(scope).z
                scope.Z0()
                // The result is a third of Y0, rounded to the nearest integer: 100 gives 33.33, so
                // 33, and 50 gives 16.67, so 17.
                val size = scope.Y0()
                p1_2.a
                (0.33333334f * size).roundToInt()
            }

            2 -> {
                val holder = first as Ref.ObjectRef<Any?>
                val receiver = second as androidx.compose.foundation.m0_2
                // The value is handed out through holder.element rather than the return value, so
                // the caller reads it after invoke.
                holder.element = f7.b_2.B(receiver, g1_2.a)
                Unit
            }

            1 -> {
                val node = first as androidx.compose.foundation.k_2
                val drawScope = second as f0_2
                // On each run, node.w is replaced by r.a's result for the draw scope's a.c(), its
                // layout direction and the scope itself.
                node.w = node.r.a(drawScope.a.c(), drawScope.layoutDirection, drawScope)
                Unit
            }

            else -> Unit
        }
    }
}
