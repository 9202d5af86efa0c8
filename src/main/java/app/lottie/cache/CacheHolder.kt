/*
 * Wraps one untyped delegate and an integer kind, so that one class can serve as many unrelated
 * callbacks, animation specs, draw helpers and a Lottie network cache. Each constructor builds or
 * takes a delegate and tags it with a fixed kind, and each method casts the delegate to the single
 * type it needs. A method called on a holder built around another delegate type fails with
 * ClassCastException. The cache methods share one flow: buildCacheFileName names a file,
 * getCacheDirectory creates the folder, writeCacheFile fills a temp-named file, and findCachedFile
 * looks up final names.
 */
package app.lottie.cache

import anim.VectorizedSpecWrapper
import android.content.ClipData
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.Base64
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.autofill.AutofillManager
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.m_2
import androidx.appcompat.widget.w0_2
import androidx.compose.animation.core.d0
import androidx.compose.animation.core.e0_2
import androidx.compose.animation.core.h2_2
import androidx.compose.animation.core.o_2
import androidx.compose.animation.core.p_2
import androidx.compose.animation.core.s_2
import androidx.compose.animation.core.w_2
import androidx.compose.foundation.gestures.g1_2
import androidx.compose.foundation.lazy.layout.b1_2
import androidx.compose.foundation.lazy.t_2
import androidx.compose.foundation.lazy.y_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.k_2
import androidx.compose.ui.graphics.f1_2
import androidx.core.view.d_2
import androidx.core.view.g0_2
import androidx.core.view.g_2
import androidx.core.view.i0_2
import androidx.core.view.m2_2
import androidx.fragment.app.s0_2
import com.airbnb.lottie.network.FileExtension
import com.github.drarilio.zoomimage.util.Logger.Level
import com.github.drarilio.zoomimage.zoom.internal.q_2
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.internal.k0_2
import com.google.android.material.internal.l0_2
import com.google.android.material.navigation.NavigationView
import com.google.gson.internal.c0
import com.google.gson.internal.v_2
import common.TextUnits
import common.ThreadChecks
import menu.MenuBuilder
import menu.MenuBuilderCallback
import menu.MenuPresenterCallback
import menu.SubMenuBuilder
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface
import paging.PageListener
import scrolling.ScrollListener
import sizes.SizeConversions
import unit.IntSize
import unit.TextUnit
import unit.TextUnitType
import zoomutil.LogPipelineImpl
import zoomutil.SizeCompat
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

/**
 * Kind is read only by e, f and toString; every other member chooses its behaviour from the
 * delegate's runtime type alone.
 */
