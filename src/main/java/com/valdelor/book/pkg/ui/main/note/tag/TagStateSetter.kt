/*
 * Dispatches on mode to one of many small callbacks over a single MutableState. Most modes cast
 * the argument to an expected type, store it and return Unit. Modes 12 to 14 query a stored
 * SyncConfig for the given SyncType, and mode 10 may show a confirmation dialog. Mode 20 draws a
 * stored list of PlacedWord into a DrawScope, and any other mode stores true. An argument or
 * stored value of the wrong type fails with ClassCastException at the cast.
 */
package com.valdelor.book.pkg.ui.main.note.tag

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.drawText
import com.valdelor.book.pkg.extension.book.BookColorResult
import com.valdelor.book.pkg.ui.main.memory.MemoryMiscAction
import com.valdelor.book.pkg.ui.wordcloud.PlacedWord
import com.valdelor.panda.shared.domain.read.ReadAppInfo
import com.valdelor.panda.shared.domain.tag.TagWithBook
import com.valdelor.panda.shared.sync.SyncConfig
import com.valdelor.panda.shared.sync.SyncType
import dialog.showConfirmDialog

class TagStateSetter(private val state: MutableState<Any?>, private val mode: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // Modes 0 to 9, 11 and 15 to 19 differ only in the type the argument is cast to.
                // That cast is the only check before the value replaces the state.
                state.value = p1 as String
                return Unit
            }

            1 -> {
                state.value = p1 as TagWithBook
                return Unit
            }

            2 -> {
                state.value = p1 as Int
                return Unit
            }

            3 -> {
                state.value = p1 as String
                return Unit
            }

            4 -> {
                state.value = p1 as String
                return Unit
            }

            5 -> {
                state.value = p1 as String
                return Unit
            }

            6 -> {
                state.value = p1 as String
                return Unit
            }

            7 -> {
                state.value = p1 as ReadAppInfo
                return Unit
            }

            8 -> {
                state.value = p1 as String
                return Unit
            }

            9 -> {
                state.value = p1 as ReadAppInfo
                return Unit
            }

            10 -> {
                // The Boolean argument is cast but never used. Whether the dialog appears depends
                // only on the stored flag, and it is shown only when that flag is false.
                p1 as Boolean
                if (!(state.value as Boolean)) {
                    showConfirmDialog(
                        "\u6e29\u99a8\u63d0\u793a",
                        "\u6253\u5f00\u901a\u77e5\u6743\u9650\u53ef\u4ee5\u65b9\u4fbf\u5728\u540e\u53f0\u67e5\u770b\u9605\u8bfb\u65f6\u95f4\u548c\u5728\u9605\u8bfb\u8f6f\u4ef6\u4e4b\u95f4\u5feb\u901f\u5207\u6362",
                        "\u53d6\u6d88",
                        "\u53bb\u6253\u5f00",
                        onConfirm = MemoryMiscAction(15)
                    )
                }
                return Unit
            }

            11 -> {
                state.value = p1 as BookColorResult
                return Unit
            }

            // These modes leave the state unchanged and return the SyncConfig result for the given
            // SyncType.
            12 -> return (state.value as SyncConfig).isAuthorized(p1 as SyncType)

            13 -> return (state.value as SyncConfig).lastSyncTime(p1 as SyncType)

            14 -> return (state.value as SyncConfig).filterMyDevice(p1 as SyncType)

            15 -> {
                state.value = p1 as String
                return Unit
            }

            16 -> {
                state.value = p1 as String
                return Unit
            }

            17 -> {
                state.value = p1 as String
                return Unit
            }

            18 -> {
                state.value = p1 as String
                return Unit
            }

            19 -> {
                state.value = p1 as Int
                return Unit
            }

            20 -> {
                val drawScope = p1 as DrawScope
                // Each word is drawn inside its own save and restore pair, so a translation or
                // rotation applied for one word never carries into the next.
                for (word in state.value as List<PlacedWord>) {
                    val drawContext = drawScope.drawContext
                    // The size is saved as well and put back in finally, so an exception in
                    // drawText still leaves the canvas and size as they were.
                    val previousSize = drawContext.size
                    drawContext.canvas.save()
                    try {
                        val transform = drawContext.transform
                        val bounds = word.bounds
                        // Moving the origin to the top-left of the bounds lets the text layout be
                        // drawn in coordinates local to the word.
                        transform.translate(bounds.left, bounds.top)
                        if (word.rotated) {
                            // rotate the word by 90 degrees around the centre of its bounds
                            val rect = word.bounds
                            // The pivot uses local coordinates because the canvas is already
                            // translated to the top-left of the bounds.
                            val width = rect.right - rect.left
                            val half = 2f
                            val halfHeight = (rect.bottom - rect.top) / half
                            // For bounds (0, 0, 100, 40) the pivot is (50, 20).
                            val pivot = Offset(width / half, halfHeight)
                            transform.rotate(90.0f, pivot)
                        }
                        drawScope.drawText(word.textLayout)
                    } finally {
                        drawContext.canvas.restore()
                        drawContext.size = previousSize
                    }
                }
                return Unit
            }

            else -> {
                // No cast happens here, so an argument of any type is accepted and ignored.
                state.value = true
                return Unit
            }
        }
    }
}
