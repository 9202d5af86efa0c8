// Library code that the tree's merged FloatAdapter class held beside the app's cover-load
// listener: EasyFloat's window creation, Alipay's log upload, kotlin-reflect's class finder,
// AppCompat's action-mode wrapper, Material's extended-FAB size, Coil's strong memory cache and
// painter target, kotlinx-serialization's serializer cache. Nothing in the tree builds these
// forms; the lines stand here unchanged, out of the build (left-out.txt).
package app.overlay

import actionmode.SupportActionMode
import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.d0
import androidx.appcompat.app.s_2
import androidx.collection.p1_2
import androidx.compose.animation.core.i2_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.internal.AtomicInt
import androidx.compose.ui.graphics.painter.Painter
import androidx.core.view.s0_2
import app.util4.CommonUtils
import app.floating.FloatManager
import app.util.AppUtils
import classfinder.FoundKotlinClass
import classfinder.MemberSig
import classloading.ClassLoaders
import classmapping.ClassMapping
import coil3.request.g_2
import com.alipay.android.phone.mrpc.core.ab_2
import com.alipay.android.phone.mrpc.core.h_2
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.valdelor.book.pkg.ui.settings.pages.CreateResultCallback
import com.valdelor.book.pkg.ui.settings.pages.WrapContentSize
import com.valdelor.book.pkg.widget.summary.CancelCallback
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.enums.ShowPattern
import fabsize.FabSize
import factories.SerializerFactory
import floatcallback.PermissionResultListener
import floatwindow.FloatWindowManager
import floatwindow.FloatWindowRecord
import helpers.CallbackWrapper
import helpers.DeferredTask
import imagetarget.ImageTarget
import logging.AppLogger
import memory.CacheKey
import memory.CachedImage
import memory.SizedCacheEntry
import memory.StrongCache
import memory.WeakCache
import menus.MenuWrapper
import menus.SupportMenuBuilder
import metadata.BinaryMetadataVersion
import names.ClassIdentifier
import names.SimpleName
import reflectclass.ReflectedKotlinClass
import reflection.KotlinClassRef
import report.LogReporter
import resources.ClassResourceLoader
import serialcache.SerializerCache
import serialcache.SerializerCacheEntry
import serialization.Serializer
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * One class plays several unrelated roles, and the constructor used decides which. Each method
 * casts state and extra to the types that its constructor stored. Calling a method on an instance
 * built another way therefore fails with a ClassCastException at the first cast.
 */
class FloatAdapterLibrary : i_2, FabSize, g_2, SerializerCache, ImageTarget, PermissionResultListener, StrongCache {
    // state / extra 依构造方式保存不同的对象
    @JvmField
    var state: Any? = null

    @JvmField
    var extra: Any? = null

    /**
     * Reports a failed creation to the createResult callback in the FloatConfig held in extra,
     * passing false, the message and null. The three setup messages checked below are then
     * rethrown as an Exception after the callback has run. Any other message returns normally,
     * such as the overlay-permission one from onPermissionResult.
     */
    fun notifyCreateFailed(message: String) {
        val config = extra as FloatConfig
        config.callbacks
        val floatCallbacks = config.floatCallbacks
        if (floatCallbacks != null) {
            (floatCallbacks.builder().createResult as CreateResultCallback?)?.invoke(false, message, null)
        }
        if (message == "Context exception. Activity float need to pass in a activity context." ||
            message == "No layout exception. You need to set up the layout file." ||
            message == "Uninitialized exception. You need to initialize in the application.") {
            throw Exception(message)
        }
    }