class CacheHolder(@JvmField val delegate: Any?, @JvmField val kind: Int) :
    MenuPresenterCallback, w0_2, MenuBuilderCallback, p_2<o_2>, h2_2,
    androidx.compose.foundation.gestures.snapping.b_2<Float, o_2>,
    d_2, androidx.slidingpanelayout.widget.a_2, ScrollListener, k0_2,
    com.google.android.material.internal.h_2, PageListener, v_2<Any> {


    //<editor-fold desc="Inits">


    constructor(c2: WindowInsetsController) : this(i0_2(null).also { it.c = c2 }, 17)


    /**
     * From API 30 the delegate is an i0_2 with the view stored in its b field; below that it is a
     * g0_2. Both paths use kind 17, the same kind as the WindowInsetsController constructor.
     */
    constructor(view: View)
            : this(
        if (Build.VERSION.SDK_INT >= 30) i0_2(view).also { it.b = view } else g0_2(view),
        17
    )


    /**
     * The e0_2 built here is what get returns for any time value.
     */
    constructor(x: Float, y: Float)
            : this(e0_2(x, y, 4), 7)


    /**
     * With a spec, a DelegateHolder is wrapped; without one, a nested kind 7 holder from the
     * two-float constructor is wrapped instead. In both cases the result goes inside a
     * VectorizedSpecWrapper, and the holder has kind 8.
     */
    constructor(initialValue: Float, targetValue: Float, animationSpec: o_2?)
            : this(VectorizedSpecWrapper(if (animationSpec != null) DelegateHolder(initialValue, targetValue, animationSpec) else CacheHolder(initialValue, targetValue), 1), 8)


    constructor(arcModes: IntArray, timePoints: FloatArray, values: Array<FloatArray>)
            : this(buildArcs(arcModes, timePoints, values), 6)


    constructor(clipData: ClipData, flags: Int)
            : this(androidx.compose.foundation.text.selection.v_2.e(clipData, flags), 16)


    /**
     * The Base64 text is unmarshalled into a new Parcel, and the position is rewound to 0 so that
     * readTextUnit starts at the first byte.
     */
    constructor(s: String)
            : this(Parcel.obtain().also {
        val bs = Base64.decode(s, Base64.DEFAULT)
        it.unmarshall(bs, 0, bs.size)
        it.setDataPosition(0)
    }, 15)


    constructor(group: ViewGroup)
            : this(group.overlay, 27)



    constructor()

            : this(AtomicReference(null), 19)


    //</editor-fold>


    fun setBounds(left: Float, top: Float, rightOffset: Float, bottomOffset: Float) {
        delegate as io.ktor.client.plugins.api.c_2
        val path = delegate.e()

        // h() packs two floats: the first in the high 32 bits, the second in the low. Example: h()
        // holds 100 and 50, left 10, rightOffset 5, top 4, bottomOffset 6; right becomes 100 - 15
        // = 85 and bottom becomes 50 - 10 = 40.
        val right = Float.fromBits((delegate.h() shr 32).toInt()) - (rightOffset + left)
        val bottom = Float.fromBits((delegate.h() and 0xffffffffL).toInt()) - (bottomOffset + top)

        // Width in the high 32 bits, height in the low 32 bits
        val pathNewBounds =
            (right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)

        // A NaN fails this test as well, because every comparison with NaN is false.
        if (!(Float.fromBits((pathNewBounds shr 32).toInt()) >= 0f &&
                    Float.fromBits((pathNewBounds and 0xffffffffL).toInt()) >= 0f)
        ) {
            f1_2.a("Width and height must be greater than or equal to zero")
        }

        // The packed size is stored before e() is used, so the size and the p call both come from
        // the same arguments.
        delegate.o(pathNewBounds)

        path.p(left, top)
    }


    fun notifyAutofillVisibility(view: View, virtualId: Int, isVisible: Boolean) {
        (delegate as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
    }


    /**
     * This is the same p call that ends setBounds, with no size change.
     */
    fun moveTo(x: Float, y: Float) {
        val wave = (delegate as io.ktor.client.plugins.api.c_2).e()
        wave.p(x, y)
    }


    fun addRectPath(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        (delegate as io.ktor.client.plugins.api.c_2).e().n(left, top, right, bottom, clipOp)
    }


    /**
     * The parcel holds one type byte and then, only for type 1 or 2, a float. Byte 1 maps to
     * TextUnitType.c, byte 2 to TextUnitType.d, and any other byte to 0L.
     */
    fun readTextUnit(): Long {
        delegate as Parcel
        val type = delegate.readByte().toInt()
        val typeUnitCode =
            if (type == 1) {
                TextUnitType.c
            } else
                if (type == 2) {
                    TextUnitType.d
                } else {
                    0L
                }
        // When TextUnitType.a accepts the code against 0L, TextUnit.d is returned and no float is
        // read, so the parcel moves on by one byte only.
        return if (TextUnitType.a(typeUnitCode, 0L)) {
            TextUnit.d
        } else {
            TextUnits.textUnitOf(
                delegate.readFloat(),
                typeUnitCode
            )
        }
    }


    fun getCacheDirectory(): File {
        val context = (delegate as com.airbnb.lottie.c_2).a

        // A plain file at the folder's path is deleted first, because mkdirs cannot create a
        // directory there. The results of delete and mkdirs are not checked.
        val dir = File(context.cacheDir, CACHE_ROOT)
        if (dir.isFile) {
            dir.delete()
        }

        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }


    @Throws(IOException::class)
    fun writeCacheFile(url: String, stream: InputStream, extension: FileExtension): File {

        // The name is built with isTemp true, so it uses tempExtension(). findCachedFile asks only
        // for names built with isTemp false.
        val file = File(getCacheDirectory(), buildCacheFileName(url, extension, true))

        // Both streams are closed by use, even when a read or write throws. The IOException then
        // reaches the caller.
        stream.use { input -> FileOutputStream(file).use { output ->
            val buffer = ByteArray(1024)
            var read: Int
            // read may fill only part of the buffer, so only the first read bytes are written. The
            // loop ends at -1, the end of the stream.
            while ((input.read(buffer).also { read = it }) != -1) {
                output.write(buffer, 0, read)
            }
            output.flush()
        } }

        return file
    }


    /**
     * The first match wins, checked in the order JSON, ZIP, GZIP; null is returned when none
     * exists. Each lookup calls getCacheDirectory again, which can recreate the folder.
     */
    fun findCachedFile(url: String): File? {
        val json = File(getCacheDirectory(), buildCacheFileName(url, FileExtension.JSON, false))
        if (json.exists()) return json

        val zip = File(getCacheDirectory(), buildCacheFileName(url, FileExtension.ZIP, false))
        if (zip.exists()) return zip

        val gzip = File(getCacheDirectory(), buildCacheFileName(url, FileExtension.GZIP, false))
        if (gzip.exists()) return gzip

        return null
    }


    /**
     * The focal point is packed with x in the high 32 bits and y in the low 32 bits. The b call
     * sits between p(pivot) and p(-pivot); the two p calls must stay opposite and in this order.
     */
    fun zoomAround(zoomFactor: Float, focalPoint: Long) {
        val wave = (delegate as io.ktor.client.plugins.api.c_2).e()

        val pivotX = Float.fromBits((focalPoint shr 32).toInt())
        val pivotY = Float.fromBits((focalPoint and 0xffffffffL).toInt())

        wave.p(pivotX, pivotY)
        wave.b(zoomFactor)
        wave.p(-pivotX, -pivotY)
    }


    /**
     * This works like zoomAround, with separate x and y factors passed to a between the two
     * opposite p calls.
     */
    fun scaleAround(focalPoint: Long, scaleX: Float, scaleY: Float) {
        val wave = (delegate as io.ktor.client.plugins.api.c_2).e()

        val pivotX = Float.fromBits((focalPoint shr 32).toInt())
        val pivotY = Float.fromBits((focalPoint and 0xffffffffL).toInt())

        wave.p(pivotX, pivotY)
        wave.a(scaleX, scaleY)
        wave.p(-pivotX, -pivotY)
    }


    /**
     * j, g, setExtras and build all need a ContentInfo.Builder delegate, a platform type that
     * exists only from API 31.
     */
    override fun j(flags: Int) {
        androidx.compose.foundation.text.selection.v_2.u(delegate as ContentInfo.Builder, flags)
    }

    override fun g(uri: Uri) {
        androidx.compose.foundation.text.selection.v_2.v(delegate as ContentInfo.Builder, uri)
    }

    override fun setExtras(bundle: Bundle?) {
        androidx.compose.foundation.text.selection.v_2.w(delegate as ContentInfo.Builder, bundle)
    }

    /**
     * The built ContentInfo is wrapped in a DelegateHolder, then in g_2.
     */
    override fun build(): g_2 {
        return g_2(
            DelegateHolder((delegate as ContentInfo.Builder).build())
        )
    }


    /**
     * A submenu first has c(false) called on menu.z.k(); then the call goes on to the m_2 callback
     * in e, if there is one.
     */
    override fun c(menu: MenuBuilder, allItems: Boolean) {
        if (menu is SubMenuBuilder) {
            menu.z.k().c(false)
        }

        val callback = (delegate as m_2).e
        callback?.c(menu, allItems)
    }

    /**
     * Only kind 5 acts. When the toolbar's a.t is null or its j() is false, each s0_2 in G.b
     * receives t(menu). The list is a CopyOnWriteArrayList, so listeners can change it during the
     * loop. All other kinds return without doing anything.
     */
    override fun e(menu: MenuBuilder) {
         when (kind) {
             5 -> {
                 val toolbar = delegate as Toolbar

                 val mPopupContent = toolbar.a.t
                 if (mPopupContent == null || !mPopupContent.j()) {
                     for (listener in toolbar.G.b as CopyOnWriteArrayList<s0_2>) {
                         listener.a.t(menu)
                     }
                 }
                 return
             }
             else -> {
                 return
             }
        }
    }

    /**
     * The casts only check the delegate type, and a mismatch throws. The result is always false.
     */
    override fun f(menu: MenuBuilder, item: MenuItem): Boolean {
        when (kind) {
            5 -> {
                delegate as Toolbar
            }
            else -> {
                delegate as NavigationView
            }
        }
        return false
    }


    /**
     * i(false) runs only when o accepts the new typeface.
     */
    override fun i(typeface: Typeface) {
       val helper = delegate as com.google.android.material.internal.c_2

        if (helper.o(typeface)) {
           helper.i(false)
       }
    }


    /**
     * The holder's own c menu is refused with false. Any other menu must be a SubMenuBuilder, or
     * the cast throws; its A.a is stored in y before forwarding to e, and the result is false when
     * e is null.
     */
    override fun l(subMenu: MenuBuilder): Boolean {
        delegate as m_2

       if (subMenu === delegate.c) {
           return false
       }

       delegate.y = (subMenu as SubMenuBuilder).A.a

       return delegate.e?.l(subMenu) ?: false
    }


    private fun ignoreMenu(menu: MenuBuilder) {}


    fun setForceDarkMode(mode: Int) {
        (delegate as WebSettingsBoundaryInterface).setForceDark(mode)
    }

    /**
     * This always passes 1 and takes no argument.
     */
    fun setForceDarkBehaviorPolicy() {
        (delegate as WebSettingsBoundaryInterface).setForceDarkBehavior(1)
    }

    /**
     * k, m and n are empty, so these scroll and page events are ignored.
     */
    override fun k(position: Int) { }

    override fun m(position: Int) { }

    override fun n(index: Int, scrollOffset: Float) { }


    /**
     * The new size is written to state.f before the main-thread check runs. The core is only
     * updated, logged and notified when the size differs from core.f, so repeating the same size
     * does nothing past that point.
     */
    fun onContentOriginSizeChanged(size: Long) {
        val state = (delegate as com.github.drarilio.zoomimage.compose.subsampling.k_2).a

        val intSize = SizeConversions.toIntSize(size)
        (state.f as MutableState<Any?>).value = IntSize(intSize)

        val core = state.c
        val originSize = SizeConversions.toIntSizeCompat(intSize)
        ThreadChecks.checkMainThread()
        if (!SizeCompat.areEqual(core.f, originSize)) {
            core.f = originSize
            val logger = core.a
            val level = Level.Debug
            // The message is only built when Debug is at or above the logger's level.
            if (level >= logger.level) {
                val message = "ZoomableState. contentOriginSize=" + SizeCompat.format(originSize)
                (logger.pipeline as LogPipelineImpl).log(level, logger.tag, message)
            }
            q_2.g(core, "contentOriginSizeChanged")
        }
    }


    /**
     * The top inset a() is copied whenever U0 is set, but only a change to the left or right inset
     * leads to any more work.
     */
    override fun x0(view: View, insets: m2_2, padding: l0_2): m2_2 {
        val bar = delegate as BottomAppBar
        if (bar.U0) {
            bar.a1 = insets.a()
        }
        var leftInsetChanged = false
        var rightInsetChanged = false
        if (bar.V0) {
            leftInsetChanged = bar.c1 != insets.b()
            bar.c1 = insets.b()
        }
        if (bar.W0) {
            rightInsetChanged = bar.b1 != insets.c()
            bar.b1 = insets.c()
        }
        if (!leftInsetChanged && !rightInsetChanged) {
            return insets
        }
        // Both running animators are cancelled before H() and G() run. The insets are returned
        // unchanged in both branches.
        bar.U?.cancel()
        bar.T?.cancel()
        bar.H()
        bar.G()
        return insets
    }


    /**
     * H, h, v and b forward their arguments unchanged to the VectorizedSpecWrapper.
     */
    override fun H(
        playTimeNanos: Long,
        initialValue: o_2,
        targetValue: o_2,
        initialVelocity: o_2
    ): o_2 {
        delegate as VectorizedSpecWrapper

        return delegate.H(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun h(
        playTimeNanos: Long,
        initialValue: o_2,
        targetValue: o_2,
        initialVelocity: o_2
    ): o_2 {
        delegate as VectorizedSpecWrapper

        return delegate.h(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun v(initialValue: o_2, targetValue: o_2, initialVelocity: o_2): o_2 {
        delegate as VectorizedSpecWrapper

        return delegate.v(initialValue, targetValue, initialVelocity)
    }

    override fun b(
        initialValue: o_2,
        targetValue: o_2,
        initialVelocity: o_2
    ): Long {
        delegate as VectorizedSpecWrapper

        return delegate.b(initialValue, targetValue, initialVelocity)
    }

    /**
     * The cast only checks the delegate type; the answer is always false.
     */
    override fun a(): Boolean {
        delegate as VectorizedSpecWrapper
        return false
    }

    override fun get(timeMillis: Int): d0 {
        return delegate as e0_2
    }


    /**
     * The delegate must be a Class. Any Exception from c0.a.a is wrapped in a RuntimeException
     * that names the class.
     */
    override fun A(): Any {
        delegate as Class<*>

        return try {
            c0.a.a(delegate)
        } catch (e: Exception) {
            throw RuntimeException("Unable to create instance of $delegate. " +
                    "Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e)
        }
    }

    override suspend fun d(
        scope: g1_2,
        minFlingOffset: Float,
        maxFlingOffset: Float,
        distanceToSnapFinder: (Float) -> Unit
    ): androidx.compose.foundation.gestures.snapping.a_2<Float, o_2> {
        // The w_2 delegate is passed through as the animation spec; maxFlingOffset goes into t_2.a
        // with 0f as its first argument.
        delegate as w_2

        return androidx.compose.foundation.gestures.snapping.h_2.a(
            scope,
            minFlingOffset,
            androidx.compose.animation.core.t_2.a(0f, maxFlingOffset, 28),
            delegate,
            distanceToSnapFinder
        ) as androidx.compose.foundation.gestures.snapping.a_2<Float, o_2>
    }


    /**
     * Only kind 18 has custom text; every other kind uses Any's toString.
     */
    override fun toString(): String {
        return when (kind) {
            18 -> "TintAndAlphaColorFilterParams(colorProvider=$delegate))"
            else -> super.toString()
        }
    }


    companion object {
        private const val CACHE_PREFIX = "lottie_cache_"
        private const val CACHE_ROOT = "lottie_network_cache"

        @JvmStatic
        fun buildCacheFileName(url: String, extension: FileExtension, isTemp: Boolean): String {
            val ext = (
                    if (isTemp) extension.tempExtension()
                    else extension.extension
                    )

            val cacheKey =
                url.replace(Regex("\\W+"), "")

            // The prefix has 13 characters, so with a 5-character extension the key may use up to
            // 237 characters and the whole name stays within 255.
            val maxLength =
                255 - CACHE_PREFIX.length - ext.length

            // A longer key is replaced by its MD5 digest as 32 hex characters. Only if MD5 is
            // unavailable is the key cut to maxLength.
            val finalName =
                if (cacheKey.length > maxLength) {
                    try {
                        val md = MessageDigest.getInstance("MD5")
                        val digest = md.digest(cacheKey.toByteArray())
                        buildString {
                            for (b in digest) {
                                append(String.format("%02x", b))
                            }
                        }
                    } catch (_: NoSuchAlgorithmException) {
                        cacheKey.substring(0, maxLength)
                    }
                } else {
                    cacheKey
                }

            return "$CACHE_PREFIX$finalName$ext"
        }


        // Mask bits 4 and 8 replace right and bottom with the current width and height.
        @JvmStatic
        fun scaleTo(
            panel: CacheHolder,
            right: Float, bottom: Float,
            defaultsMask: Int
        ) {
            val drawContext = panel.delegate as io.ktor.client.plugins.api.c_2
            // Bits other than 4 and 8 are ignored. The rectangle always starts at 0, 0 and uses
            // clip op e0_2.b.
            val clipRight =
                if ((defaultsMask and 4) != 0) Float.fromBits((drawContext.h() shr 32).toInt()) else right
            val clipBottom =
                if ((defaultsMask and 8) != 0) Float.fromBits((drawContext.h() and 0xffffffffL).toInt()) else bottom

            panel.addRectPath(0f, 0f, clipRight, clipBottom, androidx.compose.ui.graphics.e0_2.b)
        }


        @JvmStatic
        fun lazyItemProvider(
            state: CacheHolder,
            index: Int
        ): b1_2 {
            val listState = state.delegate as y_2

            // Reads the layout info without registering a snapshot read.
            val currentSnapshot = k_2.a()
            val readObserver = currentSnapshot?.e()
            val previousSnapshot = k_2.b(currentSnapshot)
            val layoutInfo = try {
                (listState.f as MutableState<Any?>).value as t_2
            } finally {
                // This runs in finally, so the previous snapshot and read observer are restored
                // even when the read throws.
                k_2.f(currentSnapshot, previousSnapshot, readObserver)
            }

            // The index, layoutInfo.j, listState.d and a g0_2 built from the same index and layout
            // are passed to listState.p.a.
            return listState.p.a(
                index,
                layoutInfo.j,
                listState.d,
                androidx.compose.foundation.gestures.g0_2(index, layoutInfo)
            )
        }


        private fun buildArcs(
            arcModes: IntArray,
            timePoints: FloatArray,
            values: Array<FloatArray>
        ): Array<Array<s_2>?> {
            // There is one entry per gap between time points. arcModes needs at least segmentCount
            // entries and values at least timePoints.size. With one time point the result is
            // empty; with none, the negative size throws.
            val segmentCount = timePoints.size - 1
            val arcs = arrayOfNulls<Array<s_2>>(segmentCount)
            var lastMode = 1
            var mode = 1
            for (i in 0 until segmentCount) {
                // Codes 0, 4 and 5 set the mode without changing lastMode. Unknown codes keep the
                // previous segment's mode. Example: codes 3, 3, 0 give modes 2, 1, 3, and lastMode
                // stays 1 after the third.
                when (arcModes[i]) {
                    0 -> mode = 3
                    1 -> {
                        lastMode = 1
                        mode = lastMode
                    }
                    2 -> {
                        lastMode = 2
                        mode = lastMode
                    }
                    // Mode 3 alternates between modes 1 and 2 on each use.
                    3 -> {
                        lastMode = if (lastMode == 1) 2 else 1
                        mode = lastMode
                    }
                    4 -> mode = 4
                    5 -> mode = 5
                }
                val start = values[i]
                val end = values[i + 1]
                val startTime = timePoints[i]
                val endTime = timePoints[i + 1]
                // Each arc takes an x,y pair from start and end. Four values give two arcs. An odd
                // last value is paired with 0.
                val count = start.size / 2 + start.size % 2
                // end must have as many even-indexed entries as start, because end[j * 2] is read
                // without a default.
                arcs[i] = Array(count) { j ->
                    s_2(mode, startTime, endTime, start[j * 2], start.getOrElse(j * 2 + 1) { 0f }, end[j * 2], end.getOrElse(j * 2 + 1) { 0f })
                }
            }
            return arcs
        }

    }
}
