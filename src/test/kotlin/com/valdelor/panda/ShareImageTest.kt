package com.valdelor.panda

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.robolectric.Shadows.shadowOf

/** What the app sends to another app: the chooser's ACTION_SEND, whose stream the receiving app opens. */
object ShareSteps {

    /** The ACTION_SEND that the app last handed to the system's chooser, or null when it sent none. */
    fun sent(activity: Activity): Intent? {
        val started = generateSequence { shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity }
            .firstOrNull { it.action == Intent.ACTION_CHOOSER } ?: return null
        @Suppress("DEPRECATION")
        return started.getParcelableExtra(Intent.EXTRA_INTENT)
    }

    /** The content URI that the last share carries, once the app has sent it. */
    fun sentUri(activity: Activity): Uri {
        var intent: Intent? = null
        check(BookSteps.waitFor { sent(activity)?.also { intent = it } != null }) { "nothing was sent" }
        @Suppress("DEPRECATION")
        return intent!!.getParcelableExtra(Intent.EXTRA_STREAM)!!
    }

    /** The bytes of the last shared file, read through its content URI as the receiving app reads them. */
    fun sentBytes(activity: Activity): ByteArray =
        activity.contentResolver.openInputStream(sentUri(activity))!!.use { it.readBytes() }

    fun sentText(activity: Activity): String = String(sentBytes(activity))
}

/**
 * Job 32, the book card: the share page that the book's review options open (ShareBookActivity.start) shows the
 * book; its options sheet switches the author and the summary off, and the card hides them. The card, the book's
 * reading timeline and the books of a tag and of an author are each saved to the album and sent to another app.
 */
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class ShareImageTest {

    @org.junit.Test
    fun bookCardHidesTheFieldsSwitchedOffAndImagesAreSavedAndSent() {
        val main = BookSteps.addBookByHand("雪国之书")
        val book = org.koin.core.context.GlobalContext.get().get<com.valdelor.panda.shared.base.app.AppBookViewModel>()
            .books.value.single { it.name == "雪国之书" }
        com.valdelor.book.pkg.ui.share.book.ShareBookActivity.start(book.id)
        val card = AppHost.settle(main)
        org.junit.Assert.assertTrue("the card names the book: ${AppHost.texts(card)}", "雪国之书" in AppHost.texts(card))
        fun shown(id: String) = card.findViewById<android.view.View>(card.resources.getIdentifier(id, "id", card.packageName))!!.visibility == android.view.View.VISIBLE
        org.junit.Assert.assertTrue(shown("tv_author") && shown("tv_read_time"))
        org.junit.Assert.assertTrue(AppHost.press(card, "iv_menu"))
        org.junit.Assert.assertTrue(AppHost.press(card, "item_show_author") && AppHost.press(card, "item_show_intro"))
        org.junit.Assert.assertTrue("author and summary hidden, the reading time still shown", !shown("tv_author") && !shown("tv_intro") && shown("tv_read_time"))
        savedAndSent(card)
        timelineTagAndAuthorBooksAreSavedAndSent(main, book)
    }

    /** The page's save button puts a PNG in the album, and its share button sends one through a content URI. */
    private fun savedAndSent(page: android.app.Activity) {
        val before = MediaStoreSteps.album().size
        // the user looks at the page a moment first: its buttons drop a tap that comes within half a second of the clock's start
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        org.junit.Assert.assertTrue(AppHost.press(page, "iv_save"))
        org.junit.Assert.assertTrue("${page.javaClass.simpleName} saves a PNG to the album", BookSteps.waitFor { MediaStoreSteps.album().drop(before).any { it.isPng() } })
        org.junit.Assert.assertTrue(AppHost.press(page, "iv_share"))
        org.junit.Assert.assertTrue("${page.javaClass.simpleName} sends a PNG", ShareSteps.sentBytes(page).isPng())
    }

    private fun ByteArray.isPng() = size > 100 && this[0] == 0x89.toByte() && this[1] == 'P'.code.toByte()

    @org.junit.Before
    fun album() = MediaStoreSteps.install()

    /** The book's reading timeline, the books of a tag and the books of its author, each saved and sent. */
    private fun timelineTagAndAuthorBooksAreSavedAndSent(main: android.app.Activity, book: com.valdelor.panda.shared.domain.book.Book) {
        val koin = org.koin.core.context.GlobalContext.get()
        val tag = kotlinx.coroutines.runBlocking {
            koin.get<com.valdelor.panda.shared.domain.tag.TagUseCase>().addTag("冬天", com.valdelor.panda.shared.domain.tag.TagType.BOOK, 0)
                .also { koin.get<com.valdelor.panda.shared.domain.rel.BookTagRelUseCase>().attachBooksWithTags(listOf(book.id), listOf(it.id)) }
        }
        android.os.Bundle().apply { putString("book_id", book.id) }.let { com.blankj.utilcode.util.ActivityUtils.startActivity(it, com.valdelor.book.pkg.ui.share.book.ShareBookTimelineActivity::class.java) }
        savedAndSent(AppHost.settle(main).also { org.junit.Assert.assertTrue("雪国之书" in AppHost.texts(it)) })
        com.valdelor.book.pkg.ui.main.shelf.tag.ShareTagAction(tag.id).invoke()
        val tagged = AppHost.settle(main)
        org.junit.Assert.assertTrue("the tag's books: ${AppHost.texts(tagged)}", BookSteps.waitFor { "雪国之书" in AppHost.texts(tagged) })
        savedAndSent(tagged)
        com.valdelor.book.pkg.ui.main.shelf.tag.ShareAuthorAction(book.author).invoke()
        val authored = AppHost.settle(main)
        org.junit.Assert.assertTrue("the author's books: ${AppHost.texts(authored)}", BookSteps.waitFor { "雪国之书" in AppHost.texts(authored) })
        savedAndSent(authored)
    }

}

/** Job 32, the note card: it shows the note; its VIP-only options ask a non-member to look at VIP instead of switching. */
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class NoteCardTest {

    @org.junit.Test
    fun noteCardShowsTheNoteAndKeepsVipOptionsLocked() {
        val main = BookSteps.addBookByHand("雪国之书")
        NoteSteps.importPastedNote(main, "雪国之书", "第一条笔记", "我的想法")
        val note = kotlinx.coroutines.runBlocking { org.koin.core.context.GlobalContext.get().get<com.valdelor.panda.shared.domain.note.NoteUseCase>().getAllNotes() }.single()
        com.valdelor.book.pkg.ui.share.note.NoteShareActivity.start(note.note.id)
        val card = AppHost.settle(main)
        org.junit.Assert.assertTrue("the card shows the note: ${AppHost.texts(card)}", BookSteps.waitFor { listOf("雪国之书", "第一条笔记", "我的想法").all { it in AppHost.texts(card) } })
        org.junit.Assert.assertTrue(AppHost.press(card, "iv_menu") && AppHost.press(card, "item_show_author"))
        org.junit.Assert.assertTrue("a non-member is asked to look at VIP: ${AppHost.windowTexts()}", AppHost.windowTexts().any { "VIP专属" in it })
    }
}
