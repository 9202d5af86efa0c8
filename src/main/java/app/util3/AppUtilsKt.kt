/*
 * Collects top-level helpers that share no state and fall into a few groups. Geometry helpers
 * convert between the zoom library's compat offsets, rects, scales and transforms and their
 * Compose counterparts, using offsetOf to pack two floats into one Long. A UTF-8 checker scans a
 * byte range and passes cut-off sequences to utf8ErrorCode, which uses utf8TwoByte. Kotlin
 * reflection helpers copy types with new arguments and re-create type parameters under a new
 * owner. The rest are a Compose grid that dedupes grouped items before drawing them, a Ktor client
 * factory that ties the engine's lifetime to the client, and small byte, path and resource
 * helpers.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util3

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SlotWriter
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect as ComposeRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import capture.CapturingTypeSubstitution
import com.blankj.utilcode.util.ColorUtils
import com.github.drarilio.zoomimage.compose.zoom.Transform
import com.github.drarilio.zoomimage.util.IntRectCompat
import com.github.drarilio.zoomimage.util.OffsetCompat
import com.github.drarilio.zoomimage.util.RectCompat
import com.github.drarilio.zoomimage.util.ScaleFactorCompat
import com.github.drarilio.zoomimage.util.SizeCompat
import com.github.drarilio.zoomimage.util.TransformCompat
import com.github.drarilio.zoomimage.util.TransformOriginCompat
import com.valdelor.book.pkg.ui.widget.SelectToolbar
import com.valdelor.panda.shared.data.proto.ClientType
import com.valdelor.panda.shared.data.proto.UserVip
import com.valdelor.panda.shared.domain.note.Note
import com.valdelor.panda.shared.domain.note.NoteImage
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.platform.AppPlatform
import dev.whyoleg.cryptography.bigint.BigInt
import grouping.GridStyle
import grouping.ProcessedGroup
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.android.AndroidClientEngine
import io.ktor.http.Url
import java.math.BigInteger
import java.nio.ByteBuffer
import kit.getOnSurfaceColor
import kit.getPrimaryColor
import kit.intPairOf
import kit.toChapter
import kit.withNewAnnotations
import kotlin.math.roundToInt
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.FilteredAnnotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType
import kotlinx.coroutines.Job
import kotlinx.io.files.Path
import kotlinx.io.files.SystemPathSeparator
import mapping.toBook
import mapping.toTag
import app.data.table.NoteImageTable
import app.data.table.NoteTable
import ordering.NoteImageComparator
import app.reading.RelNoteWithBook
import request.HttpOptionsProvider
import app.ui.color.ShapeDrawables
import support.hasTypeParameterRecursiveBounds
import support.toStringAsFixed
import urls.applyUrl
import app.koin.FloatAnimListener
import viewext.ThemeHolder
import app.koin.ViewRemovalListener
import com.evdavex.mojito.entension.setVisibilityByFlag
import visibility.setVisible

/**
 * Coerces an offset to be within the given bounds. An offset that already lies
 * inside is returned unchanged.
 *
 * @param bounds The bounds to coerce the offset within.
 * @return The coerced offset.
 */
fun OffsetCompat.coerceOffsetIn(bounds: RectCompat): OffsetCompat {
    val left = bounds.left
    val top = bounds.top
    val right = bounds.right
    val bottom = bounds.bottom
    // Despite its name, this flag is true when either coordinate is outside, so an offset inside
    // the bounds returns the same instance without allocating a new one.
    val clampedX = x < left || x > right || y < top || y > bottom

    return if (clampedX) {
        // Example: bounds (0, 0, 10, 10) and offset (15, -3) give (10, 0); coerceIn throws if left
        // > right or top > bottom.
        val finalX = x.coerceIn(left, right)
        val finalY = y.coerceIn(top, bottom)
        offsetOf(finalX, finalY)
    } else {
        this
    }
}

/**
 * Message for a value that is read before `setup()` has set it.
 */
fun notSetMessage(name: String): String =
    "`$name` is not set. Have you called `setup()`?"

