/*
 * Handles taps on the share-books settings screen, choosing the action by the kind number given at
 * construction. Kinds 0 and 1 open item popups on the fragment's activity and pass the choice to
 * separate callbacks. Any other kind toggles the book-name flag in the fragment's config.
 */
package com.valdelor.book.pkg.ui.share.books

import android.view.View
import com.valdelor.book.pkg.ui.book.status.StatusLambda
import com.valdelor.panda.shared.domain.share.BooksShareConfig
import com.valdelor.panda.shared.domain.share.shareTypeLabel as typeLabel
import app.helper.TextUtil

class ShareBooksClickListener(val fragment: ShareBooksConfigFragment, val kind: Int): View.OnClickListener {
  override fun onClick(p1: View?) {
    when(kind) {
      0 -> {
        // Nothing is shown while the fragment has no activity.
        fragment.mActivity?.let { activity ->
          TextUtil.showItemsPopup(
            activity,
            fragment.binding.itemShareImageType,
            listOf("熊猫1", "熊猫2", "竹子"),
            ShareBooksLambda2(fragment, 0)
          )
        }
      }
      1 -> {
        val entries = BooksShareConfig.Type.entries
        // Labels keep the order of entries, and both lists are handed on together so a picked
        // index maps back to its type.
        val labels = entries.map { it.typeLabel() }
        fragment.mActivity?.let { activity ->
          TextUtil.showItemsPopup(
            activity,
            fragment.binding.itemType.contentView,
            labels,
            StatusLambda(20, entries, fragment)
          )
        }
      }
      else -> {
        // The new config is stored before refresh and confirm so both see the toggled value.
        fragment.mConfig = fragment.mConfig.copy(showBookName = !fragment.mConfig.showBookName)
        fragment.refreshSettings()
        fragment.onConfirm(fragment.mConfig)
      }
    }
  }
}
