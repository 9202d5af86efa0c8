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
 * book; its options sheet switches the author and the summary off, and the card hides them.
 */
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class ShareImageTest {

    @org.junit.Test
    fun bookCardHidesTheFieldsSwitchedOff() {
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
