/*
 * Collects standalone helpers that share no state; only two chains link them. B and x turn a
 * password and a hex string into plaintext or ciphertext: C supplies a PBE spec with a fresh
 * random salt, D supplies the IV, and E or y run AES-CBC under a PBKDF2-derived key. y's output
 * starts with that salt so that E can read it back. G, Y, a, i and p are Compose functions that
 * keep values in the composer's remembered slots and build dirty masks so that unchanged calls
 * skip, and p passes its provider through G. The rest are one-step conversions, searches and range
 * arithmetic over their arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.patrykandpatrick.vico.views.common

import android.graphics.RectF
import android.os.Environment
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r0_2
import androidx.compose.ui.node.y_2
import com.kizitonwose.calendar.compose.heatmapcalendar.HeatMapWeekHeaderPosition
import com.patrykandpatrick.vico.views.cartesian.layer.u0_2
import com.patrykandpatrick.vico.views.cartesian.p_2
import g1.a1
import s.t1_2
import java.io.File
import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.util.Arrays
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKeyFactory
import javax.crypto.ShortBufferException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.max
import kotlin.math.min
import androidx.compose.ui.materialize
import android.content.Context
import androidx.compose.runtime.u_2
import androidx.compose.ui.graphics.vector.e0_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import bj.c1_2

// Top-level functions of the d_2 facade, moved here unchanged: no file of the tree calls them, and their bodies copy
// library internals: the Alipay SDK's AES/PBKDF2 helpers, JSON conversion and system-config file (B, C, D, E, t, u,
// v, w, x, y), foundation's context-menu provider (G, and p, the one caller of G,
// which ComposeCallWrapper's unconstructed case 2 alone calls) and text-range adjustment (c0), kotlin-reflect's annotation
// lookups (K, L, N, T), Vico's visible x range and repeating-item helpers (Q, R, S), the UI node invalidation (U),
// kotlinx-serialization's JSON builder put (X), Coil's remembered size resolver (Y), the calendar library's
// HeatMapCalendar (i), WorkManager's default executor (z), Coil's AsyncImage content (a), the bitmap painter with a
// filter quality (b) and a positive-size check (e). Dead library code, left out of the build (left-out.txt).
object d_2Library {

    /**
     * Parses s2 as hex, two digits to a byte, so "0aff" gives bytes 10 and -1 and an odd trailing
     * digit is dropped, then decrypts with s1 as the password. Returns null on any exception,
     * including E's null for a payload of 16 bytes or fewer, or when the text holds a byte from 0
     * to 31 or equal to 127. Bytes above 127 read as negative, so they pass.
     */
    fun B(s1: String, s2: String): String? {
        try {
            val spec = C(s1)
            val rawData = ByteArray(s2.length / 2)
            var i1 = 0
            while (i1 < rawData.size) {
                val hex = s2.substring(i1 * 2, i1 * 2 + 2)
                rawData[i1] = Integer.valueOf(hex, 16).toByte()
                i1++
            }
            val decrypted = E(spec, rawData, D()) ?: throw Exception()
            val result = String(decrypted, Charset.defaultCharset())
            for (b in result.toByteArray(Charset.defaultCharset())) {
                if (b >= 0 && b <= 31 || b >= 127) {
                    return null
                }
            }
            return result
        } catch (e: Exception) {
        }
        return null
    }

    @Throws(
        UnsupportedEncodingException::class,
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    /**
     * Returns a spec of s1's characters, a 16-byte salt, 10 iterations and a 128-bit key length. A
     * class is loaded by the name that coil3.network.j_2.k gives for the literal and made through
     * its no-argument constructor. Its nextBytes(byte[]) then fills the salt. For decryption only
     * the password matters, since E swaps in the stored salt.
     */
    fun C(s1: String): PBEKeySpec {
        val loadedClass = Class.forName(String(coil3.network.j_2.k("amF2YS5zZWN1cml0eS5TZWN1cmVSYW5kb20=")))
        val instance = loadedClass.newInstance()
        val buffer = ByteArray(16)
        val method = loadedClass.getMethod("nextBytes", buffer.javaClass)
        method.isAccessible = true
        method.invoke(instance, buffer)
        return PBEKeySpec(s1.toCharArray(), buffer, 10, 128)
    }

    /**
     * Takes the characters at even indices 0 through 46 of the literal, 24 in all, and returns
     * what coil3.network.j_2.k gives for them. Any exception is printed and becomes null, which
     * then makes the IvParameterSpec in E or y throw, so B or x return null.
     */
    fun D(): ByteArray? {
        try {
            val sb = StringBuilder()
            var i1 = 0
            while (i1 < 48) {
                sb.append("AsAgAtA5A6AdAgABABACADAfAsAdAfAsAgAaAgA3A5A6=8=0"[i1])
                i1 += 2
            }
            return coil3.network.j_2.k(sb.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    /**
     * Expects y's layout of salt followed by ciphertext. An input of 16 bytes or fewer returns
     * null because no ciphertext follows the salt. Otherwise the key is derived again from spec's
     * password with the stored salt, 10 iterations and 128 bits, and bytes 16 onward are decrypted
     * with the padding removed.
     */
    fun E(spec: PBEKeySpec, bs: ByteArray, iv: ByteArray?): ByteArray? {
        if (bs.size <= 16) {
            return null
        }
        // The first 16 bytes carry the salt written by y().
        val saltedSpec = PBEKeySpec(spec.password, Arrays.copyOf(bs, 16), 10, 128)
        val encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(saltedSpec).encoded
        val keySpec = SecretKeySpec(encoded, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(iv))
        return cipher.doFinal(bs, 16, bs.size - 16)
    }

    /**
     * Keeps one c_2 wrapping provider in the composer and rebuilds it when the slot is empty or
     * provider counts as changed. It then keeps an n_2 built from that wrapper, rebuilt whenever
     * the wrapper instance differs from the last composition, and passes both to r0_2.b.
     */
    fun G(
        provider: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
        rawComposer: Composer,
        changed: Int,
    ): androidx.compose.foundation.text.contextmenu.provider.c_2 {
        val composer = rawComposer as Composer
        // changed holds the caller's knowledge of provider in bits 1 to 3. With 0, (0 xor 6) is 6,
        // above 4, so the composer is asked. With 4, the first test gives 2, but (4 and 6) is 4,
        // so provider counts as changed without asking. With 2, neither test holds and the cached
        // wrapper stays.
        val invalid = ((changed and 0xe) xor 6) > 4 && composer.changed(provider) || (changed and 6) == 4
        var dataProvider = composer.rememberedValue()
        if (invalid || dataProvider === androidx.compose.runtime.Composer.Empty) {
            dataProvider = androidx.compose.foundation.text.contextmenu.provider.c_2(provider)
            composer.updateRememberedValue(dataProvider)
        }
        val result = dataProvider as androidx.compose.foundation.text.contextmenu.provider.c_2
        val resultChanged = composer.changed(result)
        var effect = composer.rememberedValue()
        if (resultChanged || effect === androidx.compose.runtime.Composer.Empty) {
            effect = androidx.compose.foundation.n_2(result, 17)
            composer.updateRememberedValue(effect)
        }
        r0_2.b(result, effect as Function1<Any?, Any?>, composer)
        return result
    }

    /**
     * Returns the first element whose d() equals fqName, or null when none does or annotations is
     * empty.
     */
    fun K(annotations: al.h_2, fqName: dm.f_2): al.c_2? {
        for (annotation in annotations) {
            if ((annotation as al.c_2).d() == fqName) {
                return annotation
            }
        }
        return null
    }

    /**
     * Maps each Java annotation through ik.a_2.x, ik.a_2.z, fl.f_2.a and a(), then wraps the first
     * one whose result equals fqName in fl.g_2. Returns null when none matches.
     */
    fun L(annotations: Array<Annotation>, fqName: dm.f_2): fl.g_2? {
        val annotation = annotations.firstOrNull { fl.f_2.a(ik.a_2.z(ik.a_2.x(it))).a() == fqName } ?: return null
        return fl.g_2(annotation)
    }

    /**
     * Wraps each annotation in fl.g_2 in array order. The list is presized to the array length,
     * and an empty array gives an empty list.
     */
    fun N(annotations: Array<Annotation>): ArrayList<fl.g_2> {
        val list = ArrayList<fl.g_2>(annotations.size)
        for (annotation in annotations) {
            list.add(fl.g_2(annotation))
        }
        return list
    }

    /**
     * Widens the span from b().b() to b().a() on both sides: the start moves back by c() times
     * d()/a, and the end moves forward by c() times (c+e)/a. With b() 0, a() 10, c() 1, d() 20, c
     * 5, e 25 and a 10, the range is -2 to 13.
     */
    fun Q(chartContext: p_2, layerDimensions: u0_2): ClosedFloatingPointRange<Double> {
        val minX = chartContext.b().b()
        val startPadding = (layerDimensions.d() / layerDimensions.a).toDouble()
        val start = minX - chartContext.b().c() * startPadding
        val maxX = chartContext.b().a()
        val endPadding = ((layerDimensions.c + layerDimensions.e) / layerDimensions.a).toDouble()
        val end = chartContext.b().c() * endPadding + maxX
        return start..end
    }

    /**
     * Cycles through the list by index, so index 7 over three items gives item 1. An empty list
     * fails the check with IllegalStateException before the modulo. A negative index leaves a
     * negative remainder, and the read goes out of bounds.
     */
    fun R(index: Int, list: List<*>): Any? {
        check(list.isNotEmpty()) { "Cannot get repeated item from empty collection." }
        return list[index % list.size.coerceAtLeast(1)]
    }

    /**
     * Starts from Q's start, shifts it by c() times g()*factor/a, and spans c() times the bounds
     * width over a. With a Q start of -2, c() 1, g() 50, factor 1, a 10 and bounds 100 wide, the
     * range is 3 to 13.
     */
    fun S(chartContext: p_2, layerDimensions: u0_2, layerBounds: RectF, factor: Float): ClosedFloatingPointRange<Double> {
        val start = Q(chartContext, layerDimensions).start
        val offset = (chartContext.g() * factor / layerDimensions.a).toDouble()
        val visibleStart = chartContext.b().c() * offset + start
        val visibleWidth = (layerBounds.width() / layerDimensions.a).toDouble()
        val visibleEnd = chartContext.b().c() * visibleWidth + visibleStart
        return visibleStart..visibleEnd
    }

    /**
     * True when annotations.m returns an entry for fqName.
     */
    fun T(annotations: al.h_2, fqName: dm.f_2): Boolean {
        return annotations.m(fqName) != null
    }

    fun U(node: y_2) {
        h7.b_2.Y(node).I()
    }

    /**
     * Stores value under key after wrapping it as go.o_2(value, false, null); a null value goes
     * into o_2 as it is.
     */
    fun X(builder: go.s_2, key: String, value: Boolean?) {
        builder.b(key, go.o_2(value, false, null))
    }

    /**
     * The remembered slot is keyed on whether contentScale equals j_2.g, not on contentScale
     * itself. Switching between two other scales therefore keeps the earlier t_2, and only a
     * switch to or from j_2.g replaces the resolver.
     */
    fun Y(contentScale: androidx.compose.ui.layout.k_2, rawComposer: Composer): a6.i_2 {
        val composer = rawComposer as Composer
        val sameScale = contentScale == androidx.compose.ui.layout.j_2.g
        val scaleChanged = composer.changed(sameScale)
        var factory = composer.rememberedValue()
        if (scaleChanged || factory === androidx.compose.runtime.Composer.Empty) {
            factory = if (sameScale) a6.i_2.a else coil3.compose.t_2()
            composer.updateRememberedValue(factory)
        }
        return factory as a6.i_2
    }

    /**
     * Adjusts range for the removal of deleted, using the a1.f and a1.e values of each and a1.d of
     * deleted, then packs the result with a8.b_2.o. They overlap when deleted's f is below range's
     * e and range's f is below deleted's e.
     */
    fun c0(range: Long, deleted: Long): Long {
        var start = a1.f(range)
        var end = a1.e(range)
        val deletedStart = a1.f(deleted)
        val rangeEnd = a1.e(range)
        if ((deletedStart < rangeEnd) and (a1.f(range) < a1.e(deleted))) {
            // deleted spans all of range, so range collapses to an empty span at deleted's f.
            if ((a1.f(deleted) <= a1.f(range)) and (a1.e(range) <= a1.e(deleted))) {
                start = a1.f(deleted)
                end = start
            } else if ((a1.f(range) <= a1.f(deleted)) and (a1.e(deleted) <= a1.e(range))) {
                // range spans all of deleted, so only its end pulls back by a1.d(deleted).
                end -= a1.d(deleted)
            } else {
                // Partial overlap: when deleted starts after range's f, range is cut at deleted's
                // f. Otherwise range's start moves to deleted's f and its end drops by
                // a1.d(deleted).
                val otherStart = a1.f(deleted)
                if (start >= a1.e(deleted) || otherStart > start) {
                    end = a1.f(deleted)
                } else {
                    start = a1.f(deleted)
                    end -= a1.d(deleted)
                }
            }
        } else if (end > a1.f(deleted)) {
            // No overlap and range lies past deleted's f, so both ends shift down. With f and e of
            // 10 and 20 for range, 2 and 5 for deleted, and a1.d(deleted) of 3, the result is 7
            // and 17. A range wholly before deleted comes back unchanged.
            start -= a1.d(deleted)
            end -= a1.d(deleted)
        }
        return a8.b_2.o(start, end)
    }

    /**
     * Only state is checked with the composer, giving 32 if it changed and 16 if not. The other
     * slots rely on changed or on fixed bits. Any mismatch in the masked bits, bit 0 included,
     * forces a full run.
     */
    fun i(
        changed: Int,
        rawComposer: Composer,
        dayContent: androidx.compose.runtime.internal.ComposableLambda,
        modifier: androidx.compose.ui.Modifier,
        position: HeatMapWeekHeaderPosition,
        state: ff.d_2,
        weekHeader: Function4<Any?, Any?, Any?, Any?, Any?>,
        monthHeader: Function4<Any?, Any?, Any?, Any?, Any?>,
        contentPadding: t1_2,
        userScrollEnabled: Boolean,
    ) {
        val composer = rawComposer as Composer
        composer.startRestartGroup(-162924986)
        val dirty = changed or 6 or (if (composer.changed(state)) 32 else 16) or 0x6c00
        var currentModifier = modifier
        var currentPadding = contentPadding
        var scrollEnabled = userScrollEnabled
        if ((0x492493 and dirty) == 4793490 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            // Bit 1 of changed marks a restart call, and while defaults are valid the default
            // block is skipped. Either branch leaves the modifier, padding and scroll flag at the
            // values passed in.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            } else {
                currentModifier = modifier
                currentPadding = contentPadding
                scrollEnabled = userScrollEnabled
            }
            composer.endDefaults()
            // Keeps dirty's bits 1 to 6, the slots of the first two arguments, and marks every
            // later argument with fixed bits.
            q8.a_2.e(
                (dirty and 0x7e) or 0xdb6d80,
                composer,
                dayContent,
                currentModifier,
                position,
                state,
                weekHeader,
                monthHeader,
                currentPadding,
                scrollEnabled,
            )
        }
        val finalModifier = currentModifier
        val finalPadding = currentPadding
        val finalScrollEnabled = scrollEnabled
        // When a scope comes back, the lambda runs i again with the same arguments and bit 1 of
        // changed set.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int ->
                i(
                    changed or 1,
                    nextComposer,
                    dayContent,
                    finalModifier,
                    position,
                    state,
                    weekHeader,
                    monthHeader,
                    finalPadding,
                    finalScrollEnabled,
                )
            }
        }
    }

    /**
     * Null or empty input gives null, and other input is trimmed of characters up to the space.
     * Text bracketed by [ ] is parsed as a_2 and text bracketed by { } as b_2. Anything else, such
     * as a bare number, goes to e7.e_2.a as a plain string. " [1,2] " is trimmed and parsed as
     * a_2.
     */
    fun t(s1: String?, type: Type): Any? {
        if (s1 != null && s1.length != 0) {
            val trimmed = s1.trim { it <= ' ' }
            val parsed: Any
            if (trimmed.startsWith("[") && trimmed.endsWith("]")) {
                parsed = org.json.alipay.a_2(trimmed)
            } else {
                if (!trimmed.startsWith("{") || !trimmed.endsWith("}")) {
                    return e7.e_2.a(trimmed, type)
                }
                parsed = org.json.alipay.b_2(trimmed)
            }
            return e7.e_2.a(parsed, type)
        }
        return null
    }

    /**
     * Joins the characters at indices 0, 4 and so on up to 56 of the 59-character literal, fifteen
     * in all, so every call returns the same string.
     */
    fun u(): String {
        var result = String()
        var i1 = 0
        while (i1 < 58) {
            result += "idnjfhncnsfuobcnt847y929o449u474w7j3h22aoddc98euk#%&&)*&^%#"[i1]
            i1 += 4
        }
        return result
    }

    /**
     * Null returns null. Otherwise e7.f_2.a converts the value first. If f7.b_2.m accepts the
     * converted class, the text comes from b_2.d of its toString. A Collection is cast to List and
     * written by a_2, and a Map is written by b_2. Any other class throws IllegalArgumentException
     * naming it.
     */
    fun v(o1: Any?): String? {
        if (o1 == null) {
            return null
        }
        val value: Any = e7.f_2.a(o1)
        if (f7.b_2.m(value.javaClass)) {
            return org.json.alipay.b_2.d(value.toString())
        }
        if (Collection::class.java.isAssignableFrom(value.javaClass)) {
            return org.json.alipay.a_2(value as List<*>).toString()
        }
        if (!Map::class.java.isAssignableFrom(value.javaClass)) {
            throw IllegalArgumentException("Unsupported Class : " + value.javaClass)
        }
        return org.json.alipay.b_2(value as Map<*, *>).toString()
    }

    /**
     * Clears system property key, ignoring any error, and returns empty text unless f7.b_2.n("")
     * holds. In that case, when f7.b_2.l() holds and .SystemConfig/key exists under external
     * storage, the file is deleted and empty text is returned. Every other outcome, exceptions
     * included, returns null.
     */
    fun w(key: String): String? {
        try {
            System.clearProperty(key)
        } catch (t: Throwable) {
        }
        var path: String? = ""
        if (f7.b_2.n("")) {
            val relativePath = ".SystemConfig" + File.separator + key
            try {
                if (f7.b_2.l()) {
                    val targetFile = File(Environment.getExternalStorageDirectory().absolutePath, relativePath)
                    if (targetFile.exists()) {
                        targetFile.delete()
                        return path
                    }
                }
            } catch (e: Exception) {
            }
            path = null
        }
        return path
    }

    /**
     * Encrypts s2's default-charset bytes with s1 as the password and writes the salt and
     * ciphertext as uppercase hex. A 5-byte input pads to one 16-byte block, so 16 salt bytes and
     * 16 cipher bytes give 64 characters. Any exception returns null.
     */
    fun x(s1: String, s2: String): String? {
        return try {
            val encrypted: ByteArray? = y(C(s1), s2.toByteArray(Charset.defaultCharset()), D())
            if (encrypted == null) {
                return ""
            }
            val sb = StringBuffer(encrypted.size * 2)
            for (b in encrypted) {
                // Byte -1 widens to int -1. (-1 shr 4) and 15 is 15, and -1 and 15 is 15, so both
                // digits are 'F' and the sign never reaches the output.
                sb.append("0123456789ABCDEF"[(b.toInt() shr 4) and 15])
                sb.append("0123456789ABCDEF"[b.toInt() and 15])
            }
            sb.toString()
        } catch (e: Exception) {
            null
        }
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        ShortBufferException::class,
    )
    /**
     * Derives the AES key from spec's password and salt with PBKDF2-HMAC-SHA1 and encrypts bs in
     * CBC mode with PKCS5 padding under iv. The returned array is sized for the salt plus the
     * cipher's output size.
     */
    fun y(spec: PBEKeySpec, bs: ByteArray, iv: ByteArray?): ByteArray {
        val encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
        val keySpec = SecretKeySpec(encoded, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(iv))
        // The salt is written in front of the ciphertext so that E() can rebuild the key.
        val salt = spec.salt
        val buffer = ByteBuffer.allocate(cipher.getOutputSize(bs.size) + salt.size)
        buffer.put(salt)
        // The buffer's position sits just after the salt, so doFinal writes the ciphertext
        // directly behind it.
        cipher.doFinal(ByteBuffer.wrap(bs), buffer)
        return buffer.array()
    }

    /**
     * Sets the pool to the processor count minus one, held between 2 and 4: 8 processors give 4, 4
     * give 3, and 2 give 2. Threads come from androidx.work.d_2 built with taskExecutor.
     */
    fun z(taskExecutor: Boolean): ExecutorService {
        val threadFactory = androidx.work.d_2(taskExecutor)
        val threadCount = max(2, min(Runtime.getRuntime().availableProcessors() - 1, 4))
        return Executors.newFixedThreadPool(threadCount, threadFactory)
    }

    /**
     * Builds a coil3 request for state's model and attaches a size resolver from u5.h_2.b. It then
     * emits one ComposeUiNode whose modifier ends in a u5.c_2 element holding the request, loader,
     * callbacks, filter quality, alignment, scale and content description.
     */
    fun a(
        state: u5.b_2,
        contentDescription: String?,
        modifier: androidx.compose.ui.Modifier,
        transform: Function1<Any?, Any?>,
        onState: Function1<Any?, Any?>,
        alignment: androidx.compose.ui.Alignment,
        contentScale: androidx.compose.ui.layout.k_2,
        filterQuality: Int,
        rawComposer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val composer = rawComposer as Composer
        composer.startRestartGroup(1236588022)
        // Each parameter takes two bits of dirty: the higher one when the composer sees a change
        // and the lower one when not, unless changed already fills that slot. The fixed 1.0f, null
        // and true are checked the same way.
        var dirty = (if (composer.changed(state)) 4 else 2) or changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(contentDescription)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(transform)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onState)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(alignment)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(contentScale)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(1.0f)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(null)) 67108864 else 33554432)
        }
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(filterQuality)) 536870912 else 268435456)
        }
        val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (!composer.changed(true)) 2 else 4) else changed1
        // Skips only when every masked slot reads unchanged, bit 0 is clear, dirty1's slot reads 2
        // and the composer is skipping.
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val model = state.a
            composer.startReplaceGroup(-329318062)
            val empty = androidx.compose.runtime.Composer.Empty
            var request: coil3.request.h_2
            if (model is coil3.request.h_2) {
                composer.startReplaceGroup(-1008895720)
                request = model
                // A request whose t.i is already set is used unchanged. The three endReplaceGroup
                // calls close this group and the two opened before it.
                if (request.t.i != null) {
                    composer.startReplaceGroup(-1008855668)
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1008807494)
                    // Otherwise the request is copied with the size resolver added and cached
                    // until the request or the resolver changes.
                    val sizeResolver = u5.h_2.b(contentScale, composer)
                    val requestChanged = composer.changed(request) or composer.changed(sizeResolver)
                    var built = composer.rememberedValue()
                    if (requestChanged || built === empty) {
                        val builder = coil3.request.h_2.a(request)
                        builder.p = sizeResolver
                        built = builder.a()
                        composer.updateRememberedValue(built)
                    }
                    request = built as coil3.request.h_2
                    e0_2.s(composer, false, false, false)
                }
            } else {
                composer.startReplaceGroup(-1008549326)
                // A model of any other type becomes a new request built from the current Context.
                // It is cached until the context, the model or the resolver changes.
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                val sizeResolver = u5.h_2.b(contentScale, composer)
                val requestChanged = composer.changed(context) or composer.changed(model) or composer.changed(sizeResolver)
                var built = composer.rememberedValue()
                if (requestChanged || built === empty) {
                    val builder = coil3.request.d_2(context)
                    builder.c = model
                    builder.p = sizeResolver
                    built = builder.a()
                    composer.updateRememberedValue(built)
                }
                request = built as coil3.request.h_2
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
            u5.h_2.f(request)
            val imageLoader = state.c
            val modelEqualityDelegate = state.b
            val drawScope = u5.h_2.a(composer)
            val contentModifier = modifier.i(
                u5.c_2(
                    request,
                    imageLoader,
                    modelEqualityDelegate,
                    transform,
                    onState,
                    filterQuality,
                    alignment,
                    contentScale,
                    drawScope,
                    contentDescription,
                ),
            )
            val measurePolicy = u5.h_2.a
            val keyHash = u_2.m(composer)
            val materialized = composer.materialize(contentModifier)
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            // Creates the node on first insertion and reuses the existing one on recomposition.
            // The measure policy, composition locals and modifier are then written through the
            // Updater.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                a0.a_2.y(keyHash, composer, keyHash, setHash)
            }
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int ->
                a(
                    state,
                    contentDescription,
                    modifier,
                    transform,
                    onState,
                    alignment,
                    contentScale,
                    filterQuality,
                    nextComposer,
                    changed or 1,
                    changed1,
                )
            }
        }
    }

    /**
     * Wraps image in an a_2 painter sized to its bitmap and sets h to filterQuality. A 100 by 50
     * bitmap packs to (100 shl 32) or 50. The mask keeps the height's sign extension from
     * overwriting the width.
     */
    fun b(image: androidx.compose.ui.graphics.c1_2, filterQuality: Int): androidx.compose.ui.graphics.painter.a_2 {
        val bitmap = (image as androidx.compose.ui.graphics.i_2).b
        // Width in the high 32 bits, height in the low 32 bits.
        val size = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
        val painter = androidx.compose.ui.graphics.painter.a_2(image, size)
        painter.h = filterQuality
        return painter
    }

    /**
     * Throws IllegalArgumentException for zero or negative px.
     */
    fun e(px: Int) {
        require(px > 0) { "px must be > 0." }
    }

    /**
     * Runs content with local bound to the wrapper from G. A mutable state is created on the first
     * composition and kept after that.
     */
    fun p(
        modifier: androidx.compose.ui.Modifier,
        local: androidx.compose.runtime.z1_2,
        provider: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
        content: androidx.compose.runtime.internal.ComposableLambda,
        rawComposer: Composer,
        changed: Int,
    ) {
        val composer = rawComposer as Composer
        composer.startRestartGroup(-714464401)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(local)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(provider)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
        }
        // Runs the body unless the masked slots show no change; bit 0 of dirty is passed as the
        // restart flag.
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            var stateValue = composer.rememberedValue()
            if (stateValue === androidx.compose.runtime.Composer.Empty) {
                stateValue = u_2.v(null, u_2.x())
                composer.updateRememberedValue(stateValue)
            }
            val state = stateValue as MutableState<Any?>
            // dirty holds provider's slot at bits 7 to 9, 128 for unchanged and 256 for changed.
            // Shifting by 6 and masking with 0xe moves it to where G reads it. So 256 becomes 4,
            // and G rebuilds without asking the composer, while 128 becomes 2 and G keeps its
            // wrapper.
            val dataProvider = G(provider, composer, (dirty shr 6) and 0xe)
            u_2.a(
                local.a(dataProvider),
                n0.d_2.e(274270255, ac.h_2(modifier, state, content, dataProvider, 1), composer),
                composer,
                56,
            )
        } else {
            composer.skipToGroupEnd()
        }
        // On restart, p runs again with the same arguments and bit 1 of changed set.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer: Composer, _: Int -> p(modifier, local, provider, content, nextComposer, changed or 1) }
        }
    }
}