/**
 * Checks that buf[start, end) is well-formed UTF-8.
 * Returns 0 when complete and valid, -1 when malformed, or a state describing a
 * multi-byte sequence that is cut off at [end].
 */
fun findMalformedUtf8(buf: ByteArray, start: Int, end: Int): Int {
    // The first loop only skips a leading run of ASCII bytes, which are non-negative as signed
    // bytes; mixed ASCII later in the range is handled by the else branch of the main loop.
    var i = start
    // Scan ASCII quickly; exit early if it's clearly all ASCII.
    while (i < end && buf[i] >= 0) i++
    if (i >= end) return 0 // All ASCII, and valid (0 means complete and valid).

    while (i < end) {
        val byte0 = buf[i]
        i++

        if (byte0 < 0) {
            // Check for 2-byte, 3-byte, or 4-byte sequence lead bytes (high bit set).
            when {
                // Two-byte (110xxxxx 10xxxxxx)
                byte0 < 0xe0.toByte() -> {
                    // A 2-byte lead at the very end has no continuation to check, so the lead byte
                    // itself, a negative value other than -1, is returned as the cut-off state.
                    if (i >= end) return byte0.toInt() // Truncated sequence
                    // Leads below 0xc2 are either stray continuation bytes or overlong forms; a
                    // continuation must be 0x80..0xbf, which as signed bytes are all at or below
                    // 0xbf.toByte(), so ASCII and lead bytes fail.
                    if (byte0 < 0xc2.toByte() || buf[i] > 0xbf.toByte()) return -1 // Malformed continuation
                    i++
                }
                // Three-byte (1110xxxx 10xxxxxx 10xxxxxx)
                byte0 < 0xf0.toByte() -> {
                    // Fewer than two bytes follow the lead, so the sequence is cut off;
                    // utf8ErrorCode gets i, the index right after the lead, and sees either 0 or 1
                    // trailing bytes.
                    if (i >= end - 1) return utf8ErrorCode(buf, i, end)
                    val byte1 = buf[i++]
                    // After 0xe0 the second byte must be at least 0xa0, which rules out overlong
                    // forms; after 0xed it must be below 0xa0, which rules out the UTF-16
                    // surrogate range.
                    if (byte1 > 0xbf.toByte() ||
                        (byte0 == 0xe0.toByte() && byte1 < 0xa0.toByte()) ||
                        (byte0 == 0xed.toByte() && byte1 >= 0xa0.toByte())
                    ) return -1
                    if (buf[i++] > 0xbf.toByte()) return -1
                }
                // Four-byte (11110xxx 10xxxxxx 10xxxxxx 10xxxxxx)
                else -> {
                    // Fewer than three bytes follow a 4-byte lead, so utf8ErrorCode sees 0, 1 or 2
                    // trailing bytes, which are exactly the cases it handles.
                    if (i >= end - 2) return utf8ErrorCode(buf, i, end)
                    val byte1 = buf[i++]
                    if (byte1 > 0xbf.toByte() ||
                        // Rejects lead/second byte pairs above U+10FFFF or overlong forms
                        ((byte0.toInt() shl 28) + (byte1 + 0x70)) shr 30 != 0
                    ) return -1
                    if (buf[i++] > 0xbf.toByte()) return -1
                    if (buf[i++] > 0xbf.toByte()) return -1
                }
            }
        } else {
            // Single-byte character after the first non-ASCII one
            continue
        }
    }
    // Reached only when every sequence in the range is complete, so a cut-off sequence never falls
    // through to here.
    return 0 // Valid end.
}

/**
 * Closes groups until [group] lies inside the current parent group, moving the
 * applier up for every closed node group.
 */
fun SlotWriter.skipGroups(applier: Applier<Any?>, group: Int) {
    // Keeps closing groups until the target lies strictly inside the current parent's span, or
    // both the parent and the target are the root group 0.
    while (!(
        group > parent && group < currentGroupEnd ||
        parent == 0 && group == 0
    )) {
        skipToGroupEnd()
        // Node groups correspond to applier nodes, so closing one must also move the applier up to
        // keep the applier and the slot writer at the same depth.
        if (isNode(parent)) applier.up()
        endGroup()
    }
}

