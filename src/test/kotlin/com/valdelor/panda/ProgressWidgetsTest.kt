package com.valdelor.panda

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.content.BroadcastReceiver
import org.robolectric.shadows.ShadowBroadcastPendingResult
import org.robolectric.util.ReflectionHelpers
import android.appwidget.AppWidgetProviderInfo
import android.content.pm.PackageManager
import org.xmlpull.v1.XmlPullParser
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.Assert.assertTrue
import com.valdelor.book.pkg.widget.book.BookWidgetProvider
import com.valdelor.book.pkg.widget.book.bar.BookBarWidgetReceiver
import com.valdelor.book.pkg.widget.book.calendar.BookCalendarWidgetReceiver
import com.valdelor.book.pkg.widget.summary.bar.SummaryBarWidgetReceiver
import com.valdelor.book.pkg.widget.summary.calendar.SummaryCalendarWidgetReceiver
import com.valdelor.book.pkg.widget.heatmap.HeatMapWidgetProvider
import com.valdelor.panda.shared.domain.user.User
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext
import storage.KeyValueStore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The host's side of a home-screen widget: placing it, opening its config page, reading what it draws. */
object WidgetSteps {
    private val app get() = RuntimeEnvironment.getApplication()
    val manager: AppWidgetManager get() = AppWidgetManager.getInstance(app)

    private var lastId = 40

    /** What Android's startup provider does before the app runs: WorkManager (Glance's sessions, the widgets' workers). */
    fun startWorkManager() {
        org.robolectric.shadows.ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
        androidx.startup.AppInitializer.getInstance(app).initializeComponent(androidx.work.WorkManagerInitializer::class.java)
    }

    /** Job 19's way to a record: 补录阅读时间 from a long press on the Me tab, untimed, [minutes] long, saved; with
     *  [pages], read from page to page (the book's progress set to 页码 of 100 pages on its first record); with [remark],
     *  that remark typed on the remark page. */
    fun addRecord(main: Activity, minutes: String, pages: IntRange? = null, remark: String? = null) {
        check(ReadingSteps.longPress(main, "Me"))
        val record = AppHost.settle(main)
        check(AppHost.press(record, "item_time_type") && AppHost.press(record, "item_duration"))
        BookSteps.typeInPopup(record, minutes)
        check(AppHost.tap(record, "OK"))
        if (pages != null) pageRange(record, pages)
        if (remark != null) remark(record, remark)
        check(AppHost.press(record, "btn_save"))
        check(BookSteps.waitFor { record.isFinishing })
    }

    private fun remark(record: Activity, remark: String) {
        check(AppHost.press(record, "item_remark"))
        val input = AppHost.settle(record)
        input.findViewById<android.widget.EditText>(input.resources.getIdentifier("et_content", "id", input.packageName))!!.setText(remark)
        check(AppHost.press(input, "btn_ok"))
        val asked = shadowOf(record).peekNextStartedActivityForResult()
        shadowOf(record).receiveResult(asked.intent, shadowOf(input).resultCode, shadowOf(input).resultIntent)
        AppHost.idle()
    }

    private fun pageRange(record: Activity, pages: IntRange) {
        fun view(idName: String) = AppHost.roots(record).asReversed().firstNotNullOfOrNull {
            it.findViewById<android.view.View>(record.resources.getIdentifier(idName, "id", record.packageName)) }!!
        if (view("item_progress_type").isShown) {
            check(AppHost.press(record, "item_progress_type") && AppHost.tap(record, "页码")) { "no 页码 in ${AppHost.texts(record)}" }
            BookSteps.typeInPopup(record, "100")
            check(AppHost.tap(record, "OK"))
        }
        check(AppHost.press(record, "item_end_position"))
        (view("et_start") as android.widget.EditText).setText(pages.first.toString())
        (view("et_end") as android.widget.EditText).setText(pages.last.toString())
        check(AppHost.press(record, "btn_confirm"))
    }

    /** A member, stored by the test alone (the app's membership server always refuses): the widgets' paid path. */
    fun member() {
        val user = User(id = 1, vipExpireAt = -1L)
        GlobalContext.get().get<KeyValueStore>().putString("user", Json.encodeToString(User.serializer(), user))
    }