    /**
     * Creates the window described by the FloatConfig in extra, using the Context in state, and
     * keys it in FloatWindowManager.windowMap by its tag. A config without a tag is given
     * "default". So once one untagged window is stored, a second untagged one is reported as a tag
     * exception instead of being created.
     */
    fun createFloatWindow() {
        val ctx = state as Context
        val floatItem = extra as FloatConfig
        floatItem.floatTag = if (floatItem.floatTag == null) "default" else floatItem.floatTag
        val tag1 = floatItem.floatTag!!
        // A tag that is already in the map is never replaced. The caller only hears of the clash
        // through createResult.
        if (!FloatWindowManager.windowMap.containsKey(tag1)) {
            val record = FloatWindowRecord(ctx, floatItem)
            val task = DeferredTask(12, floatItem, record)
            // Only CURRENT_ACTIVITY windows need the current activity's window token. Other show
            // patterns go straight to createWindow.
            if (floatItem.showPattern == ShowPattern.CURRENT_ACTIVITY) {
                val token = FloatManager.currentActivity?.window?.decorView?.windowToken
                if (token == null) {
                    val contentView = FloatManager.currentActivity?.findViewById<View>(android.R.id.content)
                    if (contentView != null) {
                        // 窗口令牌尚未就绪，等内容视图处理完再创建
                        contentView.post(androidx.activity.n_2(17, task, record))
                        // Returning here leaves creation to the posted task, which was built from
                        // the same config and record.
                        return
                    } else {
                        floatItem.callbacks
                        val floatCallbacks = floatItem.floatCallbacks
                        if (floatCallbacks != null) {
                            (floatCallbacks.builder().createResult as CreateResultCallback?)?.invoke(false, "Activity is null.", null)
                        }
                        return
                    }
                }
            }
            // The record enters the map only when createWindow returns true, so a failed attempt
            // leaves the tag free for another try.
            if (record.createWindow()) {
                val tag = floatItem.floatTag!!
                FloatWindowManager.windowMap[tag] = record
            }
        } else {
            floatItem.callbacks
            val floatCallbacks = floatItem.floatCallbacks
            if (floatCallbacks != null) {
                (floatCallbacks.builder().createResult as CreateResultCallback?)?.invoke(false, "Tag exception. You need to set different EasyFloat tag.", null)
            }
        }
    }

    /**
     * Passes the destroy on to the platform ActionMode.Callback held in the CallbackWrapper in
     * state. The support mode goes through wrapActionMode first, so the callback receives an
     * ActionMode. The remaining steps work on the object held in extra.
     */
    fun onDestroyActionMode(mode: SupportActionMode) {
        val inner = state as CallbackWrapper
        (inner.callback as ActionMode.Callback).onDestroyActionMode(inner.wrapActionMode(mode))
        val delegate = extra as d0
        if (delegate.w != null) {
            delegate.l.decorView.removeCallbacks(delegate.x)
        }
        if (delegate.v != null) {
            delegate.y?.b()
            val viewScene = s0_2.b(delegate.v)
            viewScene.a(0.0f)
            delegate.y = viewScene
            viewScene.d(s_2(this, 2))
        }
        delegate.u = null
        s0_2.b_2.c(delegate.B)
        delegate.P()
    }

