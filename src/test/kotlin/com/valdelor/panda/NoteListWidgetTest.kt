package com.valdelor.panda

import android.content.Intent
import android.view.View
import android.view.ViewGroup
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
 * Job 39's scrolling note list: with two notes (each with its thought) imported into a book, the note-list widget is
 * placed and its config page saved; the widget then shows the book, and its list (read from the list service's
 * factory, as the launcher reads it) holds both notes, each under its thought.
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
        NoteSteps.importPastedNote(main, "雪国之书", "第二条笔记", "又一个想法")

        val id = WidgetSteps.place(NoteListWidgetProvider::class.java)
        val page = WidgetSteps.configure(id, "书籍过滤")
        assertTrue(BookSteps.waitFor { AppHost.texts(page).any { it in listOf("第一条笔记", "第二条笔记") } })
        scrollDown(page)
        assertTrue(AppHost.tap(page, "保存"))
        val drawn = WidgetSteps.drawn(id) { "《雪国之书》" in it }
        assertTrue("the widget shows the notes' book: $drawn", "《雪国之书》" in drawn)

        val rows = rows(id)
        assertEquals("the list holds the book's notes: $rows", setOf(setOf("第一条笔记", "我的想法"), setOf("第二条笔记", "又一个想法")), rows.map { it.toSet() }.toSet())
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
        fun all(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString()).filter { v.visibility == View.VISIBLE && it.isNotBlank() }
            is ViewGroup -> (0 until v.childCount).flatMap { all(v.getChildAt(it)) }
            else -> emptyList()
        }
        return (0 until factory.count).map { all(factory.getViewAt(it).apply(app, FrameLayout(app))) }
    }
}
