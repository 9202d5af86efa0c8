package com.valdelor.book.pkg.ui.notedetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.content.IntentCompat
import com.blankj.utilcode.util.SizeUtils
import kotlinx.parcelize.Parcelize

/**
 * What the full-screen note page shows: the thought, the excerpt, the chapter title, the page (-1
 * for none) and the tag names.
 */
@Parcelize
data class NoteFullScreenContent(
    val thought: String,
    val note: String,
    val chapter: String?,
    val page: Int,
    val tags: List<String>,
) : Parcelable

/**
 * The note on a page of its own, in the colours of the note detail page it was opened from: the
 * excerpt, then the thought, then the chapter, page and tags, one block after another.
 */
class NoteFullScreenWebActivity : ComponentActivity() {

    companion object {
        private const val EXTRA_CONTENT = "note_content"
        private const val EXTRA_BACKGROUND = "background_color"
        private const val EXTRA_TEXT_COLOR = "text_color"

        fun getStartIntent(context: Context, content: NoteFullScreenContent, backgroundColor: Int, textColor: Int): Intent =
            Intent(context, NoteFullScreenWebActivity::class.java)
                .putExtra(EXTRA_CONTENT, content)
                .putExtra(EXTRA_BACKGROUND, backgroundColor)
                .putExtra(EXTRA_TEXT_COLOR, textColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = IntentCompat.getParcelableExtra(intent, EXTRA_CONTENT, NoteFullScreenContent::class.java)
        if (content == null) {
            finish()
            return
        }
        val lines = listOfNotNull(
            content.note.takeIf { it.isNotEmpty() },
            content.thought.takeIf { it.isNotEmpty() },
            content.chapter?.takeIf { it.isNotEmpty() },
            content.page.takeIf { it != -1 }?.let { "P$it" },
            content.tags.takeIf { it.isNotEmpty() }?.joinToString("  ") { "#$it" },
        )
        val padding = SizeUtils.dp2px(24f)
        val text = TextView(this).apply {
            this.text = lines.joinToString("\n\n")
            textSize = 18f
            setTextColor(intent.getIntExtra(EXTRA_TEXT_COLOR, 0xFF000000.toInt()))
            setPadding(padding, padding, padding, padding)
            // A tap anywhere on the text closes the page.
            setOnClickListener { finish() }
        }
        setContentView(ScrollView(this).apply {
            setBackgroundColor(intent.getIntExtra(EXTRA_BACKGROUND, 0xFFFFFFFF.toInt()))
            addView(text)
        })
    }
}