    companion object {
        @JvmField
        var instance: FloatAdapter? = null

        @JvmField
        var reportResult: DataReportResult? = null

        /**
         * Uploads one finished log file from the directory held in adapter.state, then deletes the
         * older files. Holding the adapter's monitor stops two calls on the same adapter from
         * reading and deleting the same files at the same time.
         */
        @JvmStatic
        fun uploadLogs(adapter: FloatAdapter) {
            synchronized(adapter) {
                val file = adapter.state as File? ?: return
                // A null path, a missing path, a plain file or an empty directory ends the call
                // with nothing sent and nothing deleted.
                if (!file.exists() || !file.isDirectory || file.list().isEmpty()) {
                    return
                }
                val fileNames = ArrayList<String>()
                for (fileName in file.list()) {
                    fileNames.add(fileName)
                }
                // The names sort as strings, and with fixed-width yyyyMMdd names that order is
                // also the order of the days. The last entry is therefore the newest file.
                Collections.sort(fileNames)
                var fileName = fileNames[fileNames.size - 1]
                // fileCount is how many files, counted from the oldest, are deleted at the end.
                // Take three files where the newest is today's: the middle one is uploaded and
                // fileCount drops to 2, so today's file survives. If the upload fails, fileCount
                // drops to 1, so the middle file is kept as well.
                var fileCount = fileNames.size
                val today = SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().time) + ".log"
                // 当天的日志仍在写入，改为上传前一份
                if (fileName == today) {
                    // When today's file is the only one, there is no finished file to send.
                    if (fileNames.size < 2) {
                        return
                    }
                    fileName = fileNames[fileNames.size - 2]
                    fileCount--
                }
                val fileContent = AppUtils.readFile(file.absolutePath, fileName)
                // If building the JSON throws, the parameter stays blank, and a blank parameter
                // counts as a failed upload below.
                var jsonParam: String? = ""
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("type", "id")
                    jsonObject.put("error", fileContent)
                    jsonParam = jsonObject.toString()
                } catch (e: Exception) {
                    jsonParam = ""
                }
                adapter.extra as LogReporter
                // The upload goes through LogReporter.client, not through this adapter. That
                // client's state is read as the BugTrackMessageService that the (Context, url)
                // constructor stores.
                val client: FloatAdapter = LogReporter.client
                // The upload counts as done only when the service answers with JSON whose success
                // field is the boolean true. A blank parameter, a missing service, a thrown call,
                // a blank answer, unparsable JSON or any other success value all count as failure.
                val flag = if (CommonUtils.isBlank(jsonParam)) {
                    false
                } else {
                    val service = client.state as BugTrackMessageService?
                    if (service != null) {
                        val result = try {
                            service.logCollect(CommonUtils.encode(jsonParam))
                        } catch (e: Throwable) {
                            null
                        }
                        if (!CommonUtils.isBlank(result)) {
                            try {
                                JSONObject(result).opt("success") == true
                            } catch (e: Exception) {
                                false
                            }
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
                // 上传失败时保留刚才那份日志
                if (!flag) {
                    fileCount--
                }
                for (position in 0..<fileCount) {
                    File(file, fileNames[position]).delete()
                }
            }
        }
    }

    /**
     * Builds a binary class name and loads it through the ClassLoader held in state. The dots of
     * the relative name become $, so Outer.Inner becomes Outer$Inner. That part is joined after
     * the package name with a dot, and stands alone for the root package. Returns null when
     * loading fails or ReflectedKotlinClass.create gives null.
     */
    fun findKotlinClass(classId: ClassIdentifier, metadataVersion: BinaryMetadataVersion): FoundKotlinClass? {
        val relativeName = classId.relativeName.fullName.text.replace('.', '$')
        val packageName = classId.packageName
        val className = if (!packageName.fullName.isRoot()) "$packageName.$relativeName" else relativeName
        val loaded = ClassLoaders.tryLoadClass(state as ClassLoader, className)
        if (loaded != null) {
            val resource = ReflectedKotlinClass.create(loaded)
            if (resource != null) {
                return FoundKotlinClass(resource)
            }
        }
        return null
    }

    /**
     * Only builds the member signature from the field's name and descriptor and pairs it with this
     * instance in a CallbackWrapper. Nothing is looked up here.
     */
    fun visitField(name: SimpleName, desc: String): CallbackWrapper {
        val signature = MemberSig.fromFieldNameAndDesc(name.asString(), desc)
        return CallbackWrapper(this, signature)
    }

    /**
     * Wrapped menus are cached per support menu in the wrapper's menuCache. Repeated prepares
     * therefore hand the callback the same MenuWrapper instead of a new one each time.
     */
    fun onPrepareActionMode(mode: SupportActionMode, menu: Menu): Boolean {
        s0_2.b_2.c((extra as d0).B)
        val inner = state as CallbackWrapper
        val callback = inner.callback as ActionMode.Callback
        val wrappedMode = inner.wrapActionMode(mode)
        val menuCache = inner.menuCache as p1_2<Any?, Any?>
        var wrappedMenu = menuCache.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(inner.context as Context, menu as SupportMenuBuilder)
            menuCache.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu)
    }