/**
 * Copies a simple type with new arguments and attributes; an empty argument list keeps the current
 * arguments, so only the attributes can change in that case.
 */
fun SimpleType.copyWithArguments(
    newArguments: List<TypeProjection> = arguments,
    newAttributes: TypeAttributes = attributes
): SimpleType {
    if (newArguments.isEmpty() && newAttributes === attributes) return this
    if (newArguments.isEmpty()) return this.replaceAttributes(newAttributes)

    // Error types are rebuilt through their own constructor, which keeps the error kind and format
    // params; every other simple type goes through KotlinTypeFactory with the same constructor and
    // nullability.
    return when (this) {
        is ErrorType ->
            ErrorType(
                constructor,
                memberScope,
                kind,
                newArguments,
                isMarkedNullable,
                *formatParams
            )

        else -> KotlinTypeFactory.simpleType(newAttributes, constructor, newArguments, isMarkedNullable, null)
    }
}

/**
 * Returns the same instance when neither the arguments nor the annotations change, and otherwise
 * rebuilds the type with the annotations folded into its attributes.
 */
fun KotlinType.copyTypeWithArguments(
    newArguments: List<TypeProjection>,
    newAnnotations: Annotations = annotations
): KotlinType {
    if ((newArguments.isEmpty() || newArguments === arguments) && newAnnotations === annotations) return this

    // An empty FilteredAnnotations is replaced by the shared Annotations.EMPTY, so an empty
    // filtered set does not count as distinct annotations in the new attributes.
    val newAttributes = attributes.withNewAnnotations(
        if (newAnnotations is FilteredAnnotations && newAnnotations.isEmpty()) Annotations.EMPTY else newAnnotations
    )
    val unwrap = unwrap()
    // For a flexible type, both bounds receive the same arguments and attributes, then a new
    // flexible type is formed from them.
    return if (unwrap is FlexibleType) {
        val newLower = unwrap.lowerBound.copyWithArguments(newArguments, newAttributes)
        val newUpper = unwrap.upperBound.copyWithArguments(newArguments, newAttributes)
        KotlinTypeFactory.flexibleType(newLower, newUpper)
    } else if (unwrap is SimpleType) {
        unwrap.copyWithArguments(newArguments, newAttributes)
    } else {
        // unwrap() yields either a flexible or a simple type, so this branch only guards the type
        // check.
        throw NoWhenBranchMatchedException()
    }
}

/**
 * Wraps the owner's Java annotations in a lazy holder bound to this resolver context.
 */
fun LazyJavaResolverContext.createAnnotated(
    annotationsOwner: JavaAnnotationOwner
): LazyJavaAnnotations {
    return LazyJavaAnnotations(
        this, annotationsOwner, false
    )
}

fun OffsetCompat.multiplySize(multiplier: ScaleFactorCompat): OffsetCompat {
    return offsetOf(multiplier.scaleX * this.x, multiplier.scaleY * this.y)
}

/**
 * Builds Java type attributes for this usage; a given default upper-bound descriptor becomes a
 * one-element visited set, otherwise the set is null.
 */
fun TypeUsage.createTypeUsageAttributes(
    isForAnnotationParameter: Boolean = false,
    isRaw: Boolean = false,
    upperBoundOfDefault: LazyJavaTypeParameterDescriptor? = null
) = JavaTypeAttributes(
    this,
    isRaw = isRaw,
    isForAnnotationParameter = isForAnnotationParameter,
    visitedTypeParameters = upperBoundOfDefault?.let { setOf(it) },
)

/**
 * Zero maps to the shared BigInt.ZERO, and other values go through java.math.BigInteger.
 */
fun Long.toBigInt(): BigInt = when {
    this == 0L -> BigInt.ZERO
    else -> BigInt(BigInteger.valueOf(this))
}

/**
 * Converts the Compose zoom transform field by field; the scale and rotation origins keep their
 * pivot fractions.
 */
