@file:JvmName("AppUtilsKt2")
@file:JvmMultifileClass

package app.util3

import android.content.Context
import android.content.res.TypedArray
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.text.TextUtils
import android.util.Size
import android.util.SizeF
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.table.ReadAppTable
import util.helper.PathHelper
import bj.t0_2
import bj.v0_2
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.q1_2
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.textfield.TextInputEditText
import com.valdelor.panda.shared.data.proto.PandaNoDataResponse
import com.valdelor.panda.shared.data.proto.PandaResponse
import com.valdelor.panda.shared.domain.read.ReadApp
import com.valdelor.panda.shared.domain.types.ProgressType
import com.patrykandpatrick.vico.views.R
import app.util3.o0_2
import app.util3.q0_2
import java.io.Serializable
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.util.Random
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.reflect.KParameter
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import tm.f1_2
import tm.g1_2
import tm.r1_2
import zk.y0_2

/**
 * Keeps the 5-bit field that starts at bit shift, so the result is always 0..31; for example
 * 0b1101100 with shift 2 gives 0b11011 = 27.
 */
fun Int.extractBits(shift: Int): Int = (this shr shift) and 0x1F

fun r1_2.withOrigin(origin: tm.g0_2): r1_2 = withOriginRecursive(origin.getDelegate())

