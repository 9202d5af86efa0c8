/*
 * Collects stateless helpers in one object: Android text measuring and style reading, lenient
 * UTF-8 decoding, Bundle lookups, alignment and zoom-transform arithmetic, packed size
 * conversions, semantic group tree normalisation, descriptor override resolution, two Compose
 * cards and small parsing helpers. Most methods stand alone, and the only state is the mutable
 * timezoneNames field. normalizeGroupTree folds its list through mergeGroups and then hands the
 * tree to distributeGroups. Both override wrappers delegate to resolveOverrides with a fixed
 * static flag. readTextComponentStyle recycles the TypedArray it is given, so it must be the last
 * user of that array.
 */
package app.helper

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.Layout
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.MetricAffectingSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.tooling.DiagnosticComposeException
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import app.data.table.ReadingBookTable
import app.heatmap.ChartDataSetter
import app.text.SinkUtil
import com.github.drarilio.zoomimage.util.AlignmentCompat
import com.github.drarilio.zoomimage.util.Origin
import com.github.drarilio.zoomimage.util.ScaleFactorCompat
import com.github.drarilio.zoomimage.util.TransformCompat
import com.github.drarilio.zoomimage.util.times
import com.github.drarilio.zoomimage.util.toShortString
import com.valdelor.book.pkg.ui.account.SwitchStateHandler
import com.valdelor.book.pkg.ui.widget.popup.AppPopupView
import com.valdelor.panda.shared.domain.book.ReadingBook
import com.valdelor.panda.shared.domain.settings.BookListStyle
import com.valdelor.panda.shared.domain.settings.BookShelfDefaultTab
import com.valdelor.panda.shared.domain.settings.HomeBottom
import com.valdelor.panda.shared.domain.settings.MainTab
import com.valdelor.panda.shared.domain.settings.MainTabLongClickEvent
import com.valdelor.panda.shared.domain.settings.MemoryTab
import com.valdelor.panda.shared.domain.settings.NoteStyle
import com.patrykandpatrick.vico.views.R
import com.patrykandpatrick.vico.views.common.defaultColors
import com.patrykandpatrick.vico.views.common.k_2
import com.patrykandpatrick.vico.views.common.m_2
import components.TextStyle
import app.compose.state.ErrorList
import composetrace.ReadingState
import io.ktor.http.cio.internals.CharArrayBuilder
import io.ktor.http.cio.internals.MutableRange
import javaload.VisibilityMappings
import korlibs.time.TimeSpan
import korlibs.time.TimezoneNames
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.round
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import kotlinx.datetime.internal.format.AlternativesParsingFormatStructure
import kotlinx.datetime.internal.format.BasicFormatStructure
import kotlinx.datetime.internal.format.ConcatenatedFormatStructure
import kotlinx.datetime.internal.format.ConstantFormatStructure
import kotlinx.datetime.internal.format.FormatStructure
import kotlinx.datetime.internal.format.OptionalFormatStructure
import kotlinx.datetime.internal.format.SignedFormatStructure
import lazyjava.LazyJavaClassOwner
import overrides.OverrideCollector
import parsing.SemanticGroup
import parsing.SemanticLeaf
import parsing.SemanticNode
import parsing.SemanticRun
import popup.PopupOptions
import styling.TextStyleValues
import styling.TypedArrayDimensions
import textfont.Levels
import ranges.ValueRange
import java.nio.ByteBuffer
import java.util.AbstractCollection
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException

object TextUtilInternals {
    @JvmField
    var timezoneNames: TimezoneNames? = null

    /**
     * Searches the annotation class's constructor for a value parameter with exactly this Name. It
     * returns null when the class has zero constructors or several, so a parameter list is only
     * searched when there is one unambiguous constructor. It also returns null when no parameter
     * matches.
     */
    fun getAnnotationParameterByName(
        name: Name,
        annotationClass: ClassDescriptor
    ): ValueParameterDescriptor? {
        val constructors = annotationClass.constructors
        if (constructors.size != 1) return null
        // With exactly one constructor, next() returns that constructor; the first parameter whose
        // name matches wins.
        for (parameter in constructors.iterator().next().valueParameters) {
            if (parameter.name == name) return parameter
        }
        return null
    }

    /**
     * Mirrors an alignment horizontally when rtl is true. Start and End swap within each row, so
     * TopStart becomes TopEnd and CenterEnd becomes CenterStart, while TopCenter, Center and
     * BottomCenter map to themselves. Any other value is returned as is. rtl is forced non-null
     * with !!, so a null argument throws NullPointerException, and false returns b unchanged.
     */
    fun flipAlignment(b: AlignmentCompat, rtl: Boolean?): AlignmentCompat {
        if (rtl!!) {
            return if (b == AlignmentCompat.CenterStart) AlignmentCompat.CenterEnd
            else if (b == AlignmentCompat.TopCenter) AlignmentCompat.TopCenter
            else if (b == AlignmentCompat.CenterEnd) AlignmentCompat.CenterStart
            else if (b == AlignmentCompat.BottomStart) AlignmentCompat.BottomEnd
            else if (b == AlignmentCompat.Center) AlignmentCompat.Center
            else if (b == AlignmentCompat.BottomEnd) AlignmentCompat.BottomStart
            else if (b == AlignmentCompat.TopStart) AlignmentCompat.TopEnd
            else if (b == AlignmentCompat.BottomCenter) AlignmentCompat.BottomCenter
            else if (b == AlignmentCompat.TopEnd) AlignmentCompat.TopStart
            else b
        } else return b
    }