fun Transform.fromZoomState(): TransformCompat {
    return TransformCompat(
        ScaleFactorCompat(scale.scaleX, scale.scaleY),
        offset.toOffsetCompat(),
        rotation,
        TransformOriginCompat(scaleOrigin.pivotFractionX, scaleOrigin.pivotFractionY),
        TransformOriginCompat(rotationOrigin.pivotFractionX, rotationOrigin.pivotFractionY)
    )
}

/**
 * Inverse of fromZoomState: each compat part maps back to its Compose type, including unspecified
 * offsets.
 */
fun TransformCompat.toZoomState(): Transform {
    return Transform(
        scale.toScaleFactor(),
        offset.toOffset(),
        rotation,
        TransformOrigin(scaleOrigin.pivotFractionX, scaleOrigin.pivotFractionY),
        TransformOrigin(rotationOrigin.pivotFractionX, rotationOrigin.pivotFractionY)
    )
}

/**
 * The Unspecified offset maps to the compat Unspecified sentinel instead of packing its
 * coordinates.
 */
fun Offset.toOffsetCompat(): OffsetCompat {
    return if (isSpecified) offsetOf(x, y) else OffsetCompat.Unspecified
}

// Repacks the two 32-bit halves of a packed int pair
fun Long.toPackedIntSize(): Long {
    // The arithmetic shift and the 32-bit mask split the Long into its signed high and low Ints
    // before intPairOf packs them again.
    val high = (this shr 32).toInt()
    val low = (this and 0xffffffffL).toInt()
    return intPairOf(high, low)
}

fun RectCompat.toComposeRect(): ComposeRect {
    return ComposeRect(
        left = this.left,
        top = this.top,
        right = this.right,
        bottom = this.bottom
    )
}

fun IntRectCompat.toRect(): IntRect {
    return IntRect(
        this.left, this.top, this.right, this.bottom
    )
}

/**
 * roundToInt rounds ties toward positive infinity, so 1.5 gives 2 and -1.5 gives -1, and it throws
 * on NaN.
 */
fun RectCompat.toRectFromRounded(): IntRect {
    return IntRect(
        this.left.roundToInt(),
        this.top.roundToInt(),
        this.right.roundToInt(),
        this.bottom.roundToInt(),
    )
}

@Composable
fun ShowGroupedList(
    data: List<ProcessedGroup>,
    listState: GridStyle
) {
    // Flattens the item ids of all groups in order, so duplicates across groups keep their first
    // position after distinct().
    val flatIds = data.flatMap { group ->
        group.items.map { it.id }
    }

    val uniqueIds = flatIds.distinct()

    // Para cada ID, tomamos el color de la primera ocurrencia en los grupos
    val uniqueColors = uniqueIds.map { id ->
        val colorCandidates = data.flatMap { group ->
            group.items.filter { it.id == id }.map { it.brush }
        }
        colorCandidates.firstOrNull() ?: SolidColor(Color.Unspecified)
    }

    // A null id is shown as an empty string; ids and brushes stay aligned by index.
    val groupData = uniqueIds.mapIndexed { index, id ->
        (id ?: "") to uniqueColors[index]
    }
    ShowGrid(groupData.toCollection(ArrayList()), listState)
}

/**
 * Applies the URL's parts to this provider's URL builder.
 */
fun HttpOptionsProvider.run(url: Url) {
    this.urlBuilder.applyUrl(url)
}

fun <T : HttpClientEngineConfig> createHttpClient(
    engineFactory: HttpClientEngineFactory<T>,
    block: HttpClientConfig<T>.() -> Unit
): HttpClient {
    // The config block runs before the engine is created, so settings made in it reach the engine
    // config.
    val config = HttpClientConfig<T>().apply(block)
    val engine = engineFactory.create(config.engineConfig)
    val client = HttpClient(engine, config, true)
    val engineJob = client.coroutineContext[Job]
    // The engine is closed when the client's Job completes; the !! throws if the client's context
    // has no Job.
    engineJob!!.invokeOnCompletion {
        engine.close()
    }
    return client
}

/**
 * Looks up the qualified name and the local flag at the same index to build the ClassId.
 */
fun NameResolver.findClassId(index: Int): ClassId {
    val className = getQualifiedClassName(index)
    val isLocal = isLocalClassName(index)
    return ClassId.fromString(className, isLocal)
}