fun r1_2.withOriginRecursive(origin: tm.g0_2?): r1_2 {
    return when (this) {
        is tm.q1_2 -> B().withOriginRecursive(origin)
        else -> {
            // If the origin is this same type, no wrapper is added, so calling this twice does not
            // nest wrappers.
            if (origin != null && origin != this) {
                when (this) {
                    is tm.l0_2 -> tm.o0_2(this, origin)
                    is tm.z_2 -> tm.c0(this, origin)
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                this
            }
        }
    }
}

fun tm.g0_2.getDelegate(): tm.g0_2? = when (this) {
    is tm.q1_2 -> n()
    else -> null
}

/**
 * Packs two ints into one long, the first in the high 32 bits.
 */
fun packIndices(newIndex: Int, oldIndex: Int): Long = (newIndex.toLong() shl 32) or (oldIndex.toLong() and 0xFFFFFFFFL)

/**
 * Adds a packed int pair to a packed float pair and returns the packed float result.
 */
fun addValue(left: Long, right: Long): Long {
    // Each half of left is read as float bits and each half of right as a plain int. The int is
    // then added as a number, so 1.5f plus 2 gives 3.5f.
    val x = Float.fromBits((left shr 32).toInt()) + (right shr 32).toInt()
    val y = Float.fromBits((left and 0xFFFFFFFFL).toInt()) + (right and 0xFFFFFFFFL).toInt()
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/**
 * Rounds both halves of a packed float pair and packs them as ints.
 */
fun roundOffset(value: Long): Long {
    // Math.round turns NaN into 0 and clamps infinities to Int.MIN_VALUE or Int.MAX_VALUE.
    val x = Math.round(Float.fromBits((value shr 32).toInt()))
    val y = Math.round(Float.fromBits((value and 0xFFFFFFFFL).toInt()))
    // y is masked so that a negative y cannot overwrite x in the high half.
    return (y.toLong() and 0xFFFFFFFFL) or (x.toLong() shl 32)
}

fun Float.roundToDecimals(decimals: Int): Float {
    // NaN is returned unchanged rather than going through the rounding.
    if (isNaN()) {
        return this
    }
    // The value is scaled in double precision. For example 1.2345f with 2 decimals gives
    // round(123.45) / 100 = 1.23.
    val pow = 10.0.pow(decimals)
    return (kotlin.math.round(this * pow) / pow).toFloat()
}

/**
 * Shortens a zero-padded signed value so that 10 characters remain between the sign and the first '-'.
 */
fun String.stripExtraZeros(limit: Int): String {
    // Every character removed is a '0'. Removal only happens when zeroCount > dashIndex - 12, and
    // it drops dashIndex - 11 characters. For example "+00000000012345-06" (dash at 15, 9 zeros)
    // becomes "+0000012345-06".
    if (length >= limit + 12 && this[0] in "+-") {
        val dashIndex = indexOf('-', 1)
        if (dashIndex >= 12) {
            var zeroCount = 0
            // The loop always stops at the dash at the latest, because '-' is not '0', so it
            // cannot run past the string.
            while (this[zeroCount + 1] == '0') {
                zeroCount++
            }
            // With 11 or more significant characters before the dash, there is not enough leading
            // zero to remove, so the value is left as it is.
            if (dashIndex - zeroCount >= 12) return this
            return this.removeRange(1, dashIndex - 10)
        }
    }
    return this
}

fun Char.isAsciiDigit(): Boolean {
    return this in '0'..'9'
}

fun x9.n_2.limitTo(size: Long): x9.n_2 {
    val width = x9.s_2.b(size)
    val height = x9.s_2.a(size)
    // The original instance is returned when all four values are already in range, so no copy is
    // made in the common case. Otherwise a and c are clamped to [0, width] and b and d to [0,
    // height].
    if (a < 0.0F || a > width || b < 0.0F || b > height || c < 0.0F || c > width || d < 0.0F || d > height) {
        return x9.n_2(
            a.coerceIn(0.0F, width),
            b.coerceIn(0.0F, height),
            c.coerceIn(0.0F, width),
            d.coerceIn(0.0F, height),
        )
    }
    return this
}

fun x9.n_2.roundToIntRect(): x9.f_2 = x9.f_2(a.roundToInt(), b.roundToInt(), c.roundToInt(), d.roundToInt())

fun x9.n_2.divideBy(scale: Long): x9.n_2 =
    x9.n_2(a / x9.p_2.b(scale), b / x9.p_2.c(scale), c / x9.p_2.b(scale), d / x9.p_2.c(scale))

fun x9.n_2.toShortString(): String =
    "[" + h1.s_2.o(a, 2) + "x" + h1.s_2.o(b, 2) + "," + h1.s_2.o(c, 2) + "x" + h1.s_2.o(d, 2) + "]"

fun pm.j0_2.memberKind(kind: ProtoBuf.MemberKind?): CallableMemberDescriptor.Kind = when (kind) {
    ProtoBuf.MemberKind.DECLARATION -> CallableMemberDescriptor.Kind.DECLARATION
    ProtoBuf.MemberKind.FAKE_OVERRIDE -> CallableMemberDescriptor.Kind.FAKE_OVERRIDE
    ProtoBuf.MemberKind.DELEGATION -> CallableMemberDescriptor.Kind.DELEGATION
    ProtoBuf.MemberKind.SYNTHESIZED -> CallableMemberDescriptor.Kind.SYNTHESIZED
    else -> CallableMemberDescriptor.Kind.DECLARATION
}

fun pm.j0_2.visibility(visibility: ProtoBuf.Visibility?): nl.t_2 = when (visibility) {
    ProtoBuf.Visibility.INTERNAL -> zk.r_2.d
    ProtoBuf.Visibility.PRIVATE -> zk.r_2.a
    ProtoBuf.Visibility.PRIVATE_TO_THIS -> zk.r_2.b
    ProtoBuf.Visibility.PROTECTED -> zk.r_2.c
    ProtoBuf.Visibility.PUBLIC -> zk.r_2.e
    ProtoBuf.Visibility.LOCAL -> zk.r_2.f
    else -> zk.r_2.a
}

fun yi.d_2.setRequestParameter(key: String, value: Any?) {
    // Null values are skipped rather than sent as empty strings.
    if (value != null) {
        a.j.b(key, value.toString())
    }
}

fun yi.d_2.setHost(value: String) {
    a.a = value
}

fun yi.d_2.bearerAuth(token: String) {
    setRequestHeader(t0_2.d, "Bearer $token")
}

fun v0_2.setRequestHeader(key: String, value: Any?) {
    if (value != null) {
        (this as yi.d_2).c.b(key, value.toString())
    }
}

fun v0_2.setContentType(contentType: bj.h_2) {
    (this as yi.d_2).c.b(t0_2.b, contentType.toString())
}

fun q0_2.setObject(index: Int, value: Any?) {
    e[f - a[b - 1].c + index] = value
}

fun q0_2.setObjects(firstIndex: Int, firstValue: Any?, secondIndex: Int, secondValue: Any?) {
    // The base offset is computed once and shared by both writes, the same way setObject computes
    // it.
    val base = f - a[b - 1].c
    val objects = e
    objects[firstIndex + base] = firstValue
    objects[base + secondIndex] = secondValue
}

fun wl.k0_2.buildJvmSignature(
    classDescriptor: zk.e_2,
    jvmDescriptor: String,
): String {
    val fqName = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.g(classDescriptor).a
    val classId = yk.d_2.e(fqName)
    return wl.k0_2.e(
        if (classId != null) km.b_2.e(classId) else ik.a_2.p(classDescriptor, wl.m0_2.a),
        jvmDescriptor,
    )
}

fun ra.f_2.arrayTypeWith(type: xm.b_2, elementType: xm.b_2): xm.b_2 {
    if (um.a_2.q(D(type)) != null) {
        if (um.a_2.F(type)) {
            return k1(elementType)
        }
        return elementType
    }
    val argument = kotlin.collections.e0_2.f0(um.a_2.m(type)) as xm.f_2
    when (um.a_2.r(argument)) {
        TypeVariance.IN -> e()
        else -> {
            val argumentType = um.a_2.p(this, argument)!!
            val componentType = arrayTypeWith(argumentType, elementType)
            if (componentType is tm.g0_2) {
                e()
            }
            throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $this, ${this::class}")
        }
    }
}

fun ra.f_2.findTypeParameter(type: xm.b_2): y0_2? {
    val typeParameter = um.a_2.q(D(type))
    if (typeParameter == null) {
        if (type !is tm.g0_2) {
            throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $type, ${type::class}")
        }
        if (wk.k_2.y(type)) {
            val argumentType = um.a_2.p(this, kotlin.collections.e0_2.f0(um.a_2.m(type)) as xm.f_2)
            if (argumentType != null) {
                return findTypeParameter(argumentType)
            }
        }
        return null
    }
    return typeParameter
}

fun ra.f_2.computeExpandedType(type: xm.b_2, visited: HashSet<f1_2>): xm.b_2? {
    val constructor = D(type)
    // The visited set stops the recursion on cyclic constructors; meeting a constructor a second
    // time yields null.
    if (!visited.add(constructor)) {
        return null
    }
    val typeParameter = um.a_2.q(constructor)
    if (typeParameter == null) {
        if (um.a_2.A(constructor)) {
            val parameters = um.a_2.o(D(type))
            val arguments = um.a_2.m(type).mapIndexed { index, argument ->
                um.a_2.p(this, argument as xm.f_2) ?: h1.n_2.I(parameters[index] as y0_2)
            }
            val constructors = parameters.map { (it as y0_2).o() }
            val substitutionMap = constructors.zip(arguments).toMap().map { (key, value) ->
                Pair(key as f1_2, h1.n_2.i(value as tm.g0_2))
            }.toMap()
            val substitutor = kotlin.reflect.jvm.internal.impl.types.b_2.e(g1_2(substitutionMap))
            if (type !is tm.g0_2) {
                throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $type, ${type::class}")
            }
            val underlyingType = fm.j_2.h(type)
            val expanded: xm.b_2? = if (underlyingType == null) {
                null
            } else {
                val underlyingParameter = findTypeParameter(underlyingType)
                if (underlyingParameter == null) {
                    um.a_2.S(substitutor, underlyingType)
                } else {
                    arrayTypeWith(underlyingType, um.a_2.S(substitutor, h1.n_2.I(underlyingParameter)))
                }
            }
            // Without an underlying type there is nothing to expand, so the whole expansion yields
            // null.
            if (expanded == null) {
                return null
            }
            val expandedInner = computeExpandedType(expanded, visited) ?: return null
            if (!um.a_2.F(type)) {
                return expandedInner
            }
            if (!um.a_2.F(expandedInner) && (expandedInner !is xm.d_2 || !um.a_2.G(expandedInner))) {
                return k1(expandedInner)
            }
        }
        return type
    }
    val upperBound = h1.n_2.I(typeParameter)
    val expandedBound = computeExpandedType(upperBound, visited)
    if (expandedBound != null) {
        val boundIsPrimitiveOrInline =
            um.a_2.A(D(upperBound)) || upperBound is xm.d_2 && um.a_2.G(upperBound)
        if (expandedBound is xm.d_2 && um.a_2.G(expandedBound) && um.a_2.F(type) && boundIsPrimitiveOrInline) {
            return k1(upperBound)
        }
        if (!um.a_2.F(expandedBound) && um.a_2.D(type)) {
            return k1(expandedBound)
        }
        return expandedBound
    }
    return null
}

fun reportNullArgument(index: Int) {
    val args = arrayOfNulls<Any>(3)
    // Indices other than 1 to 3 all report the property case, and this function always throws.
    args[0] = when (index) {
        1, 2 -> "companionObject"
        3 -> "memberDescriptor"
        else -> "propertyDescriptor"
    }
    args[1] = "kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil"
    args[2] = when (index) {
        1 -> "isClassCompanionObjectWithBackingFieldsInOuter"
        2 -> "isMappedIntrinsicCompanionObject"
        3 -> "hasJvmFieldAnnotation"
        else -> "isPropertyWithBackingFieldInOuterClass"
    }
    throw IllegalArgumentException(
        String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
    )
}

fun setTraceCounter(value: Long, counterName: String) {
    // Below API 29 this does nothing.
    if (Build.VERSION.SDK_INT >= 29) {
        o2.i_2.n(value, counterName)
    }
}

/**
 * Reads the cloud UUID from the system, or builds a random one when none is available.
 */
fun getCloudUuid(): String? {
    var id: String? = h1.r_2.e("ro.aliyun.clouduuid")
    if (TextUtils.isEmpty(id)) {
        id = h1.r_2.e("ro.sys.aliyun.clouduuid")
    }
    // Any exception from the reflective lookup is swallowed, leaving id as the empty string.
    if (TextUtils.isEmpty(id)) {
        id = ""
        try {
            id = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID").getMethod("getCloudUUID")
                .invoke(null) as String?
        } catch (e: Exception) {
        }
    }
    if (w7.e_2.b(id)) {
        val time = (System.currentTimeMillis() / 1000L).toInt()
        val nanoTime = System.nanoTime().toInt()
        val firstRandom = Random().nextInt()
        val secondRandom = Random().nextInt()
        val timeBytes = o0_2.i(time)
        val nanoBytes = o0_2.i(nanoTime)
        val firstRandomBytes = o0_2.i(firstRandom)
        val secondRandomBytes = o0_2.i(secondRandom)
        // The 16 bytes are the seconds since the epoch, the low 32 bits of nanoTime and two random
        // ints, 4 bytes each, in that order.
        val bytes = ByteArray(16)
        System.arraycopy(timeBytes, 0, bytes, 0, 4)
        System.arraycopy(nanoBytes, 0, bytes, 4, 4)
        System.arraycopy(firstRandomBytes, 0, bytes, 8, 4)
        System.arraycopy(secondRandomBytes, 0, bytes, 12, 4)
        id = w7.a_2.c(bytes)
    }
    return id
}

fun String.hasLetterOrNonAscii(): Boolean {
    for (c in this) {
        // Any character at or above U+0080 counts, letter or not. An empty string gives false.
        if (c >= '\u0080' || c.isLetter()) {
            return true
        }
    }
    return false
}

fun TypedArray.candleStyle(index: Int, context: Context): com.patrykandpatrick.vico.views.cartesian.layer.c_2? {
    var candle: com.patrykandpatrick.vico.views.cartesian.layer.c_2? = null
    // Returns null when the attribute is absent.
    if (hasValue(index)) {
        val candleArray = kh.f_2.a(this, context, index, R.styleable.CandleStyle)
        val bodyStyle = h1.n_2.G(
            kh.f_2.a(candleArray, context, R.styleable.CandleStyle_bodyStyle, R.styleable.LineComponentStyle),
            context,
            null,
            10,
        )
        val topWickStyle = if (candleArray.hasValue(R.styleable.CandleStyle_topWickStyle)) {
            h1.n_2.G(
                kh.f_2.a(candleArray, context, R.styleable.CandleStyle_topWickStyle, R.styleable.LineComponentStyle),
                context,
                null,
                14,
            )
        } else {
            a8.b_2.s(bodyStyle)
        }
        val bottomWickStyle = if (candleArray.hasValue(R.styleable.CandleStyle_bottomWickStyle)) {
            h1.n_2.G(
                kh.f_2.a(candleArray, context, R.styleable.CandleStyle_bottomWickStyle, R.styleable.LineComponentStyle),
                context,
                null,
                14,
            )
        } else {
            // The bottom wick falls back to the top wick, which may itself be derived from the
            // body style.
            topWickStyle
        }
        candle = com.patrykandpatrick.vico.views.cartesian.layer.c_2(bodyStyle, topWickStyle, bottomWickStyle)
        // Only the nested array is recycled, and only after every read from it. The receiver still
        // belongs to the caller.
        candleArray.recycle()
    }
    return candle
}

/**
 * Attaches [action] to this modifier.
 */
fun androidx.glance.GlanceModifier.applyActionCallback(
    action: m3.a_2,
): androidx.glance.GlanceModifier = this.d(m3.b_2(action))

fun createPlugin(name: String, createConfiguration: () -> Any, body: (Any?) -> Unit) =
    io.ktor.client.plugins.api.c_2(name, createConfiguration, body)

fun CharsetEncoder.encodeToBytes(input: CharSequence, fromIndex: Int, toIndex: Int): ByteArray {
    if (input is String) {
        if (fromIndex == 0 && toIndex == input.length) {
            // The String paths use the encoder's charset, not this encoder, so they replace
            // unmappable characters instead of following its error actions.
            return input.toByteArray(charset())
        }
        return input.substring(fromIndex, toIndex).toByteArray(charset())
    }
    val buffer = encode(CharBuffer.wrap(input, fromIndex, toIndex))
    var bytes: ByteArray? = null
    // The backing array is returned directly only when it starts at offset 0 and is exactly
    // filled; otherwise the remaining bytes are copied.
    if (buffer.hasArray() && buffer.arrayOffset() == 0) {
        val array = buffer.array()
        if (array.size == buffer.remaining()) {
            bytes = array
        }
    }
    if (bytes == null) {
        val copy = ByteArray(buffer.remaining())
        buffer.get(copy)
        return copy
    }
    return bytes
}

fun Charset.charsetName(): String = name()

fun sm.m_2.getLazyValue(p: qk.v_2): Any? = invoke()

fun qk.g_2.getValueParameters(): ArrayList<Any?> =
    parameters.filterTo(ArrayList()) { (it as tk.g1_2).c == KParameter.Kind.VALUE }
