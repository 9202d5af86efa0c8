/*
 * Bundles seven unrelated callbacks into one function object: the kind code picks a branch, and
 * the captured Int and target object take a different meaning in each branch. The branches cover
 * the following: requesting a run of consecutive indices from a scope, inserting a collection into
 * a list, decoding an image region with rotation and mirroring undone, applying a resolved color
 * palette to one of two share screens, querying a book's tags from SQLite, and storing an offset
 * in a cache. Each call casts the target and the argument to the types its branch expects, so a
 * kind paired with the wrong target fails with ClassCastException. Nothing is shared between calls
 * except the three fields set at construction.
 */
package androidx.compose.foundation.lazy

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import androidx.compose.foundation.lazy.grid.b0_2
import androidx.compose.foundation.lazy.layout.a1
import androidx.compose.runtime.snapshots.Snapshot
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.github.drarilio.zoomimage.subsampling.internal.b_2
import com.github.drarilio.zoomimage.subsampling.internal.d_2
import com.valdelor.book.pkg.extension.book.BookColorResult
import com.valdelor.book.pkg.extension.book.BookGradientHelper
import com.valdelor.book.pkg.ui.share.book.ShareBookActivity
import com.valdelor.book.pkg.ui.share.book.ShareBookTimelineActivity
import com.valdelor.panda.shared.helper.ColorUtils
import app.ui.color.ShapeDrawables
import entity.TagEntity
import geometry.IntRect
import offset.Offset
import app.tiles.IntSize
import util.rotateSize
import viewutils.setVisible
import kotlin.math.abs

/**
 * The argument type depends on kind, and so does the result. Branches that produce nothing return
 * Unit.
 */
class x_2(index: Int, target: Any, kind: Int) : Function1<Any, Any> {
    /**
     * Branch selector: 0 through 6 pick a specific branch, and any other value goes to the
     * offset-cache branch.
     */
    @JvmField
    val a: Int = kind

    /**
     * Per-branch integer: a start index, a list insert position, a bitmap sample size, a palette
     * argument, a tag type, or an offset key.
     */
    @JvmField
    val b: Int = index

    /**
     * Object the chosen branch casts to its own type. It is never null-checked, so a null fails
     * the cast.
     */
    @JvmField
    val c: Any = target

    /**
     * Same fields as the primary constructor, with the arguments taken in target-first order.
     */
    constructor(target: Any, index: Int, kind: Int) : this(index, target, kind)