fun NameResolver.getName(index: Int): Name {
    // guessByFirstCharacter treats a string starting with '<' as a special name and anything else
    // as an identifier.
    return Name.guessByFirstCharacter(getString(index))
}

fun getDimensionPixelSize(id: Int, view: View): Int {
    return view.resources.getDimensionPixelSize(id)
}

fun getDimension(id: Int, view: View): Float {
    return view.resources.getDimension(id)
}

fun getColor(id: Int, view: View): Int {
    return view.context.getColor(id)
}

/**
 * Classifies a UTF-8 sequence that is cut off at [end]; [start] is the index
 * right after the lead byte.
 * Returns:
 * - -1 if the bytes present are already malformed.
 * - Otherwise the lead byte and the trailing bytes packed into one state value.
 */
fun utf8ErrorCode(buf: ByteArray, start: Int, end: Int): Int {
    val b0 = buf[start - 1]

    return when (end - start) {
        // No trailing bytes: the lead alone is the state, unless it is above 0xf4, which cannot
        // start any sequence.
        0 -> if (b0 > 0xf4.toByte()) -1 else b0.toInt()
        1 -> {
            val b1 = buf[start]
            // One trailing byte: the lead and that byte are packed by utf8TwoByte.
            utf8TwoByte(b0.toInt(), b1.toInt())
        }
        // Two trailing bytes occur only for a 4-byte lead; the lead and both continuations are
        // XOR-packed into bits 0, 8 and 16.
        2 -> {
            val b1 = buf[start]
            val b2 = buf[start + 1]
            if (b0 > 0xf4.toByte() || b1 > 0xbf.toByte() || b2 > 0xbf.toByte()) {
                -1 // Malformed
            } else {
                (b0.toInt()) xor (b1.toInt() shl 8) xor (b2.toInt() shl 16)
            }
        }
        else -> throw AssertionError()
    }
}

// Packs a lead byte and one continuation byte, or -1 if either is out of range
fun utf8TwoByte(b0: Int, b1: Int): Int {
    // -12 is 0xf4, the largest lead byte; -65 is 0xbf, the largest continuation byte.
    return if (b0 > -12 || b1 > -65) {
        -1 // Malformed
    } else {
        // The continuation goes into bits 8 to 15; since both bytes are negative, the
        // sign-extended high bits cancel in the XOR.
        b0 xor (b1 shl 8)
    }
}

/**
 * Flexible types fail this cast and raise IllegalStateException instead of being unwrapped to a
 * bound.
 */
fun KotlinType.asSimpleType(): SimpleType {
    return unwrap() as? SimpleType
        ?: throw IllegalStateException(
            "This is should be simple type: $this"
        )

}

