/*
 * Evaluates one of fourteen bodies keyed by a against the captured value b; any other key yields
 * Unit. The bodies cover reflective probing of window extension classes, building a NavController
 * for a NavHostFragment from its context, saved state and arguments, packing three integers into
 * one BigInteger, choosing a memory cache share, a two-pass bitmap decode with sampling, scaling
 * and EXIF flip and rotation, reading an orientation while closing its stream, naming changed zoom
 * properties, and system bar colouring. Each body casts b to its own type, so key and value must
 * match.
 */
package androidx.room.coroutines

import app.setup.e1_2
import app.setup.g1_2
import android.app.ActivityManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.y0_2
import androidx.core.view.c2_2
import androidx.navigation.fragment.NavHostFragment
import coil3.size.Precision
import coil3.size.Scale
import com.airbnb.lottie.compose.LottieAnimatableImpl
import com.valdelor.book.pkg.R
import ext.Extensions
import java.lang.reflect.Modifier
import java.math.BigInteger
import kotlin.math.roundToInt

// Cases 0 to 3, 6 to 8, 10 to 15 and 26 of CapturedValueAction, moved here unchanged: no file of the tree constructs them, and their
// bodies copy library internals (Room's connection pool, kotlinx-serialization descriptors, androidx.window's
// extension check and version, NavHostFragment's controller set-up, Coil's memory cache, bitmap decoder and disk
// cache, zoomimage's subsampling and change log, accompanist's system-UI controller, Lottie's animatable). Dead
// library code, left out of the build (left-out.txt).
class CapturedValueActionLibrary(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (a) {
            0 -> {
                // Calls h on the a field of the captured value with its b field and returns that
                // result.
                val pending = b as n_2
                pending.a.h(pending.b)
            }

            1 -> {
                val serializer = b as ao.d_2
                // Passes the name kotlinx.serialization.Polymorphic, an empty array and a p_2
                // built from the serializer with kind 4 to co.h_2.d, then combines the result with
                // the serializer's a field.
                val descriptor = co.h_2.d(
                    "kotlinx.serialization.Polymorphic",
                    co.c_2.a_2.a,
                    *arrayOf<co.e_2>(),
                    androidx.navigation.compose.p_2(serializer, 4)
                )
                co.b_2(descriptor, serializer.a)
            }

            2 -> {
                ((b as ArrayList<*>)[0] as qk.w_2).c()
            }

            3 -> {
                val loader = b as n6.c_2
                // The result is true only if h5.a_2.a accepts the two classes and
                // getWindowExtensions is public. If either class or the method is missing,
                // loadClass or getDeclaredMethod throws rather than returning false.
                val providerClass = (loader.b as ClassLoader).loadClass("androidx.window.extensions.WindowExtensionsProvider")
                val getWindowExtensions = providerClass.getDeclaredMethod("getWindowExtensions")
                val extensionsClass = (loader.b as ClassLoader).loadClass("androidx.window.extensions.WindowExtensions")
                h5.a_2.a(extensionsClass, getWindowExtensions) && Modifier.isPublic(getWindowExtensions.modifiers)
            }

            6 -> {
                val fragment = b as NavHostFragment
                // A fragment that is not attached has no context, so this body throws before
                // anything is built.
                val context = fragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = e1_2(context)
                navController.g(fragment)
                val viewModelStore = fragment.viewModelStore
                navController.h(viewModelStore)
                val impl = navController.b
                val navigatorProvider = impl.s
                // Two navigators are registered on the same provider, both built from the
                // fragment's context and child fragment manager; the second also gets the
                // container id.
                navigatorProvider.a(c4.d_2(fragment.requireContext(), fragment.childFragmentManager))
                val navigatorProvider2 = impl.s
                val requireContext = fragment.requireContext()
                val childFragmentManager = fragment.childFragmentManager
                val id = fragment.id
                // An id of 0 or -1 makes navigation use the library's nav_host_fragment_container
                // id instead of the fragment's own id.
                val containerId = if (id == 0 || id == -1) {
                    androidx.navigation.fragment.R.id.nav_host_fragment_container
                } else {
                    id
                }
                navigatorProvider2.a(c4.i_2(requireContext, childFragmentManager, containerId))
                // A stored bundle for this key, if present, is handed to the controller; then a
                // provider for the same key is registered with the registry.
                val bundle = fragment.savedStateRegistry.a("android-support-nav:fragment:navControllerState")
                if (bundle != null) {
                    navController.e(bundle)
                }
                fragment.savedStateRegistry.c(
                    "android-support-nav:fragment:navControllerState",
                    androidx.activity.g_2(navController, 2)
                )
                // A graph id found in the saved state replaces the fragment's c field before it is
                // used below.
                val bundle2 = fragment.savedStateRegistry.a("android-support-nav:fragment:graphId")
                if (bundle2 != null) {
                    fragment.c = bundle2.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.c("android-support-nav:fragment:graphId", androidx.activity.g_2(fragment, 3))
                val graphId = fragment.c
                val navInflater = navController.h
                // A graph id from saved state wins; only when it is 0 are the arguments read. For
                // example, saved 0 and an argument graph id 5 set graph 5 with the
                // startDestinationArgs bundle. When both are 0, no graph is set.
                if (graphId != 0) {
                    impl.r((navInflater.value as g1_2).b(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    val argGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val bundle3 = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argGraphId != 0) {
                        impl.r((navInflater.value as g1_2).b(argGraphId), bundle3)
                    }
                }
                navController
            }

            7 -> {
                // Packs the three 32-bit parts into one comparable number.
                val version = b as c5.o_2
                // Each part lands 32 bits above the next, so for non-negative parts a=1, b=2, c=3
                // the result is 1 shifted left 64, plus 2 shifted left 32, plus 3, and comparing
                // results compares a first, then b, then c.
                BigInteger.valueOf(version.a.toLong()).shiftLeft(32).or(BigInteger.valueOf(version.b.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(version.c.toLong()))
            }

            8 -> {
                val descriptor = b as co.f_2
                fo.j1_2.e(descriptor, descriptor.k)
            }
            10 -> {
                val options = b as coil3.o_2
                val builder = y5.b_2()
                val context = options.a
                // The share defaults to 0.2 and drops to 0.15 on a low-RAM device. A null service
                // (through !!) or any exception on lookup leaves 0.2.
                var percent = 0.2
                try {
                    val activityManager = context.getSystemService(ActivityManager::class.java)!!
                    if (activityManager.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                    // Keep the default percentage.
                }
                builder.b(percent, context)
                builder.a()
            }

            11 -> {
                val decoder = b as coil3.decode.e_2
                val options = BitmapFactory.Options()
                val requestOptions = decoder.b
                // Read errors are recorded in the wrapper's a field rather than thrown at once;
                // that field is checked and rethrown after the bounds pass, the EXIF pass and the
                // final decode.
                val safeSource = coil3.decode.c_2(decoder.a.source())
                val bufferedSource = Extensions.buffer(safeSource)
                // First pass: read only the bounds and the mime type.
                options.inJustDecodeBounds = true
                // The bounds pass and the EXIF pass read through peek() of the buffered source;
                // only the final decode reads the buffered source itself.
                BitmapFactory.decodeStream(dp.g_2(bufferedSource.peek(), 1), null, options)
                val boundsException = safeSource.a
                if (boundsException != null) {
                    throw boundsException
                }
                options.inJustDecodeBounds = false
                val outMimeType = options.outMimeType
                val orientationPolicy = decoder.d
                // Read the EXIF orientation when the policy allows it for this mime type.
                val exifData = if (orientationPolicy.a(outMimeType)) {
                    val exif = k3.g_2(coil3.decode.o_2(dp.g_2(bufferedSource.peek(), 1)))
                    val orientation = exif.c(1)
                    // Orientations 2, 4, 5 and 7 mean flipped. Rotation is 180 for 3 and 4, 270
                    // for 5 and 8, 90 for 6 and 7, and 0 otherwise, so orientation 7 gives a flip
                    // plus 90 degrees.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotationDegrees = when (exif.c(1)) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    coil3.decode.n_2(rotationDegrees, isFlipped)
                } else {
                    coil3.decode.n_2.c
                }
                val exifException = safeSource.a
                if (exifException != null) {
                    throw exifException
                }
                options.inMutable = false
                val colorSpaceKey = coil3.request.j_2.c
                val colorSpace = Extensions.getExtra(requestOptions, colorSpaceKey) as ColorSpace?
                val context = requestOptions.a
                if (colorSpace != null) {
                    options.inPreferredColorSpace = Extensions.getExtra(requestOptions, colorSpaceKey) as ColorSpace?
                }
                options.inPremultiplied = Extensions.getExtra(requestOptions, coil3.request.j_2.d) as Boolean
                var config = Extensions.getExtra(requestOptions, coil3.request.j_2.b) as Bitmap.Config?
                val isFlipped = exifData.a
                val rotation = exifData.b
                // A flip or rotation forces ARGB_8888 when no config or HARDWARE was asked for.
                // The later transform creates its target with the decoded bitmap's config and
                // draws on a software Canvas, which needs a non-hardware bitmap.
                if ((isFlipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // When the extra under j_2.g is true, a JPEG that would decode as ARGB_8888 uses
                // RGB_565 instead.
                if (Extensions.getExtra(requestOptions, coil3.request.j_2.g) as Boolean &&
                    config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                val outConfig = options.outConfig
                val f16 = Bitmap.Config.RGBA_F16
                // A source reported as RGBA_F16 keeps that config unless HARDWARE was requested.
                options.inPreferredConfig = if (outConfig == f16 && config != Bitmap.Config.HARDWARE) f16 else config
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                if (outWidth > 0 && outHeight > 0) {
                    // Width and height are swapped for 90 and 270 degrees, since the sizes are
                    // compared after rotation; 4000x3000 rotated 90 is sized as 3000x4000.
                    val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                    val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                    val size = requestOptions.b
                    val scale = requestOptions.c
                    val dstSize = coil3.decode.j_2.a(
                        srcWidth,
                        srcHeight,
                        size,
                        scale,
                        Extensions.getExtra(requestOptions, coil3.request.i_2.b) as a6.g_2
                    )
                    // Width in the high 32 bits, height in the low 32 bits.
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xffffffffL).toInt()
                    // highestOneBit rounds each integer ratio down to a power of two, and a target
                    // larger than the source gives 0, later clamped to 1. FILL takes the smaller
                    // ratio so both sides stay at least the target size; FIT takes the larger.
                    val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                    var sampleSize = when (scale) {
                        Scale.FILL -> Math.min(widthRatio, heightRatio)
                        Scale.FIT -> Math.max(widthRatio, heightRatio)
                    }
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    val sample = sampleSize.toDouble()
                    // These percents are what remains after sampling. For a 4000x3000 source, a
                    // 1000x1000 target and FILL, the ratios are 4 and 2 and the sample is 2,
                    // giving 2000x1500, percents 0.5 and 0.667, and multiplier 0.667.
                    val widthPercent = dstWidth / (srcWidth / sample)
                    val heightPercent = dstHeight / (srcHeight / sample)
                    var multiplier = when (scale) {
                        Scale.FILL -> Math.max(widthPercent, heightPercent)
                        Scale.FIT -> Math.min(widthPercent, heightPercent)
                    }
                    // INEXACT precision never upscales, so a multiplier above 1 is capped to 1 and
                    // the decode is then unscaled.
                    if (requestOptions.d == Precision.INEXACT && multiplier > 1.0) {
                        multiplier = 1.0
                    }
                    val isExact = multiplier == 1.0
                    options.inScaled = !isExact
                    if (!isExact) {
                        if (multiplier > 1.0) {
                            // The multiplier becomes the target-to-source density ratio, using
                            // Int.MAX_VALUE for one side so rounding the other loses little
                            // precision. With 0.667 the target density is about two thirds of
                            // Int.MAX_VALUE, and the 2000x1500 sample decodes near 1333x1000.
                            options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                        }
                    }
                } else {
                    // Unknown bounds (width or height not positive) decode at full size with no
                    // scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                // use closes the buffered source whether the decode returns or throws.
                var bitmap = bufferedSource.use {
                    BitmapFactory.decodeStream(dp.g_2(bufferedSource, 1), null, options)
                }
                val decodeException = safeSource.a
                if (decodeException != null) {
                    throw decodeException
                }
                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // The result is tagged with the display density, replacing the density used for
                // scaling above.
                bitmap.setDensity(context.resources.displayMetrics.densityDpi)
                if (isFlipped || rotation > 0) {
                    // The flip is applied before the rotation, both about the centre. The mapped
                    // bounds are then shifted back to the origin, and a 90 or 270 rotation gets a
                    // target with swapped width and height. The decoded bitmap is recycled once
                    // redrawn.
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    val left = rect.left
                    if (left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-left, -rect.top)
                    }
                    val transformed = if (rotation != 90 && rotation != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, coil3.decode.s_2.b)
                    bitmap.recycle()
                    bitmap = transformed
                }
                val resources = context.resources
                val image = coil3.network.j_2.o(BitmapDrawable(resources, bitmap))
                // The image counts as sampled when either subsampling or density scaling was
                // applied.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                coil3.decode.h_2(image, isSampled)
            }

            12 -> {
                (b as coil3.t_2).a.d.value as coil3.disk.b_2?
            }
            13 -> {
                val source = Extensions.buffer((b as com.github.drarilio.zoomimage.subsampling.internal.b_2).b.a())
                val stream = dp.g_2(source, 1)
                var orientation: Int? = null
                var thrown: Throwable? = null
                // This mirrors use: a read failure is kept, a close failure is either kept (if
                // first) or added as suppressed, and the first failure is rethrown. A close
                // failure alone is thrown too, so the !! below runs only after a successful read.
                try {
                    orientation = k3.g_2(stream).c(0)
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
                com.github.drarilio.zoomimage.subsampling.internal.d_2(orientation!!)
            }

            14 -> {
                val changes = b as com.github.drarilio.zoomimage.zoom.internal.g_2
                val list = ArrayList<String>()
                // Each set flag adds its property name in a fixed order, and the names are joined
                // with ", ", giving an empty string when none is set. For example, flags b and e
                // give "containerSize, rotation".
                if (changes.b) {
                    list.add("containerSize")
                }
                if (changes.c) {
                    list.add("contentSize")
                }
                if (changes.d) {
                    list.add("contentOriginSize")
                }
                if (changes.e) {
                    list.add("rotation")
                }
                if (changes.f) {
                    list.add("contentScale")
                }
                if (changes.g) {
                    list.add("alignment")
                }
                if (changes.h) {
                    list.add("rtlLayoutDirection")
                }
                if (changes.i) {
                    list.add("readMode")
                }
                if (changes.j) {
                    list.add("scalesCalculator")
                }
                if (changes.k) {
                    list.add("limitOffsetWithinBaseVisibleRect")
                }
                if (changes.l) {
                    list.add("containerWhitespaceMultiple")
                }
                if (changes.m) {
                    list.add("containerWhitespace")
                }
                list.toList().joinToString()
            }

            15 -> {
                val controller = b as ba.a_2
                // Both bars get a transparent colour, with transform as the fallback for content
                // contrast.
                val color = Color.Transparent
                val transform = com.google.accompanist.systemuicontroller.a_2.b
                controller.a(color, transform)
                val window = controller.a
                val insetsController = controller.b
                if (insetsController != null) {
                    insetsController.a.d(true)
                }
                // c2_2.y is applied to the window only on API 29 and above.
                if (Build.VERSION.SDK_INT >= 29 && window != null) {
                    c2_2.y(window)
                }
                if (window != null) {
                    // The raw transparent colour is used only when an insets controller exists and
                    // its a.b() is true; otherwise transform's result for that colour is set.
                    window.navigationBarColor = y0_2.z(
                        if (insetsController == null || !insetsController.a.b()) {
                            (transform.invoke(Color(color)) as Color).a
                        } else {
                            color
                        }
                    )
                }
                Unit
            }

            26 -> {
                ((b as LottieAnimatableImpl).value as Number).toFloat()
            }

            else -> Unit
        }
    }
}
