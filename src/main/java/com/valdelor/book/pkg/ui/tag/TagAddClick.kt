package com.valdelor.book.pkg.ui.tag

import androidx.lifecycle.ViewModelProvider
import app.core.showInputDialog
import com.valdelor.book.pkg.ui.shelf.tag.BookTagViewModel
import com.valdelor.book.pkg.ui.tag.note.NoteTagFragment
import com.valdelor.panda.shared.domain.tag.TagType

/**
 * The tag page's add button: on the note tag page it opens that page's add-tag prompt, on the book
 * tag page the same prompt adds a book tag through the view model that page shares with the activity.
 */
class TagAddClick(private val activity: TagActivity) : () -> Unit {
    override fun invoke() {
        when (val page = activity.fragments[activity.binding.viewPager.currentItem]) {
            is NoteTagFragment -> page.addTag()
            else -> showInputDialog(activity, "添加标签", "", "请输入标签名称") { name ->
                ViewModelProvider(activity)[BookTagViewModel::class.java].addTag(name, TagType.BOOK)
            }
        }
    }
}