    /** Places a widget of [provider] on the home screen, as the launcher does, and returns its id. */
    fun place(provider: Class<out AppWidgetProvider>): Int {
        val component = ComponentName(app, provider)
        val meta = app.packageManager.getReceiverInfo(component, PackageManager.GET_META_DATA).metaData
        val xml = app.resources.getXml(meta.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
        while (xml.next() != XmlPullParser.START_TAG) continue
        val ns = "http://schemas.android.com/apk/res/android"
        val info = AppWidgetProviderInfo().apply {
            this.provider = component
            configure = xml.getAttributeValue(ns, "configure")?.let { ComponentName(app.packageName, it) }
            initialLayout = xml.getAttributeResourceValue(ns, "initialLayout", 0)
            minWidth = 250; minHeight = 250
        }
        val id = ++lastId
        shadowOf(manager).addBoundWidget(id, info)
        manager.updateAppWidgetOptions(id, android.os.Bundle().apply {
            listOf(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH,
                AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT).forEach { putInt(it, 250) }
        })
        deliver(provider, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        return id
    }

    /** Hands [intent] to the manifest's receiver [provider] alone, as Android delivers an explicit broadcast (Robolectric
     *  hands it to every receiver whose filter matches the action), and returns once the receiver has handled it: a
     *  receiver that went on asynchronously (goAsync) when it finishes its pending result, as Android counts it. */
    fun deliver(provider: Class<*>, intent: Intent) {
        val receiver = shadowOf(app).registeredReceivers.first { it.broadcastReceiver.javaClass == provider }.broadcastReceiver
        val result = ReflectionHelpers.callStaticMethod<BroadcastReceiver.PendingResult>(ShadowBroadcastPendingResult::class.java, "create",
            ReflectionHelpers.ClassParameter.from(Int::class.java, 0), ReflectionHelpers.ClassParameter.from(String::class.java, null),
            ReflectionHelpers.ClassParameter.from(android.os.Bundle::class.java, null), ReflectionHelpers.ClassParameter.from(Boolean::class.java, false))
        ReflectionHelpers.callInstanceMethod<Unit>(receiver, "setPendingResult", ReflectionHelpers.ClassParameter.from(BroadcastReceiver.PendingResult::class.java, result))
        receiver.onReceive(app, intent)
        check(BookSteps.waitFor { receiver.pendingResult != null || shadowOf(result).future.isDone }) { "${provider.simpleName} never finished the broadcast" }
        AppHost.idle()
    }

    /** Opens the config page of the placed widget [id], as the launcher does right after placing it, and waits for it
     *  to show [shows]. */
    fun configure(id: Int, shows: String): Activity {
        val info = manager.getAppWidgetInfo(id)
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(info.configure)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        return Robolectric.buildActivity(Class.forName(info.configure.className) as Class<Activity>, intent).setup().get()
            .also { page -> check(BookSteps.waitFor { shows in AppHost.texts(page) }) { "config page: ${AppHost.texts(page)}" } }
    }

    /** Lets the clock run (Glance's sessions wait on the main looper's clock) until the widget [id] shows [done]. */
    fun drawn(id: Int, done: (List<String>) -> Boolean): List<String> {
        repeat(300) { if (done(texts(id))) return texts(id); Thread.sleep(50); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
        return texts(id)
    }

    /** The texts that the widget [id] shows on the home screen now. */
    fun texts(id: Int): List<String> {
        val view = shadowOf(manager).getViewFor(id) ?: return emptyList()
        fun all(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { all(v.getChildAt(it)) }
            else -> emptyList()
        }
        return all(view).filter { it.isNotBlank() }
    }

    /** The picture that the widget [id] shows on the home screen (a widget drawn as one bitmap), once it is drawn. */
    fun picture(id: Int): android.graphics.Bitmap? {
        fun image(v: View?): android.graphics.Bitmap? = when (v) {
            is android.widget.ImageView -> (v.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { image(v.getChildAt(it)) }
            else -> null
        }
        repeat(300) { image(shadowOf(manager).getViewFor(id))?.let { return it }; Thread.sleep(50); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
        return null
    }

    /** The texts of the widget [id] with its lists' rows: a launcher draws a list's rows from the list's items in the
     *  widget's views, which the shadow's plain view leaves out; each row is drawn here as the launcher draws it. */
    fun listTexts(id: Int): List<String> {
        val info = ReflectionHelpers.getField<Map<Int, Any>>(shadowOf(manager), "widgetInfos")[id] ?: return emptyList()
        fun rows(views: Any?): List<android.widget.RemoteViews> = when (views) {
            is android.widget.RemoteViews.RemoteCollectionItems -> (0 until views.itemCount).map { views.getItemView(it) }
            is android.widget.RemoteViews -> listOf("mActions", "mSizedRemoteViews").flatMap { ReflectionHelpers.getField<List<Any>?>(views, it).orEmpty() }.flatMap { rows(it) }
            null -> emptyList()
            else -> views.javaClass.declaredFields.filter { it.name == "mNestedViews" || it.name == "mItems" }.flatMap { rows(ReflectionHelpers.getField(views, it.name)) }
        }
        fun all(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { all(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(id) + rows(ReflectionHelpers.getField(info, "lastRemoteViews")).distinct().flatMap { all(it.apply(app, android.widget.FrameLayout(app))) }.filter { it.isNotBlank() }
    }
}

/**
 * Job 38: with a hand-added book and a 25-minute record, the single-book widget and the four Glance progress and
 * statistics widgets are placed, each config page opens for the placed id and shows the book, and is saved; the
 * single-book widget draws the book, the Glance ones the non-member lock (the app stays unpaid). Then, with a member
 * stored by the test alone, an update draws the figures of the book and the month, and the heat-map widget, placed, draws
 * its map.
 */
@RunWith(RobolectricTestRunner::class)
class ProgressWidgetsTest {

    @Test
    fun progressWidgetsArePlacedConfiguredAndDrawn() {
        WidgetSteps.startWorkManager()
        val main = BookSteps.addBookByHand("雪国之书")
        WidgetSteps.addRecord(main, "25")

        val single = WidgetSteps.place(BookWidgetProvider::class.java)
        WidgetSteps.configure(single, "雪国之书").let { assertTrue(AppHost.press(it, "btn_save")) }
        val drawn = WidgetSteps.drawn(single) { "雪国之书" in it }
        assertTrue("the single-book widget draws the chosen book: $drawn", "雪国之书" in drawn)

        val glance = listOf(BookBarWidgetReceiver::class.java, BookCalendarWidgetReceiver::class.java,
            SummaryBarWidgetReceiver::class.java, SummaryCalendarWidgetReceiver::class.java).associateWith { WidgetSteps.place(it) }
        glance.forEach { (provider, id) ->
            val page = WidgetSteps.configure(id, "雪国之书")
            assertTrue(AppHost.tap(page, "保存") || AppHost.press(page, "btn_save"))
            val locked = WidgetSteps.drawn(id) { "开通会员解锁" in it }
            assertTrue("${provider.simpleName} shows the non-member lock: $locked", "开通会员解锁" in locked)
        }

        WidgetSteps.member()
        val figures = mapOf(BookBarWidgetReceiver::class.java to "雪国之书", BookCalendarWidgetReceiver::class.java to "已读1天",
            SummaryCalendarWidgetReceiver::class.java to "已读1天")
        figures.forEach { (provider, shows) ->
            val id = WidgetSteps.place(provider)
            val page = WidgetSteps.configure(id, "雪国之书")
            assertTrue(AppHost.tap(page, "保存") || AppHost.press(page, "btn_save"))
            val drawn = WidgetSteps.drawn(id) { it.any { text -> shows in text } }
            assertTrue("${provider.simpleName} draws its figures for a member: $drawn", drawn.any { shows in it })
        }

        val heatMap = WidgetSteps.picture(WidgetSteps.place(HeatMapWidgetProvider::class.java))
        assertTrue("the heat-map widget draws its map: $heatMap", heatMap != null && heatMap.width > 1 && heatMap.height > 1)
    }
}