    override fun invoke(p1: Any): Any {
        val kind = a
        val index = b
        val target = c
        when (kind) {
            0 -> {
                val holder = target as y_2
                val scope = p1 as a1
                val strategy = holder.a
                Snapshot.withoutReadObservation { }
                var count = scope.a
                // A count of -1 from the scope means it has none of its own, so the holder's value
                // is used instead.
                if (count == -1) count = strategy.a
                // Calls scope.a with consecutive indices starting at index. For example, index 5
                // with count 3 calls it with 5, 6 and 7, and a count of 0 calls nothing.
                repeat(count) { scope.a(index + it) }
            }
            1 -> {
                val holder = target as b0_2
                val scope = p1 as a1
                val strategy = holder.a
                Snapshot.withoutReadObservation { }
                var count = scope.a
                if (count == -1) count = strategy.a
                repeat(count) { scope.a(index + it) }
            }
            2 -> {
                val items = target as Collection<Any>
                val list = p1 as MutableList<Any>
                // The Boolean from addAll is the result: true when the list changed. index must
                // lie within 0..size, or addAll throws IndexOutOfBoundsException.
                return list.addAll(index, items)
            }
            3 -> {
                val region = target as IntRect
                val decoder = p1 as b_2
                decoder.b()
                val options = BitmapFactory.Options()
                // The captured index is the subsampling factor, so 4 decodes the region at a
                // quarter of its width and height.
                options.inSampleSize = index
                val configCache = decoder.c
                val config = configCache.value as d_2
                val mirrored = config.b
                val mirrorThenRotation = config.c
                // Packed size: the shifts below read width from the high 32 bits and height from
                // the low 32 bits.
                val imageSize = (decoder.f.value as IntSize).packed
                val needRotate = abs(mirrorThenRotation % 360) != 0
                // Two's-complement negation: a stored rotation of 90 becomes -90, so the region is
                // turned back against the stored rotation.
                val rotation = mirrorThenRotation.inv() + 1
                val imageSizeRotation = rotateSize(rotation, imageSize)
                // Rotate the region back by the image rotation, then mirror it horizontally
                var regionRotation = region
                if (needRotate) {
                    val left = regionRotation.left
                    val bottom = regionRotation.bottom
                    val right = regionRotation.right
                    val top = regionRotation.top
                    // Throws IllegalArgumentException for angles such as 45. A zero remainder
                    // never gets here, because needRotate is false then.
                    require(rotation % 90 == 0) { "rotation must be a multiple of 90, rotation: $rotation" }
                    var normalized = rotation % 360
                    // Kotlin's % keeps the sign of the dividend, so -90 % 360 is -90, and adding
                    // 360 gives 270.
                    if (normalized < 0) normalized += 360
                    when (normalized) {
                        90 -> {
                            val height = (imageSize and 0xffffffffL).toInt()
                            regionRotation = IntRect(height - bottom, left, height - top, right)
                        }
                        180 -> {
                            val width = (imageSize shr 32).toInt()
                            val height = (imageSize and 0xffffffffL).toInt()
                            regionRotation = IntRect(width - right, height - bottom, width - left, height - top)
                        }
                        270 -> {
                            val width = (imageSize shr 32).toInt()
                            // Example: width 100 and region (10, 20, 30, 40) give (20, 70, 40,
                            // 90).
                            regionRotation = IntRect(top, width - right, bottom, width - left)
                        }
                    }
                }
                if (mirrored) {
                    val bottom = regionRotation.bottom
                    val left = regionRotation.left
                    val top = regionRotation.top
                    val right = regionRotation.right
                    // Width comes from the rotated size, so the flip is across the axis of the
                    // already rotated frame. For width 100, left 10 and right 30 become 70 and 90.
                    val width = (imageSizeRotation shr 32).toInt()
                    regionRotation = IntRect(width - right, top, width - left, bottom)
                }
                // Throws NullPointerException if decoder.e is null.
                val bitmap = decoder.e!!
                val rect = Rect(regionRotation.left, regionRotation.top, regionRotation.right, regionRotation.bottom)
                // A null result from decodeRegion becomes an exception rather than a null return.
                val bitmapRegion = bitmap.decodeRegion(rect, options) ?: throw Exception("Invalid image. region decode return null")
                // The config is read again here, and this time its rotation is applied forward to
                // the decoded pixels.
                val cache2 = configCache.value as d_2
                val mirrored2 = cache2.b
                val rotation2 = cache2.c
                val rotationChanged = abs(rotation2 % 360) != 0
                if (mirrored2 || rotationChanged) {
                    val matrix = Matrix()
                    if (mirrored2) matrix.postScale(-1f, 1f)
                    if (rotationChanged) matrix.postRotate(rotation2.toFloat())
                    val rectF = RectF(0f, 0f, bitmapRegion.width.toFloat(), bitmapRegion.height.toFloat())
                    matrix.mapRect(rectF)
                    // Shifts the mapped bounds back to the origin. Example: a 40x20 region rotated
                    // 90 maps to (-20, 0, 0, 40), so it moves right by 20 and the output is 20x40.
                    matrix.postTranslate(-rectF.left, -rectF.top)
                    // A decoded bitmap with no config gets ARGB_8888 for the copy.
                    val bitmapConfig = bitmapRegion.config ?: Bitmap.Config.ARGB_8888
                    val rect = Bitmap.createBitmap(rectF.width().toInt(), rectF.height().toInt(), bitmapConfig)
                    Canvas(rect).drawBitmap(bitmapRegion, matrix, Paint(6))
                    return rect
                }
                // With no mirroring and no rotation, the decoded region is returned as it is.
                return bitmapRegion
            }
            4 -> {
                val activity = target as ShareBookActivity
                val colorResult = p1 as BookColorResult
                val result = ColorUtils.resolvePalette(index, colorResult.seedColor, colorResult.colors)
                // A non-null fallback reason switches the chips to the source color as text and to
                // -1 as background, instead of the palette's accent and chip colors.
                val isFallback = result.fallbackReason != null
                val accentColor = if (isFallback) result.sourceColor else result.accentColor
                activity.binding.tvBookName.setTextColor(result.primaryTextColor)
                activity.binding.divider.setDividerColor(result.dividerColor)
                activity.binding.tvAuthor.setTextColor(result.secondaryTextColor)
                activity.binding.tvVia.setTextColor(result.secondaryTextColor)
                activity.binding.tvIntro.setTextColor(result.primaryTextColor)
                activity.binding.tvReadStatus.setTextColor(accentColor)
                activity.binding.tvReadStatus.background = ShapeDrawables.createCornerDrawable(24f, if (isFallback) -1 else result.chipBackgroundColor)
                activity.binding.tvReadTime.setTextColor(accentColor)
                activity.binding.tvReadTime.background = ShapeDrawables.createCornerDrawable(24f, if (isFallback) -1 else result.chipBackgroundColor)
                // Shows the background image and overlays the palette background color on it as
                // its foreground.
                with(activity.binding.ivBookBg) {
                    setVisible(this)
                    foreground = ShapeDrawables.createCornerDrawable(0f, result.backgroundColor)
                }
                activity.binding.flContainer.background = ShapeDrawables.createCornerDrawable(0f, result.backgroundColor)
                activity.binding.clBook.background = BookGradientHelper.createGradientDrawable(result, 0f)
                // Forces a full rebind of the reviews list after the recoloring. Nothing happens
                // when no adapter is set.
                activity.binding.rvReviews.adapter?.notifyDataSetChanged()
            }
            5 -> {
                val activity = target as ShareBookTimelineActivity
                val colorResult = p1 as BookColorResult
                val result = ColorUtils.resolvePalette(index, colorResult.seedColor, colorResult.colors)
                // The palette is stored before applyThemeColors and the timeline rebind run, so
                // those calls can read it from the activity.
                activity.palette = result
                val isFallback = result.fallbackReason != null
                val accentColor = result.accentColor
                val displayTextColor = if (isFallback) result.sourceColor else accentColor
                val chipBgColor = if (isFallback) -1 else result.chipBackgroundColor
                activity.binding.tvBookName.setTextColor(result.primaryTextColor)
                activity.binding.tvAuthor.setTextColor(result.secondaryTextColor)
                listOf(activity.binding.tvReadTime, activity.binding.tvRecordCount).forEach {
                    it.setTextColor(displayTextColor)
                    it.background = ShapeDrawables.createCornerDrawable(24f, chipBgColor)
                }
                activity.binding.clHeaderCard.background = BookGradientHelper.createGradientDrawable(result, activity.dpToPx(18f))
                // The title accent keeps the palette accent even in fallback, unlike the chip text
                // above.
                activity.binding.vTimelineTitleAccent.background = ShapeDrawables.createCornerDrawable(1.5f, accentColor)
                activity.applyThemeColors()
                activity.binding.rvTimeline.adapter?.notifyDataSetChanged()
            }
            6 -> {
                val bookId = target as String
                val _connection = p1 as SQLiteConnection
                // Selects live tags of the given type that are linked to bookId through a live
                // book_tag row.
                val sql = "\n        SELECT * FROM tag WHERE isDeleted = 0 and tagType = ? and id IN (SELECT tag_id FROM book_tag WHERE book_id = ? and isDeleted = 0)\n    "
                val statement = _connection.prepare(sql)
                try {
                    // Bind positions are 1-based: the first placeholder gets the tag type, taken
                    // from index, and the second gets the book id.
                    statement.bindLong(1, index.toLong())
                    statement.bindText(2, bookId)
                    // Each lookup throws if the result has no column with that name.
                    val columnNameIndex = getColumnIndexOrThrow(statement, "name")
                    val columnTagTypeIndex = getColumnIndexOrThrow(statement, "tagType")
                    val columnPositionIndex = getColumnIndexOrThrow(statement, "position")
                    val columnRemarkIndex = getColumnIndexOrThrow(statement, "remark")
                    val columnIdIndex = getColumnIndexOrThrow(statement, "id")
                    val columnIsDeletedIndex = getColumnIndexOrThrow(statement, "isDeleted")
                    val columnSyncTimeIndex = getColumnIndexOrThrow(statement, "syncTime")
                    val columnCreateTimeIndex = getColumnIndexOrThrow(statement, "createTime")
                    val columnUpdateTimeIndex = getColumnIndexOrThrow(statement, "updateTime")
                    val result = ArrayList<TagEntity>()
                    while (statement.step()) {
                        // Long columns are narrowed to Int, and any nonzero isDeleted reads as
                        // true. A query with no rows returns an empty list.
                        result.add(TagEntity(statement.getText(columnNameIndex), statement.getLong(columnTagTypeIndex).toInt(), statement.getLong(columnPositionIndex).toInt(), statement.getText(columnRemarkIndex), statement.getText(columnIdIndex), statement.getLong(columnIsDeletedIndex).toInt() != 0, statement.getLong(columnSyncTimeIndex), statement.getLong(columnCreateTimeIndex), statement.getLong(columnUpdateTimeIndex)))
                    }
                    return result
                } finally {
                    // Closes the statement on both the return and the exception path.
                    statement.close()
                }
            }
            else -> {
                // Every kind outside 0 to 6 lands here, so an unexpected kind fails this cast
                // unless the target really is this type.
                val owner = target as com.spartapps.swipeablecards.ui.lazy.a_2
                val offset = p1 as Offset
                val cache = owner.b
                // Stores the offset under index, replacing any earlier offset for that index.
                cache.offsets[index] = offset
                return Unit
            }
        }
        // Kinds 0, 1, 4 and 5 produce no value and return Unit.
        return Unit
    }
}