    /**
     * Measures the ink bounds of sequence from start to end. Spanned text with metric-affecting
     * spans is measured run by run, each run with its own adjusted paint, and the runs are joined.
     * Any other text takes one getTextBounds call on the given paint.
     */
    fun measureTextBounds(paint: TextPaint, sequence: CharSequence, start: Int, end: Int): Rect {
        if (sequence is Spanned) {
            val spanned = sequence as Spanned
            // Starting one before start, nextSpanTransition returns end when no metric-affecting
            // span boundary falls from start up to end. Any other result sends the text down the
            // per-run path.
            val hasSpans = (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java)
                    != end)
            if (hasSpans) {
                val bounds = Rect()
                val tmpBounds = Rect()
                val workingPaint = TextPaint()
                // Each pass handles one run from offset to next in which the set of
                // metric-affecting spans does not change.
                var offset = start
                while (offset < end) {
                    val next = spanned.nextSpanTransition(offset, end, MetricAffectingSpan::class.java)
                    val spans = spanned.getSpans(offset, next, MetricAffectingSpan::class.java)
                    // The working paint is reset from the base paint for every run, so one run's
                    // span adjustments do not leak into the next.
                    workingPaint.set(paint)
                    for (span in spans) {
                        // Zero-length spans cover no characters and are skipped so they cannot
                        // alter the measure state.
                        if (spanned.getSpanStart(span) == spanned.getSpanEnd(span)) continue
                        span.updateMeasureState(workingPaint)
                    }
                    // From API 29, getTextBounds accepts a CharSequence directly; older levels
                    // only take a String, so the text is converted first.
                    if (android.os.Build.VERSION.SDK_INT >= 29) {
                        workingPaint.getTextBounds(sequence, offset, next, tmpBounds)
                    } else {
                        workingPaint.getTextBounds(sequence.toString(), offset, next, tmpBounds)
                    }
                    // Runs are joined horizontally: right grows by each run's width while top and
                    // bottom keep the extremes, and left stays 0. Because bounds starts at zero,
                    // top never exceeds 0 and bottom never drops below 0. Example: runs of width
                    // 20 and 30 with tops -12 and -18 and bottoms 3 and 4 give right 50, top -18
                    // and bottom 4.
                    bounds.right += tmpBounds.width()
                    bounds.top = min(bounds.top, tmpBounds.top)
                    bounds.bottom = max(bounds.bottom, tmpBounds.bottom)
                    offset = next
                }
                return bounds
            }
        }
        // Plain text, or Spanned text without metric-affecting spans in the range, is measured in
        // a single call with the caller's paint.
        val bounds = Rect()
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            paint.getTextBounds(sequence, start, end, bounds)
        } else {
            paint.getTextBounds(sequence.toString(), start, end, bounds)
        }
        return bounds
    }

    /**
     * True only when the key exists and maps to null; a missing key gives false, so the two cases
     * stay distinct.
     */
    fun hasNullValue(key: String, bundle: Bundle): Boolean {
        return bundle.containsKey(key) && bundle.get(key) == null
    }

    /**
     * Packs two conditions into a two-bit value. Bit 0 is set when r.value is at least
     * ValueRange.reference.value, and bit 1 when i equals Levels.selected. Example: the selected
     * level with a value below the reference gives 0b10, which is 2; both conditions true give 3,
     * and neither gives 0.
     */
    fun computeSortFlags(r: ValueRange, i: Int): Int {
        val atLeastReference = r.value >= ValueRange.reference.value
        val isSelectedLevel = i == Levels.selected
        return if (isSelectedLevel && atLeastReference) 0b11
        else if (atLeastReference) 0b01
        else if (isSelectedLevel) 0b10
        else 0
    }

    /**
     * Matches only the End column, so the Center column values count as neither start nor end
     * aligned.
     */
    fun isEndAligned(alignment: AlignmentCompat): Boolean =
        alignment == AlignmentCompat.TopEnd || alignment == AlignmentCompat.CenterEnd || alignment == AlignmentCompat.BottomEnd

    /**
     * Recognises exactly four ASCII characters: space, tab, line feed and carriage return. Unlike
     * Char.isWhitespace, which skipSpaces uses, it rejects form feed and Unicode spaces.
     */
    fun isWhitespaceChar(c: Char): Boolean {
        return c == ' ' || c == '\t' || c == '\n' || c == '\r'
    }

    /**
     * Reads an int that must be present, where the first read with MIN_VALUE as default returns
     * any stored value directly. Example: a stored 7 returns 7 at once. A missing key yields
     * MIN_VALUE and then MAX_VALUE, so keyOrValueNotFound is reached.
     */
    fun getRequiredInt(key: String, bundle: Bundle): Int {
        val probe = bundle.getInt(key, Int.MIN_VALUE)
        // MIN_VALUE may be a stored value; a second probe tells it apart from a missing key
        if (probe == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
            BundleErrors.keyOrValueNotFound(key)
        }
        return probe
    }

    /**
     * Matches only the Start column; together with isEndAligned it leaves the three Center column
     * values unmatched.
     */
    fun isStartAligned(alignment: AlignmentCompat): Boolean =
        alignment == AlignmentCompat.TopStart || alignment == AlignmentCompat.CenterStart || alignment == AlignmentCompat.BottomStart

    /**
     * Matches only the bottom row, so CenterStart, Center and CenterEnd count as neither top nor
     * bottom aligned.
     */
    fun isBottomAligned(alignment: AlignmentCompat): Boolean =
        alignment == AlignmentCompat.BottomStart || alignment == AlignmentCompat.BottomCenter || alignment == AlignmentCompat.BottomEnd

    /**
     * Builds a compact string of the form (scale,offset,rotation,scaleOrigin,rotationOrigin).
     * Every part except rotation goes through toShortString, and rotation prints as the plain
     * Float.
     */
    fun transformToString(transform: TransformCompat): String {
        val scaleStr = transform.scale.toShortString()
        val translationStr = transform.offset.toShortString()
        val rotationStr = transform.rotation
        val scaleOriginStr = transform.scaleOrigin.toShortString()
        val rotationOriginStr = transform.rotationOrigin.toShortString()
        return "($scaleStr,$translationStr,$rotationStr,$scaleOriginStr,$rotationOriginStr)"
    }

    /**
     * Builds a TextStyle from a TextComponentStyle TypedArray by reading each attribute or its
     * default. Along the way it resolves fonts, sizes, alignment, ellipsizing, margins, padding
     * and a nested background style. Margin and padding attributes use -1 as the unset marker so
     * side, axis and all-sides values can be combined.
     */
    fun readTextComponentStyle(
        context: Context,
        array: TypedArray
    ): TextStyle {
        // Text color falls back to the default palette's textColor for this context when the
        // attribute is absent.
        val color = array.getColor(
            R.styleable.TextComponentStyle_android_color,
            defaultColors(context).textColor.toInt()
        )
        // The android-namespaced attribute wins when it is set, and the library's own fontFamily
        // attribute is only a fallback; fontStyle below follows the same rule.
        val fontFamilyAttr =
            if (array.hasValue(R.styleable.TextComponentStyle_android_fontFamily)) {
                R.styleable.TextComponentStyle_android_fontFamily
            } else {
                R.styleable.TextComponentStyle_fontFamily
            }

        val fontStyleAttr =
            if (array.hasValue(R.styleable.TextComponentStyle_android_fontStyle)) {
                R.styleable.TextComponentStyle_android_fontStyle
            } else {
                R.styleable.TextComponentStyle_fontStyle
            }

        // A resource id of 0 means no font resource, which sends the code to the typeface enum
        // below.
        val fontRes = array.getResourceId(fontFamilyAttr, 0)
        val fontWeight = array.getInteger(
            R.styleable.TextComponentStyle_android_textFontWeight,
            400
        )

        // Typeface enum values 0, 1 and 2 pick DEFAULT, SANS_SERIF and SERIF, and any other
        // integer gives MONOSPACE. getFont may return null, and the DEFAULT fallback below absorbs
        // that.
        val typeface: Typeface? = if (fontRes > 0) ResourcesCompat.getFont(context, fontRes)
        else when (array.getInteger(R.styleable.TextComponentStyle_typeface, 0)) {
            0 -> Typeface.DEFAULT
            1 -> Typeface.SANS_SERIF
            2 -> Typeface.SERIF
            else -> Typeface.MONOSPACE
        }
        // From API 28, Typeface.create applies the weight (default 400) and an italic flag that is
        // on only when the font style attribute equals 1. Below API 28, weight and style are not
        // applied.
        val platformTypeface = if (Build.VERSION.SDK_INT >= 28) Typeface.create(
            typeface,
            fontWeight,
            array.getInt(fontStyleAttr, 0) == 1
        )
        else typeface
        val androidTypeface = platformTypeface ?: Typeface.DEFAULT

        val fontSize = TypedArrayDimensions.rawDimension(
            array,
            context,
            R.styleable.TextComponentStyle_android_textSize,
            12.0f
        )
        val lineHeight = TypedArrayDimensions.optionalRawDimension(
            R.styleable.TextComponentStyle_android_lineHeight,
            context,
            array
        )
        // An out-of-range alignment index makes getOrNull return null, which falls back to
        // ALIGN_NORMAL instead of throwing.
        val textAlignment =
            TextStyleValues.alignmentValues.getOrNull(
                array.getInt(
                    R.styleable.TextComponentStyle_textAlignment,
                    Layout.Alignment.ALIGN_NORMAL.ordinal
                )
            ) ?: Layout.Alignment.ALIGN_NORMAL
        // maxLines defaults to 1, so text without this attribute is laid out on a single line.
        val maxLines = array.getInteger(
            R.styleable.TextComponentStyle_android_maxLines,
            1
        )
        val ellipsizeIndex = array.getInt(
            R.styleable.TextComponentStyle_android_ellipsize,
            TextUtils.TruncateAt.END.ordinal
        )
        val truncateAtValues = TextStyleValues.truncateAtValues
        // Only indices from 1 up to size minus 1 are taken from truncateAtValues, and index 0,
        // negative and too-large values all become END. Example: with a four-entry table, index 3
        // is used and index 4 falls back to END.
        val ellipsize =
            if (1 <= ellipsizeIndex && ellipsizeIndex < truncateAtValues.size) truncateAtValues[ellipsizeIndex]
            else TextUtils.TruncateAt.END
        // Every margin attribute defaults to -1.0f, so an unset value can be told apart from an
        // explicit 0.
        val margin = TypedArrayDimensions.rawDimension(array, context, R.styleable.TextComponentStyle_margin, -1.0f)
        val marginVertical = TypedArrayDimensions.rawDimension(array, context, R.styleable.TextComponentStyle_marginVertical, -1.0f)
        val marginHorizontal = TypedArrayDimensions.rawDimension(array, context, R.styleable.TextComponentStyle_marginHorizontal, -1.0f)
        val marginStart = TypedArrayDimensions.rawDimension(array, context, R.styleable.TextComponentStyle_marginStart, -1.0f)
        val marginTop = TypedArrayDimensions.rawDimension(array, context, R.styleable.TextComponentStyle_marginTop, -1.0f)
        val marginEnd = TypedArrayDimensions.rawDimension(array, context, R.styleable.TextComponentStyle_marginEnd, -1.0f)
        val marginBottom = TypedArrayDimensions.rawDimension(array, context, R.styleable.TextComponentStyle_marginBottom, -1.0f)
        // For each side, in the order start, top, end, bottom, m_2.a receives the side value, the
        // matching axis value and the all-sides margin. A null result leaves that side at 0.
        val resolvedMargin = k_2(
            m_2.a(marginStart, marginHorizontal, margin)
                ?: 0.0f,
            m_2.a(marginTop, marginVertical, margin)
                ?: 0.0f,
            m_2.a(marginEnd, marginHorizontal, margin)
                ?: 0.0f,
            m_2.a(marginBottom, marginVertical, margin)
                ?: 0.0f
        )
        val padding = TypedArrayDimensions.rawDimension(array, context, R.styleable.TextComponentStyle_android_padding, -1.0f)
        val paddingVertical = TypedArrayDimensions.rawDimension(array, context, R.styleable.TextComponentStyle_android_paddingVertical, -1.0f)
        val paddingHorizontal = TypedArrayDimensions.rawDimension(array, context, R.styleable.TextComponentStyle_android_paddingHorizontal, -1.0f)
        val paddingStart = TypedArrayDimensions.rawDimension(array, context, R.styleable.TextComponentStyle_android_paddingStart, -1.0f)
        val paddingTop = TypedArrayDimensions.rawDimension(array, context, R.styleable.TextComponentStyle_android_paddingTop, -1.0f)
        val paddingEnd = TypedArrayDimensions.rawDimension(array, context, R.styleable.TextComponentStyle_android_paddingEnd, -1.0f)
        val paddingBottom = TypedArrayDimensions.rawDimension(array, context, R.styleable.TextComponentStyle_android_paddingBottom, -1.0f)
        // Padding follows the same pattern, but an unresolved side falls back to 4 horizontally
        // and 2 vertically instead of 0.
        val resolvedPadding = k_2(
            m_2.a(paddingStart, paddingHorizontal, padding)
                ?: 4.0f,
            m_2.a(paddingTop, paddingVertical, padding)
                ?: 2.0f,
            m_2.a(paddingEnd, paddingHorizontal, padding)
                ?: 4.0f,
            m_2.a(paddingBottom, paddingVertical, padding)
                ?: 2.0f
        )
        // The background style comes from a nested ComponentStyle array referenced by the
        // backgroundStyle attribute and is parsed by ComponentStyles.readComponent.
        val backgroundStyle = ComponentStyles.readComponent(
            context,
            TypedArrayDimensions.nestedTypedArray(
                array,
                context,
                R.styleable.TextComponentStyle_backgroundStyle,
                R.styleable.ComponentStyle
            )
        )
        val result = TextStyle(
            color,
            androidTypeface,
            fontSize,
            textAlignment,
            lineHeight,
            maxLines,
            ellipsize,
            resolvedMargin,
            resolvedPadding,
            backgroundStyle
        )
        // Every read above must come before this call, because a recycled TypedArray may not be
        // read again.
        array.recycle()
        return result
    }

    /**
     * Takes a Long that holds two Float bit patterns, width in the high 32 bits and height in the
     * low 32 bits. It returns the same layout with each value truncated toward zero to an Int.
     * Example: 3.7f by -2.9f becomes 3 by -2. The height is masked to 32 bits so a negative height
     * cannot fill the width bits through sign extension.
     */
    fun truncatePackedSize(packedValue: Long): Long {
        val width = Float.fromBits((packedValue shr 32).toInt()).toInt()
        val height = Float.fromBits((packedValue and 0xffffffffL).toInt()).toInt()
        return (height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
    }

    /**
     * Throws IllegalStateException unless called on the main looper's thread, comparing the Looper
     * instances by identity. A thread without a Looper gets null from myLooper and also fails.
     */
    fun checkUiThread() {
        if (Looper.myLooper() !== Looper.getMainLooper()) {
            throw IllegalStateException("This method must be executed in the UI thread")
        }
    }

    /**
     * Subtracts other from transform: scales divide per axis, rotations subtract, and the offset
     * is transform.offset minus other.offset times the new scale. Example: scale 6 with offset
     * (35, 0) minus scale 3 with offset (5, 0) gives scale 2 and offset (35 - 5*2, 0) = (25, 0).
     * Float division by a zero scale gives Infinity or NaN rather than throwing.
     */
    fun minusTransform(transform: TransformCompat, other: TransformCompat): TransformCompat {
        val rotation = transform.rotation
        val scale = transform.scale
        val rotationOrigin = transform.rotationOrigin
        val otherRotation = other.rotation
        val otherScale = other.scale
        val otherRotationOrigin = other.rotationOrigin
        val scaleOrigin = transform.scaleOrigin
        val otherScaleOrigin = other.scaleOrigin
        // Scale origins may differ only when at least one side has the ScaleFactorCompat.Origin
        // scale, which the message calls empty; otherwise the pair is rejected.
        if (scaleOrigin != otherScaleOrigin && scale != ScaleFactorCompat.Origin && otherScale != ScaleFactorCompat.Origin) {
            throw IllegalArgumentException(
                "When both this and other TransformCompat's " +
                        "scale are not empty, their scaleOrigin must be the same: " +
                        "this.scaleOrigin=$scaleOrigin, other.scaleOrigin=$otherScaleOrigin"
            )
        }
        // The same rule applies to rotation: differing rotation origins are accepted only when one
        // of the two rotations is exactly 0.
        if (rotationOrigin != otherRotationOrigin && rotation != 0.0f && otherRotation != 0.0f) {
            throw IllegalArgumentException(
                "When both this and other TransformCompat's " +
                        "rotation are not zero, their rotationOrigin must be the same: " +
                        "this.rotationOrigin=$rotationOrigin, other.rotationOrigin=$otherRotationOrigin"
            )
        }
        // When the origins differ, this side's origin is kept if other's scale is
        // ScaleFactorCompat.Origin, and other's origin is taken otherwise. The rotation origin
        // below is chosen the same way, based on whether otherRotation is 0.
        val newScaleOrigin =
            if ((scaleOrigin == otherScaleOrigin) || (otherScale == ScaleFactorCompat.Origin)) scaleOrigin else otherScaleOrigin
        val newRotationOrigin =
            if ((rotationOrigin == otherRotationOrigin) || (otherRotation == 0.0f)) rotationOrigin else otherRotationOrigin
        val newScale = ScaleFactorCompat(scale.scaleX / otherScale.scaleX, scale.scaleY / otherScale.scaleY)
        val newOffset = transform.offset - other.offset * newScale
        return TransformCompat(newScale, newOffset, rotation - otherRotation, newScaleOrigin, newRotationOrigin)
    }

    /**
     * Composes transform followed by other: scales multiply per axis and rotations add. The offset
     * is transform's offset scaled by other's scale, plus other's offset. Example: scale 2 with
     * offset (10, 0) plus scale 3 with offset (5, 0) gives scale 6 and offset (10*3 + 5, 0) = (35,
     * 0). The origin checks and origin choice match minusTransform.
     */
    fun plusTransform(transform: TransformCompat, other: TransformCompat): TransformCompat {
        val rotation = transform.rotation
        val scale = transform.scale
        val rotationOrigin = transform.rotationOrigin
        val otherRotation = other.rotation
        val otherScale = other.scale
        val otherRotationOrigin = other.rotationOrigin
        val scaleOrigin = transform.scaleOrigin
        val otherScaleOrigin = other.scaleOrigin
        if (scaleOrigin != otherScaleOrigin && scale != ScaleFactorCompat.Origin && otherScale != ScaleFactorCompat.Origin) {
            throw IllegalArgumentException(
                "When both this and other TransformCompat's " +
                        "scale are not empty, their scaleOrigin must be the same: " +
                        "this.scaleOrigin=$scaleOrigin, other.scaleOrigin=$otherScaleOrigin"
            )
        }
        if (rotationOrigin != otherRotationOrigin && rotation != 0.0f && otherRotation != 0.0f) {
            throw IllegalArgumentException(
                "When both this and other TransformCompat's " +
                        "rotation are not zero, their rotationOrigin must be the same: " +
                        "this.rotationOrigin=$rotationOrigin, other.rotationOrigin=$otherRotationOrigin"
            )
        }
        val newScaleOrigin =
            if ((scaleOrigin == otherScaleOrigin) || (otherScale == ScaleFactorCompat.Origin)) scaleOrigin else otherScaleOrigin
        val newRotationOrigin =
            if ((rotationOrigin == otherRotationOrigin) || (otherRotation == 0.0f)) rotationOrigin else otherRotationOrigin
        val newScale = ScaleFactorCompat(scale.scaleX * otherScale.scaleX, scale.scaleY * otherScale.scaleY)
        val newOffset = transform.offset * otherScale + other.offset
        return TransformCompat(newScale, newOffset, rotation + otherRotation, newScaleOrigin, newRotationOrigin)
    }

    /**
     * Works in the opposite direction to truncatePackedSize: it reads two Ints from the high and
     * low halves, converts each to Float and stores the raw bit patterns. Example: width 3 and
     * height -2 become the bits of 3.0f and -2.0f. Ints beyond 2^24 in magnitude may lose
     * precision in the Float conversion.
     */
    fun rawBitsPackedSize(value: Long): Long {
        val width = (value shr 32).toInt().toFloat().toRawBits().toLong()
        val height = (value and 0xffffffffL).toInt().toFloat().toRawBits().toLong()
        // Masking the height bits stops a negative Float's sign-extended Long from spreading into
        // the upper half; the shift discards the width's extension bits.
        return (height and 0xffffffffL) or (width shl 32)
    }

    /**
     * Turns a list of groups into one tree. The fold starts from the last element, so [A, B, C]
     * becomes mergeGroups(A, mergeGroups(B, mergeGroups(C, empty))), and each later group hangs
     * below every leaf of the earlier one. distributeGroups then regroups the nodes with no
     * inherited leaves. An empty list yields a group with no nodes and a single empty child.
     */
    fun normalizeGroupTree(list: List<SemanticGroup>): SemanticGroup {
        var merged = SemanticGroup(emptyList(), emptyList())

        val itemIterator = list.listIterator(list.size)
        while (itemIterator.hasPrevious()) {
            val prev = itemIterator.previous()
            merged = mergeGroups(prev, merged)
        }
        return distributeGroups(merged, emptyList())
    }

    /**
     * Shows a card with the title, a value line and custom content stacked in a column. The card
     * is clickable only when onClick is non-null; otherwise a plain Modifier is chained, so taps
     * do nothing. The default empty value still renders as an empty Text.
     */
    @Composable
    fun ActionLabel(
        title: String,
        value: String = "",
        onClick: (() -> Unit)? = null,
        content: @Composable () -> Unit
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .then(if (onClick != null) Modifier.clickable { onClick() } else Modifier),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            Column(Modifier.padding(16.dp)) {
                Text(title)
                Text(value)
                content()
            }
        }
    }

    /**
     * Increments the count stored for integer, starting from 0 when the key is absent or mapped to
     * null, so the first call stores 1. A null key is counted like any other key.
     */
    fun incrementCount(map: MutableMap<Int?, Int>, integer: Int?) {
        if (map[integer] == null) {
            map[integer] = 0
        }
        val o1 = map[integer]!!
        map[integer] = o1 + 1
    }

    /**
     * Shows a card holding one clickable row: the icon, a title and subtitle column that takes the
     * remaining width through weight(1f), and trailing content. clickable is placed before
     * padding, so the whole padded row reacts to touches.
     */
    @Composable
    fun SettingsItem(
        title: String,
        subtitle: String,
        onClick: () -> Unit,
        content: @Composable () -> Unit,
        icon: @Composable () -> Unit
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            Row(
                Modifier
                    .clickable { onClick() }
                    .padding(16.dp)
            ) {
                icon()
                Column(Modifier.weight(1f)) {
                    Text(title)
                    Text(subtitle)
                }
                content()
            }
        }
    }

    /**
     * Packs i into the high 32 bits and i1 into the low 32 bits. toUInt().toLong() zero-extends
     * each value, so a negative i1 cannot overwrite the high half. Example: packIntPair(1, -1) is
     * 0x00000001FFFFFFFF.
     */
    fun packIntPair(i: Int, i1: Int): Long {
        val u1 = i.toUInt().toLong()
        val u2 = i1.toUInt().toLong()
        return (u1 shl 32) or u2
    }

    /**
     * Reads a platform system property by reflection on the static SystemProperties.get(key,
     * default), passing an empty default; the receiver given to invoke is ignored for a static
     * method. A missing property and any reflection or invocation failure both return an empty
     * string, so callers cannot tell them apart.
     */
    fun getSystemProperty(s1: String): String {
        return try {
            val method = Class.forName("android.os.SystemProperties")
                .getMethod("get", String::class.java, String::class.java)
            method.invoke(Class.forName("android.os.SystemProperties"), s1, "") as String
        } catch (e: Exception) {
            ""
        }
    }

    fun sumTimeSpan(i: Int, i1: Int): TimeSpan {
        val result = TimeSpan.a_2.a(i) + TimeSpan.a_2.c(i1)
        return result
    }

    /**
     * Copies entries of trace into a new list, ignoring every key found in skip, and never keeps
     * an entry whose key is 100. Example: keys 5, 7, 100, 9 keep 5 and 7, then 100 removes 7,
     * leaving [5, 9]. A key-100 entry reached while the list is still empty makes removeLast throw
     * NoSuchElementException.
     */
    fun filterValidRecords(trace: ErrorList): ArrayList<ReadingState> {
        val skip = intArrayOf(201, 202, 204, 206, 207, 125, -127, 126665345, 200)
        val list = trace.entries
        val len = list.size

        val validData = ArrayList<ReadingState>()

        var idx = 0
        while (idx < len) {
            val next = idx + 1
            val cur = list[idx]
            if (cur.key !in skip) {
                if (cur.key == 100) {
                    // a 1000 entry two steps ahead ends the scan; otherwise the last kept entry is dropped
                    val ahead = idx + 2
                    if (ahead < len && list[ahead].key == 1000) {
                        return validData
                    }
                    validData.removeLast()
                } else {
                    validData.add(cur)
                }
            }
            idx = next
        }
        return validData
    }

    /**
     * Rounds to one decimal place. kotlin.math.round sends ties to the even integer, so 2.25,
     * which becomes 22.5 after scaling, yields 2.2 and not 2.3. Double.toString formats the
     * result, so whole numbers keep a trailing .0, as in 3.0.
     */
    fun formatOneDecimal(d: Double): String {
        val factor = 10.0.pow(1)
        return (round(d * factor) / factor).toString()
    }

    /**
     * Maps value relative to offset within size, with separate rules when reversed. Traces with
     * size 10: forward with offset 3, value 5 returns 2 and value 1 returns 1; forward with offset
     * 7, value 5 returns 0. Reversed with offset 3, value 8 returns 5 and value 2 returns 2. An
     * offset at or beyond size returns size - offset going forward (zero or negative) and 0 when
     * reversed.
     */
    fun computeOffsetWithWrap(value: Int, offset: Int, size: Int, reversed: Boolean): Int {
        if (offset >= size) {
            return if (reversed) 0 else size - offset
        }
        // Going forward, a value at or above offset returns value - offset; when reversed, a value
        // below size - offset falls through and is returned unchanged.
        if (if (reversed) size - offset > value else offset <= value) {
            if (!reversed) return value - offset
        } else {
            // Reached when a forward value is below offset, or a reversed value is at least size -
            // offset. Forward returns 0 if the value also reaches size - offset, and reversed
            // returns size - offset if the value is below offset. Otherwise forward keeps the
            // value and reversed returns value - offset.
            if (if (reversed) offset > value else size - offset <= value) {
                return if (!reversed) 0 else size - offset
            }
            if (reversed) return value - offset
        }
        return value
    }

    // Lenient UTF-8 decoding: malformed or overlong sequences become U+FFFD
    fun decodeUtf8Bytes(bs: ByteArray, start: Int, end: Int): String {
        // The range check runs before any decoding; start equal to end passes and yields an empty
        // string.
        if (start < 0 || end > bs.size || start > end) {
            throw IndexOutOfBoundsException("size=${bs.size} beginIndex=$start endIndex=$end")
        }
        // Each input byte yields at most one char, and a four-byte sequence yields only two, so
        // end - start chars always suffice; length tracks how many are filled.
        val chars = CharArray(end - start)
        var length = 0
        var index = start
        while (index < end) {
            val b0 = bs[index].toInt()
            // Non-negative bytes are ASCII, and the inner loop copies a whole run of them without
            // going back through the lead-byte dispatch.
            if (b0 >= 0) {
                chars[length++] = b0.toChar()
                index++
                while (index < end) {
                    val b1 = bs[index].toInt()
                    if (b1 < 0) break
                    index++
                    chars[length++] = b1.toChar()
                }
            } else if (b0 shr 5 == -2) {
                // Reached for lead bytes 0xC0 to 0xDF, whose signed value shifted right by 5 is
                // -2. A lead byte in the last position gives one U+FFFD and consumes only that
                // byte.
                if (end <= index + 1) {
                    chars[length++] = '\ufffd'
                    index += 1
                } else {
                    val b1 = bs[index + 1].toInt()
                    if (b1 and 0xc0 == 0x80) {
                        // The xor with 0xf80 cancels both the sign-extension bits and the
                        // continuation marker. Trace for bytes 0xC3 0xA9: the lead shifted left by
                        // 6 is 0xFFFFF0C0, 0xFFFFFFA9 xor 0xf80 is 0xFFFFF029, and their xor is
                        // 0xE9. Results below 0x80 are overlong and become U+FFFD.
                        val codePoint = (b0 shl 6) xor (b1 xor 0xf80)
                        chars[length++] = if (codePoint < 0x80) '\ufffd' else codePoint.toChar()
                        index += 2
                    } else {
                        // A bad continuation consumes only the lead byte, so the byte after it is
                        // decoded again on its own.
                        chars[length++] = '\ufffd'
                        index += 1
                    }
                }
            } else if (b0 shr 4 == -2) {
                // Handles lead bytes 0xE0 to 0xEF. When fewer than three bytes remain, one U+FFFD
                // replaces the lead byte plus the following byte if that byte is a valid
                // continuation.
                if (end <= index + 2) {
                    chars[length++] = '\ufffd'
                    index += if (end <= index + 1 || bs[index + 1].toInt() and 0xc0 != 0x80) 1 else 2
                } else {
                    val b1 = bs[index + 1].toInt()
                    if (b1 and 0xc0 != 0x80) {
                        chars[length++] = '\ufffd'
                        index += 1
                    } else {
                        val b2 = bs[index + 2].toInt()
                        if (b2 and 0xc0 == 0x80) {
                            // Uses the same cancelling trick for three bytes. Values below 0x800
                            // are overlong, and 0xD800 to 0xDFFF are lone surrogates; both become
                            // U+FFFD.
                            val codePoint = (b0 shl 12) xor (b2 xor 0xfffe1f80.toInt() xor (b1 shl 6))
                            chars[length++] = if (codePoint < 0x800) {
                                '\ufffd'
                            } else if (codePoint in 0xd800 until 0xe000) {
                                '\ufffd'
                            } else {
                                codePoint.toChar()
                            }
                            index += 3
                        } else {
                            // When only the third byte is bad, the lead and the first continuation
                            // are consumed together and give a single replacement.
                            chars[length++] = '\ufffd'
                            index += 2
                        }
                    }
                }
            } else if (b0 shr 3 == -2) {
                // Handles lead bytes 0xF0 to 0xF7. A truncated sequence emits one U+FFFD and skips
                // the lead plus each valid continuation that follows it, at most three bytes in
                // total.
                if (end <= index + 3) {
                    chars[length++] = '\ufffd'
                    index += if (end <= index + 1 || bs[index + 1].toInt() and 0xc0 != 0x80) {
                        1
                    } else if (end <= index + 2 || bs[index + 2].toInt() and 0xc0 != 0x80) {
                        2
                    } else {
                        3
                    }
                } else {
                    val b1 = bs[index + 1].toInt()
                    if (b1 and 0xc0 != 0x80) {
                        chars[length++] = '\ufffd'
                        index += 1
                    } else {
                        val b2 = bs[index + 2].toInt()
                        if (b2 and 0xc0 != 0x80) {
                            chars[length++] = '\ufffd'
                            index += 2
                        } else {
                            val b3 = bs[index + 3].toInt()
                            if (b3 and 0xc0 == 0x80) {
                                // Values above 0x10FFFF, surrogates and values below 0x10000,
                                // which are overlong, are all replaced with U+FFFD.
                                val codePoint = (b0 shl 18) xor (b3 xor 0x381f80 xor (b2 shl 6) xor (b1 shl 12))
                                if (codePoint > 0x10ffff) {
                                    chars[length++] = '\ufffd'
                                } else if (codePoint in 0xd800 until 0xe000) {
                                    chars[length++] = '\ufffd'
                                } else if (codePoint >= 0x10000) {
                                    if (codePoint != 0xfffd) {
                                        // Splits a supplementary code point into a UTF-16 pair,
                                        // where adding 0xD7C0 folds the subtraction of 0x10000
                                        // into one constant. Example: for U+1F600, 0x7D + 0xD7C0
                                        // gives 0xD83D, and 0x200 + 0xDC00 gives 0xDE00.
                                        chars[length++] = ((codePoint ushr 10) + 0xd7c0).toChar()
                                        chars[length++] = ((codePoint and 0x3ff) + 0xdc00).toChar()
                                    } else {
                                        chars[length++] = '\ufffd'
                                    }
                                } else {
                                    chars[length++] = '\ufffd'
                                }
                                index += 4
                            } else {
                                chars[length++] = '\ufffd'
                                index += 3
                            }
                        }
                    }
                }
            } else {
                // A continuation byte with no lead, or a byte from 0xF8 to 0xFF, becomes one
                // U+FFFD and consumes a single byte.
                chars[length++] = '\ufffd'
                index++
            }
        }
        // Only the filled prefix of chars becomes the String; the unused capacity is dropped.
        return chars.concatToString(0, length)
    }

    /**
     * Returns the nested Bundle stored under key. A missing key, or a value that getBundle does
     * not return as a Bundle, falls through to BundleErrors.keyOrValueNotFound.
     */
    fun getRequiredBundle(key: String, bundle: Bundle): Bundle {
        return bundle.getBundle(key) ?: BundleErrors.keyOrValueNotFound(key)
    }

    /**
     * From API 34 the class-typed overload is used; older levels use the deprecated untyped
     * overload. A null result goes to keyOrValueNotFound.
     */
    fun getRequiredParcelableList(key: String, bundle: Bundle): ArrayList<Bundle> {
        val list =
            if (android.os.Build.VERSION.SDK_INT >= 34) {
                bundle.getParcelableArrayList(key, Bundle::class.java)
            } else {
                @Suppress("DEPRECATION") bundle.getParcelableArrayList<Bundle>(key)
            }
        return list ?: BundleErrors.keyOrValueNotFound(key)
    }

    fun encodeToBuffer(a: ChartDataSetter, buffer: ByteBuffer) {
        SinkUtil.writeBuffer(a, buffer)
    }

    /**
     * Prefers the explicit entry in VisibilityMappings.mapping and only converts through
     * DescriptorVisibilities.toDescriptorVisibility when the map has no entry for visibility.
     */
    fun resolveDescriptor(visibility: Visibility): DescriptorVisibility {
        return VisibilityMappings.mapping[visibility] ?: DescriptorVisibilities.toDescriptorVisibility(visibility)
    }

    /**
     * Returns the constant's name for the nine known alignments; any other instance is described
     * by prefixing its own toString with the Unknown label.
     */
    fun alignmentName(alignment: AlignmentCompat): String = when (alignment) {
        AlignmentCompat.TopStart -> "TopStart"
        AlignmentCompat.TopCenter -> "TopCenter"
        AlignmentCompat.TopEnd -> "TopEnd"
        AlignmentCompat.CenterStart -> "CenterStart"
        AlignmentCompat.Center -> "Center"
        AlignmentCompat.CenterEnd -> "CenterEnd"
        AlignmentCompat.BottomStart -> "BottomStart"
        AlignmentCompat.BottomCenter -> "BottomCenter"
        AlignmentCompat.BottomEnd -> "BottomEnd"
        else -> "Unknown AlignmentCompat: $alignment"
    }

    /**
     * True when the property descriptor has no getter descriptor.
     */
    fun PropertyDescriptor.isWithoutGetter(): Boolean {
        return this.getter == null
    }

    /**
     * Copies the book's fields into a table row, and the second column is always written as 0.
     */
    fun toReadingBookTable(book: ReadingBook): ReadingBookTable {
        return ReadingBookTable(
            book.position,
            0,
            book.id,
            book.isDeleted,
            book.createTime,
            book.updateTime,
            book.syncTime
        )
    }

    /**
     * Grafts o1 below every leaf of o. When o has no children, its nodes are followed by o1's
     * nodes and o1's children become its children; otherwise each child is merged recursively and
     * o keeps its own nodes. Example: A with children B and C, merged with D, gives A with
     * children B-then-D and C-then-D, each ending in D's children.
     */
    private fun mergeGroups(o: SemanticGroup, o1: SemanticGroup): SemanticGroup {
        val b = o.children
        if (b.isEmpty()) {
            return SemanticGroup(o.nodes + o1.nodes, o1.children)
        }

        val list = ArrayList<SemanticGroup>(b.size)
        for (o3 in b) {
            list += mergeGroups(o3, o1)
        }
        return SemanticGroup(o.nodes, list)
    }

    /**
     * Rebuilds one group. Parts of each SemanticRun are gathered into one pending run, and each
     * SemanticLeaf is added to the leaves inherited from ancestors. Any other node flushes the
     * pending run and is then kept in order. Leaves are only passed downward, so they end up in
     * the bottom groups.
     */
    private fun distributeGroups(o: SemanticGroup, list: List<SemanticNode>): SemanticGroup {
        val list1 = ArrayList<SemanticNode>()
        // The inherited list is copied so that leaves collected here reach this group's children
        // without changing the caller's list.
        val list2 = ArrayList<SemanticNode>(list)
        var list3: MutableList<SemanticNode>? = null
        for (n in o.nodes) {
            if (n is SemanticRun) {
                if (list3 != null) list3.addAll(n.parts)
                else list3 = ArrayList(n.parts)
            } else if (n is SemanticLeaf) {
                list2 += n
            } else {
                if (list3 != null) {
                    list1 += SemanticRun(list3)
                    list3 = null
                }
                list1 += n
            }
        }
        val list4 = ArrayList<SemanticGroup>()
        var list5: MutableList<SemanticGroup> = list4
        for (o1 in o.children) {
            // A child that comes back with no nodes but with children is replaced by those
            // children, removing one level; otherwise it stays as a single entry.
            val o3 = distributeGroups(o1, list2)
            val b1 = if (o3.nodes.isEmpty()) {
                if (o3.children.isEmpty()) Collections.singletonList(o3) else o3.children
            } else Collections.singletonList(o3)
            list5.addAll(b1)
        }
        // A group without children gets one child holding all collected leaves. Example: a
        // childless group with leaf L and run R yields nodes ending in run R and the single child
        // [L].
        if (list4.isEmpty()) list5 = Collections.singletonList(SemanticGroup(list2, emptyList()))
        if (list3 == null) {
            return SemanticGroup(list1, list5)
        }

        if (!list5.isEmpty()) {
            for (o1 in list5) {
                val n = o1.nodes.firstOrNull()
                if (n != null && n is SemanticRun) {
                    // a child starts with a run: fold the pending run into every child's head
                    val list6 = ArrayList<SemanticGroup>(list5.size)
                    for (o3 in list5) {
                        val a1 = o3.nodes
                        val b1 = o3.children
                        val n1 = a1.firstOrNull()
                        val o4: SemanticGroup
                        // Each child is handled in one of three ways: a leading run is joined
                        // after the pending parts, a child with no nodes gets the pending run
                        // alone, and any other first node gets the pending run in front of it.
                        // Example: pending parts [p] and child nodes [run(q), x] give [run(p, q),
                        // x].
                        if (n1 is SemanticRun) {
                            val l = list3 + n1.parts
                            val list7 = Collections.singletonList(SemanticRun(l))
                            val l1 = list7 + a1.drop(1)
                            o4 = SemanticGroup(l1, b1)
                        } else if (n1 == null) {
                            val list7 = Collections.singletonList(SemanticRun(list3))
                            o4 = SemanticGroup(list7, b1)
                        } else {
                            val list7 = Collections.singletonList(SemanticRun(list3)) + a1
                            o4 = SemanticGroup(list7, b1)
                        }
                        list6.add(o4)
                    }
                    return SemanticGroup(list1, list6)
                }
            }
        }

        // No child starts with a run, so the pending run stays as the last node of this group.
        list1.add(SemanticRun(list3))
        return SemanticGroup(list1, list5)
    }

    /**
     * Matches only the top row, mirroring isBottomAligned.
     */
    fun isTopAligned(alignment: AlignmentCompat): Boolean =
        alignment == AlignmentCompat.TopStart || alignment == AlignmentCompat.TopCenter || alignment == AlignmentCompat.TopEnd

    /**
     * Creates a fresh LinkedHashSet and hands it to an OverrideCollector along with errorReporter
     * and isStaticContext. It returns that set after generateOverridesInFunctionGroup finishes for
     * memberName. The set keeps insertion order and holds each element once.
     */
    fun <D : CallableMemberDescriptor> resolveOverrides(
        memberName: Name,
        membersFromSupertypes: Collection<D>,
        membersFromCurrent: Collection<D>,
        classDescriptor: ClassDescriptor,
        errorReporter: ErrorReporter,
        overridingUtil: OverridingUtil,
        isStaticContext: Boolean
    ): LinkedHashSet<D> {
        val set = LinkedHashSet<D>()
        overridingUtil.generateOverridesInFunctionGroup(
            memberName,
            membersFromSupertypes,
            membersFromCurrent,
            classDescriptor,
            OverrideCollector(errorReporter, set, isStaticContext)
        )
        return set
    }

    /**
     * Fixes isStaticContext to false and otherwise forwards every argument unchanged.
     */
    fun <D : CallableMemberDescriptor> resolveOverridesForNonStaticMembers(
        memberName: Name,
        membersFromSupertypes: AbstractCollection<D>,
        membersFromCurrent: Collection<D>,
        classDescriptor: ClassDescriptor,
        errorReporter: ErrorReporter,
        overridingUtil: OverridingUtil
    ): LinkedHashSet<D> {
        return resolveOverrides(
            memberName, membersFromSupertypes, membersFromCurrent,
            classDescriptor, errorReporter, overridingUtil, false
        )
    }

    /**
     * Attaches a DiagnosticComposeException built from errors() to e as a suppressed exception,
     * and returns true when it does. If e already carries one, it returns false without calling
     * errors(), so repeated reports do not stack. A null or empty list attaches nothing and
     * returns false.
     */
    fun reportDiagnosticException(e: Throwable, errors: () -> ErrorList?): Boolean {
        if (e.suppressedExceptions.any { it is DiagnosticComposeException }) return false
        var attached = false
        val composeException = try {
            val trace = errors()
            if (trace != null && trace.entries.isNotEmpty()) {
                attached = true
            }
            if (attached) DiagnosticComposeException(trace!!) else null
        } catch (t: Throwable) {
            // If errors() throws, that throwable is attached to e in place of the diagnostic and
            // false is returned, so the failure is recorded instead of escaping from here.
            t
        }
        if (composeException != null) e.addSuppressed(composeException)
        return attached
    }

    /**
     * Same as the non-static wrapper but with isStaticContext fixed to true; here the class
     * argument is a LazyJavaClassOwner.
     */
    fun <D : CallableMemberDescriptor> resolveOverridesForStaticMembers(
        memberName: Name,
        membersFromSupertypes: Collection<D>,
        membersFromCurrent: AbstractCollection<D>,
        classDescriptor: LazyJavaClassOwner,
        errorReporter: ErrorReporter,
        overridingUtil: OverridingUtil
    ): LinkedHashSet<D> {
        return resolveOverrides(
            memberName, membersFromSupertypes, membersFromCurrent,
            classDescriptor, errorReporter, overridingUtil, true
        )
    }

    /**
     * Works like truncatePackedSize but rounds each Float with Math.round, which sends ties
     * upward: 2.5f becomes 3 and -2.5f becomes -2. NaN becomes 0.
     */
    fun roundPackedSize(value: Long): Long {
        val width = Math.round(Float.fromBits((value shr 32).toInt()))
        val height = Math.round(Float.fromBits((value and 0xffffffffL).toInt()))
        return (height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
    }

    /**
     * Advances range.start past leading characters for which Char.isWhitespace is true, never
     * beyond range.end. start is written only when at least one character was skipped.
     */
    fun skipSpaces(e: CharArrayBuilder, j: MutableRange) {
        var a1 = j.start
        val b = j.end
        if (a1 < b && e[a1].isWhitespace()) {
            do {
                a1++
            } while (a1 < b && e[a1].isWhitespace())
            j.start = a1
        }
    }

    /**
     * Returns the index of the first whitespace character at or after range.start, or range.end if
     * there is none, and leaves the range unchanged. Calling skipSpaces first and then this gives
     * the bounds of the next token.
     */
    fun findTokenEnd(e: CharArrayBuilder, j: MutableRange): Int {
        var a1 = j.start
        val b = j.end
        if (a1 < b && !e[a1].isWhitespace()) do {
            a1++
        } while (a1 < b && !e[a1].isWhitespace())
        return a1
    }

    /**
     * Walks a format tree depth first and appends each BasicFormatStructure directive to builder
     * in visiting order. Constants add nothing, and signed and optional wrappers are looked
     * through. Alternatives visit the main format before the others. A structure type not listed
     * is ignored, because the when has no else branch.
     */
    fun appendFormatItems(builder: MutableList<Any?>, m: FormatStructure<*>) {
        when (m) {
            is BasicFormatStructure -> builder.add(m.directive)
            is ConcatenatedFormatStructure -> for (m1 in m.formats) appendFormatItems(builder, m1)
            is ConstantFormatStructure -> {}
            is SignedFormatStructure -> appendFormatItems(builder, m.format)
            is AlternativesParsingFormatStructure -> {
                appendFormatItems(builder, m.mainFormat)
                for (m1 in m.formats) appendFormatItems(builder, m1)
            }
            is OptionalFormatStructure -> appendFormatItems(builder, m.format)
        }
    }

    /**
     * Follows the cause chain through nested CancellationExceptions and returns the first cause
     * that is not one. Example: a CancellationException caused by another caused by an IOException
     * yields the IOException. When the chain ends in null, or an exception is its own cause, the
     * receiver itself is returned.
     */
    val Throwable.unwrapCancellation: Throwable
        get() {
            var current: Throwable? = this
            while (current is CancellationException) {
                if (current == current.cause) return this
                current = current.cause
            }
            return current ?: this
        }
}
