package com.valdelor.panda

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import com.valdelor.book.pkg.widget.note.list.NoteListWidgetProvider
import com.valdelor.book.pkg.widget.note.list.NoteListWidgetService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * Job 39's scrolling note list: with two notes (each with its thought) of a book, pasted with dates a day apart, and one
 * of another book, the note-list widget is placed; on its config page the first book is picked in the book filter's
 * picker, the order Now to past and the style 上书简下想法 in their menus, and the page saved; the widget then shows the
 * book, and its list (read from the list service's factory, as the launcher reads it) holds that book's two notes
 * alone, newest first, each above its thought.
 */
@RunWith(RobolectricTestRunner::class)
class NoteListWidgetTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun noteListWidgetListsTheBooksNotes() {
        WidgetSteps.startWorkManager()
        AppHost.holdInfiniteAnimations()
        val main = BookSteps.addBookByHand("雪国之书")
        NoteSteps.importPastedNote(main, "雪国之书", "第一条笔记", "我的想法")
        NoteSteps.importPastedNote(main, "雪国之书", "第二条笔记", "又一个想法", date = "2026-12-02")
        NoteSteps.importPastedNote(BookSteps.addAnotherBook(main, "春琴抄"), "春琴抄", "别书笔记", "别书想法")

        val id = WidgetSteps.place(NoteListWidgetProvider::class.java)
        val page = WidgetSteps.configure(id, "书籍过滤")
        assertTrue(BookSteps.waitFor { AppHost.texts(page).any { it in listOf("第一条笔记", "第二条笔记", "别书笔记") } })
        // The book filter's + opens the sheet's book picker: 雪国之书 ticked and confirmed stands in the filter.
        assertTrue(AppHost.tap(page, "+"))
        BookSteps.waitFor { LibSteps.frames(page); "春琴抄" in AppHost.texts(page) }
        assertTrue("the picker lists the shelf: ${AppHost.texts(page)}", "春琴抄" in AppHost.texts(page))
        assertTrue(AppHost.tap(page, "雪国之书") && AppHost.tap(page, "确定"))
        BookSteps.waitFor { LibSteps.frames(page); "移除" in AppHost.texts(page) }
        assertTrue("the filter holds the book: ${AppHost.texts(page)}", "移除" in AppHost.texts(page))
        // The order: newest first (Now to past), and the note style: 上书简下想法, each picked from its menu.
        scrollDown(page)
        assertTrue(AppHost.tap(page, "随机") && BookSteps.waitFor { AppHost.tapInWindows("Now to past") })
        assertTrue(AppHost.tap(page, "上想法下书简") && BookSteps.waitFor { AppHost.tapInWindows("Note above, thought below") })
        assertTrue(BookSteps.waitFor { LibSteps.frames(page); "上书简下想法" in AppHost.texts(page) })
        assertTrue(AppHost.tap(page, "保存"))
        val drawn = WidgetSteps.drawn(id) { "《雪国之书》" in it }
        assertTrue("the widget shows the notes' book: $drawn", "《雪国之书》" in drawn)

        // Each row: its upper line, then its lower line; the other book's note is filtered out.
        val expected = listOf(listOf("第二条笔记", "又一个想法"), listOf("第一条笔记", "我的想法"))
        var listed = emptyList<List<String>>()
        BookSteps.waitFor { listed = rows(id); listed == expected }
        assertEquals("the list holds the book's two notes, newest first, note above thought", expected, listed)
    }

    /** The rows the launcher draws in the widget [id]'s list: it connects to the list service the widget's views name,
     *  with the widget's intent, and draws each row the service's factory gives. */
    private fun rows(id: Int): List<List<String>> {
        val info = ReflectionHelpers.getField<Map<Int, Any>>(shadowOf(WidgetSteps.manager), "widgetInfos")[id]!!
        fun intents(v: Any?): List<Intent> = when (v) {
            is RemoteViews -> listOf("mActions", "mLandscape", "mPortrait").flatMap { f ->
                when (val x = ReflectionHelpers.getField<Any?>(v, f)) { is List<*> -> x.flatMap { intents(it) }; else -> intents(x) } }
            null -> emptyList()
            else -> generateSequence<Class<*>>(v.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                .filter { it.type == Intent::class.java }.map { it.isAccessible = true; it.get(v) as Intent }.toList()
        }
        val intent = intents(ReflectionHelpers.getField(info, "lastRemoteViews")).first { it.component?.className == NoteListWidgetService::class.java.name }
        val factory = Robolectric.buildService(NoteListWidgetService::class.java).create().get().onGetViewFactory(intent)
        factory.onCreate()
        factory.onDataSetChanged()
        fun line(row: View, name: String) = row.findViewById<TextView>(app.resources.getIdentifier(name, "id", app.packageName))
            ?.takeIf { it.visibility == View.VISIBLE }?.text?.toString()
        return (0 until factory.count).map { factory.getViewAt(it).apply(app, FrameLayout(app)).let { row -> listOfNotNull(line(row, "tv_thought"), line(row, "tv_note")) } }
    }
}

/**
 * Job 39's note-list widget placed twice (the host enables its provider with the first): when one is removed from the
 * home screen, the other's daily update alarm stays set.
 */
@RunWith(RobolectricTestRunner::class)
class NoteListWidgetRemoveOneTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun removingOneKeepsTheOthersDailyUpdate() {
        WidgetSteps.startWorkManager()
        AppHost.startAgreed()
        val provider = NoteListWidgetProvider::class.java
        WidgetSteps.deliver(provider, Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(ComponentName(app, provider)))
        val removed = WidgetSteps.place(provider)
        WidgetSteps.place(provider)
        WidgetSteps.deliver(provider, Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setComponent(ComponentName(app, provider))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, removed))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertTrue("the widget left still updates daily", alarms.any { alarm ->
            alarm.operation?.let { shadowOf(it).savedIntent.component?.className } == provider.name })
    }
}