    /**
     * Stores a BugTrackMessageService in state and a DataReportService in extra, both created from
     * the factory that was given url. This is the form that uploadLogs expects LogReporter.client
     * to have.
     */
    constructor(context: Context, url: String) {
        val rpcServiceFactory = ab_2()
        rpcServiceFactory.a(url)
        val rpcServiceFactoryWithUserDefinedIp = h_2(context)

        state = rpcServiceFactoryWithUserDefinedIp.a(
            BugTrackMessageService::class.java,
            rpcServiceFactory
        ) as BugTrackMessageService?

        extra = rpcServiceFactoryWithUserDefinedIp.a(
            DataReportService::class.java,
            rpcServiceFactory
        ) as DataReportService?
    }

    /**
     * Takes extra first and state second, the reverse of the field order. Swapped arguments only
     * fail later, at the first cast in a method.
     */
    constructor(extra: Any?, state: Any?) {
        this.extra = extra
        this.state = state
    }


    /**
     * In this form, state is the ClassLoader that findKotlinClass loads through.
     */
    constructor(classLoader: ClassLoader) {
        state = classLoader
        extra = ClassResourceLoader()
    }

    /**
     * In this form, state is the SerializerFactory and extra is the ConcurrentHashMap that
     * serializerFor fills.
     */
    constructor(serializerFactory: SerializerFactory) {
        state = serializerFactory
        extra = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Both fields stay null until they are assigned directly.
     */
    constructor()
    {

    }


    override fun trimToSize(size: Long) {
        (extra as i2_2).i(size)
    }

    /**
     * The width is always -1 (MATCH_PARENT). The height is the value read from the FAB, with 0
     * turned into -2 (WRAP_CONTENT); for example, 120 stays 120.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val configuredHeight = (extra as ExtendedFloatingActionButton).I
        return ViewGroup.LayoutParams(-1, if (configuredHeight == 0) -2 else configuredHeight)
    }

    /**
     * Returns whether the key was present. The object in extra is updated only when an entry was
     * actually removed.
     */
    override fun remove(key: CacheKey): Boolean {
        val cache = extra as i2_2
        val removed = (cache.c as LinkedHashMap<Any?, Any?>).remove(key)
        if (removed != null) {
            cache.b = cache.d() - cache.g(key, removed)
            cache.c(key, removed, null)
        }
        return removed != null
    }

    /**
     * A value of -1 fills the parent less its vertical padding and the FAB's vertical margins. For
     * example, a 200 px parent with 8 px padding top and bottom and 4 px margins gives 200 − 8 −
     * 16 = 176. Without a View parent, or under a WRAP_CONTENT parent, it falls back to the
     * wrapped FAB's measured height. Any value other than 0 and -2 is returned as it is.
     */
    override fun getHeight(): Int {
        val wrapTarget: View = (state as WrapContentSize).fab as ExtendedFloatingActionButton
        val fab = extra as ExtendedFloatingActionButton
        val configuredHeight = fab.I
        if (configuredHeight == -1) {
            if (fab.parent !is View) {
                return wrapTarget.measuredHeight
            }
            val parent = fab.parent as View
            val parentParams = parent.layoutParams
            if (parentParams != null && parentParams.height == -2) {
                return wrapTarget.measuredHeight
            }
            val paddingTop = parent.paddingTop
            val verticalPadding = parent.paddingBottom + paddingTop
            val margins = (fab.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.let { it.topMargin + it.bottomMargin } ?: 0
            return parent.height - margins - verticalPadding
        }
        if (configuredHeight != 0 && configuredHeight != -2) {
            return configuredHeight
        }
        return wrapTarget.measuredHeight
    }

    /**
     * Fills the parent's width less its horizontal padding and the FAB's side margins. It falls
     * back to the wrapped size's width when there is no View parent or the parent wraps its
     * content.
     */
    override fun getWidth(): Int {
        val wrapSize = state as WrapContentSize
        val fab: View = extra as ExtendedFloatingActionButton
        if (fab.parent !is View) {
            return wrapSize.getWidth()
        }
        val parent = fab.parent as View
        val parentParams = parent.layoutParams
        if (parentParams != null && parentParams.width == -2) {
            return wrapSize.getWidth()
        }
        val paddingLeft = parent.paddingLeft
        val horizontalPadding = parent.paddingRight + paddingLeft
        val margins = (fab.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { it.leftMargin + it.rightMargin } ?: 0
        return parent.width - margins - horizontalPadding
    }

    /**
     * The compare-and-set from 0 to 1 lets only the first cancel run the CancelCallback. Later
     * calls find 1 and do nothing.
     */
    override fun cancel() {
        if ((extra as AtomicInt).compareAndSet(0, 1)) {
            (state as CancelCallback).invoke()
        }
    }

    /**
     * Passes -1 to the same call that trimToSize makes.
     */
    override fun clear() {
        (extra as i2_2).i(-1L)
    }

    override fun getSize(): Long {
        return (extra as i2_2).d()
    }

    override fun onError(image: coil3.n_2?) {}

    /**
     * Keeps one serializer per Java class. When two threads miss at once, both build one,
     * putIfAbsent keeps the first one stored, and the later caller returns that stored entry, so
     * every caller gets the same serializer.
     */
    override fun serializerFor(kClass: KotlinClassRef): Serializer {
        val cache = extra as ConcurrentHashMap<Any, Any>
        val javaClass = ClassMapping.javaClassOf(kClass)
        var entry = cache[javaClass]
        if (entry == null) {
            entry = SerializerCacheEntry((state as SerializerFactory).invoke(kClass) as Serializer)
            val existing = cache.putIfAbsent(javaClass, entry)
            if (existing != null) {
                entry = existing
            }
        }
        return (entry as SerializerCacheEntry).serializer
    }

    /**
     * An image whose size is at most maxSize replaces any entry for the key. For example, with
     * maxSize 100 a size-40 image is stored here and a size-150 image is not. After storing, the
     * same trim call as trimToSize runs with the limit.
     */
    override fun set(key: CacheKey, image: coil3.n_2, extras: Map<*, *>, size: Long) {
        val cache = extra as i2_2
        val maxSize = cache.a
        val entries = cache.c as LinkedHashMap<Any?, Any?>
        if (size <= maxSize) {
            val entry = SizedCacheEntry(image, extras, size)
            val previous = entries.put(key, entry)
            val currentSize = cache.d()
            cache.b = cache.g(key, entry) + currentSize
            if (previous != null) {
                cache.b = cache.d() - cache.g(key, previous)
                cache.c(key, previous, entry)
            }
            cache.i(cache.a)
            return
        }
        // 超过上限的图片不进强引用缓存，转交给弱引用缓存
        val previous = entries.remove(key)
        if (previous != null) {
            cache.b = cache.d() - cache.g(key, previous)
            cache.c(key, previous, null)
        }
        (state as WeakCache).set(key, image, extras, size)
    }

    override fun getPaddingEnd(): Int {
        return (extra as ExtendedFloatingActionButton).B
    }

    override fun getPaddingStart(): Int {
        return (extra as ExtendedFloatingActionButton).A
    }

    /**
     * On a hit, returns a new CachedImage holding the stored image and extras without the size; on
     * a miss, returns null.
     */
    override fun get(key: CacheKey): CachedImage? {
        val entry = ((extra as i2_2).c as LinkedHashMap<Any?, Any?>)[key] as SizedCacheEntry?
        if (entry != null) {
            return CachedImage(entry.image, entry.extras)
        }
        return null
    }


    /**
     * When permission is granted, the call continues straight into createFloatWindow. When it is
     * refused, the message passed to notifyCreateFailed is not one of the three it rethrows, so it
     * only reaches the createResult callback.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            createFloatWindow()
            return
        }
        notifyCreateFailed("No permission exception. You need to turn on overlay permissions.")
    }

    /**
     * Turns the given image, if there is one, into a Painter and hands it to the holder in extra.
     * A null image hands over a null painter.
     */
    override fun onStart(image: coil3.n_2?) {
        val painterHolder = extra as coil3.compose.n_2
        val painter: Painter? = if (image != null) {
            AppUtils.toPainter(image, (state as coil3.request.h_2).a, painterHolder.p)
        } else {
            null
        }
        coil3.compose.n_2.k(painterHolder, coil3.compose.k_2(painter))
    }

    override fun onSuccess(image: coil3.n_2) {}

}