@Composable
fun ShowGrid(
    groupedList: ArrayList<Pair<String, Brush>>,
    listState: GridStyle
) {
    // The column count is the item count capped at maxColumns, so 3 items with maxColumns 5 give 3
    // columns. An empty list would give 0, which GridCells.Fixed rejects, so at least one column
    // is kept.
    val initialIndex = Math.max(1, Math.min(
        groupedList.size,
        listState.maxColumns
    ))
    // Items fill the fixed columns row by row, with 2 dp between the columns.
    LazyVerticalGrid(
        columns = GridCells.Fixed(initialIndex),
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // Each pair becomes a single-line centred label, with the id as text and the brush as
        // background.
        items(groupedList) { item ->
            Text(
                item.first,
                modifier = Modifier
                    .background(item.second)
                    .padding(
                        horizontal = 2.dp,
                        vertical = 2.dp,
                    ),
                maxLines = 1,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Formats both coordinates to two decimals, joined by 'x'; the Unspecified sentinel prints as the
 * word.
 */
fun OffsetCompat.sizeToString(): String = if (isSpecified()) {
    buildString {
        append(x.toStringAsFixed(2))
        append('x')
        append(y.toStringAsFixed(2))
    }
} else "Unspecified"

fun OffsetCompat.rotateOffset(rotation: Int, size: SizeCompat): OffsetCompat {
    // Only quarter turns are allowed, so 45 is rejected while -90 and 450 are accepted.
    require(rotation % 90 == 0) { "rotation must be a multiple of 90, rotation: $rotation" }
    val mod = rotation % 360
    // Kotlin's % keeps the dividend's sign, so -90 % 360 is -90 and becomes 270 here.
    val normalized = if (mod < 0) mod + 360 else mod
    return when (normalized) {
        // A quarter turn maps (x, y) to (height - y, x): with size 100x50 and point (10, 20) this
        // gives (30, 10).
        90 -> offsetOf(size.height - y, x)
        180 -> offsetOf(size.width - x, size.height - y)
        270 -> offsetOf(y, size.width - x)
        else -> this
    }
}

fun substituteTypeParameters(
    typeParameters: List<TypeParameterDescriptor>,
    originalSubstitution: TypeSubstitution,
    newContainingDeclaration: DeclarationDescriptor,
    result: ArrayList<TypeParameterDescriptor>
): TypeSubstitutor {
    // The throwing overload passes no change flag and turns a null result into an AssertionError.
    return substituteTypeParameters(typeParameters, originalSubstitution, newContainingDeclaration, result, null)
        ?: throw AssertionError("Substitution failed")
}

/**
 * Copies [typeParameters] into [newContainingDeclaration] and substitutes their upper bounds.
 * Returns null when a bound cannot be substituted; sets wereChanges[0] when a bound changed.
 */
fun substituteTypeParameters(
    typeParameters: List<TypeParameterDescriptor>,
    originalSubstitution: TypeSubstitution,
    newContainingDeclaration: DeclarationDescriptor,
    result: MutableList<TypeParameterDescriptor>,
    wereChanges: BooleanArray?
): TypeSubstitutor? {
    val mutableSubstitution = HashMap<TypeConstructor, TypeProjection>()
    val substitutedMap = HashMap<TypeParameterDescriptor, TypeParameterDescriptorImpl>()
    // New parameters are numbered from 0 in list order, whatever their old indices were.
    var index = 0
    for (descriptor in typeParameters) {
        val substituted = TypeParameterDescriptorImpl.createForFurtherModification(
            newContainingDeclaration,
            descriptor.annotations,
            descriptor.isReified,
            descriptor.variance,
            descriptor.name,
            index,
            SourceElement.NO_SOURCE,
            descriptor.storageManager
        )
        // All new descriptors are mapped before any bound is substituted, because a bound can name
        // a later parameter, as in <T : U, U>.
        mutableSubstitution[descriptor.typeConstructor] = TypeProjectionImpl(substituted.defaultType)
        substitutedMap[descriptor] = substituted
        // result is filled during the first pass, so it already holds the new descriptors when a
        // later bound fails and null is returned.
        result.add(substituted)
        index++
    }
    val substitution = TypeConstructorSubstitution.createByConstructorsMap(mutableSubstitution)
    // Both chains apply the original substitution first and then swap old parameters for the new
    // ones; the second one also wraps the original in CapturingTypeSubstitution.
    val substitutor = TypeSubstitutor.createChainedSubstitutor(originalSubstitution, substitution)
    val capturedSubstitutor = TypeSubstitutor.createChainedSubstitutor(
        CapturingTypeSubstitution(originalSubstitution),
        substitution
    )
    for (descriptor in typeParameters) {
        val substitutedDescriptor = substitutedMap[descriptor]!!
        for (upperBound in descriptor.upperBounds) {
            val upperBoundDeclaration = upperBound.constructor.declarationDescriptor
            // A bound that is itself a type parameter with recursive bounds uses the non-capturing
            // substitutor; every other bound uses the capturing one.
            val boundSubstitutor =
                if (upperBoundDeclaration is TypeParameterDescriptor &&
                    hasTypeParameterRecursiveBounds(upperBoundDeclaration, null, null)
                ) substitutor else capturedSubstitutor
            val substitutedBound = boundSubstitutor.substitute(upperBound, Variance.OUT_VARIANCE) ?: return null
            // The flag uses identity, so any bound that the substitutor returns as a new object
            // counts as a change.
            if (substitutedBound !== upperBound && wereChanges != null) {
                wereChanges[0] = true
            }
            substitutedDescriptor.addUpperBound(substitutedBound)
        }
        // A descriptor is marked initialized only after all its bounds are added.
        substitutedDescriptor.setInitialized()
    }
    return substitutor
}

fun offsetOf(x: Float, y: Float): OffsetCompat {
    // x in the high 32 bits, y in the low 32 bits
    val packed = (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xffffffffL)
    return OffsetCompat(packed)
}

fun packFloats(first: Float, second: Float): Long {
    // Unlike offsetOf, toRawBits keeps each NaN payload as it is instead of using the canonical
    // NaN bits.
    return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
}

fun Long.toPlatformIntPair(): Long {
    val low = (this and 0xffffffffL).toInt()
    val high = (this shr 32).toInt()
    // Masking the low half keeps its sign bits from spilling into the high 32 bits when the two
    // halves are rebuilt.
    return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
}

fun buildPath(base: String, vararg parts: String): Path {
    val builder = StringBuilder(base)
    for (part in parts) {
        // A separator goes in only when there is preceding text that does not already end with
        // one: an empty base with parts a and b gives a/b, and base x/ with part y gives x/y.
        if (builder.length > 0) {
            val separator = SystemPathSeparator
            if (!builder.endsWith(separator)) {
                builder.append(separator)
            }
        }
        builder.append(part)
    }
    return Path(builder.toString())
}

fun ScaleFactorCompat.toScaleFactor(): ScaleFactor {
    return ScaleFactor(scaleX, scaleY)
}

fun OffsetCompat.toOffset(): Offset {
    return if (isSpecified()) Offset(x, y) else Offset.Unspecified
}

// Big-endian bytes of the value
fun intToBytes(value: Int): ByteArray {
    val bytes = ByteArray(4)
    // % on a negative value gives a negative remainder, but toByte keeps only the low 8 bits, so
    // -1 still becomes 0xFF; 0x01020304 gives [1, 2, 3, 4].
    bytes[3] = (value % 256).toByte()
    bytes[2] = ((value shr 8) % 256).toByte()
    bytes[1] = ((value shr 16) % 256).toByte()
    bytes[0] = ((value shr 24) % 256).toByte()
    return bytes
}

fun childByName(fqName: FqName, name: String): FqName {
    // Name.identifier rejects names that are special, such as those starting with '<'.
    return fqName.child(Name.identifier(name))
}

fun KotlinClassFinder.findKotlinClass(classId: ClassId, metadataVersion: MetadataVersion): KotlinJvmBinaryClass? {
    // Returns null both when nothing is found and when the found content carries no binary class.
    return findKotlinClassOrContent(classId, metadataVersion)?.kotlinJvmBinaryClass
}

// Half of a packed size, as an offset
fun Long.halfSizeToOffset(): Offset {
    // The width is read from the high 32 bits and the height from the low 32 bits, so a 200x100
    // size gives the offset (100, 50).
    val halfWidth = Float.fromBits((this shr 32).toInt()) / 2.0f
    val halfHeight = Float.fromBits((this and 0xffffffffL).toInt()) / 2.0f
    return Offset(halfWidth, halfHeight)
}

// XORs the remaining bytes of this buffer in place with [other], repeating [other] as needed
fun ByteBuffer.xorInPlace(other: ByteBuffer) {
    // Slicing makes index 0 the current position, and the absolute get and put calls leave both
    // buffers' positions unchanged.
    val target = this.slice()
    val mask = other.slice()
    val maskSize = mask.remaining()
    val size = target.remaining()
    for (i in 0 until size) {
        // The mask repeats by index: a 5-byte target with a 2-byte mask uses mask bytes 0,1,0,1,0;
        // an empty mask with a non-empty target throws ArithmeticException from % 0.
        target.put(i, (target.get(i).toInt() xor mask.get(i % maskSize).toInt()).toByte())
    }
}

fun OffsetCompat.isSpecified(): Boolean {
    // Compares against the Unspecified sentinel rather than checking each coordinate for NaN.
    return this != OffsetCompat.Unspecified
}
