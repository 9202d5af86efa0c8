/*
 * Describes a navigation from the book info screen to the chapter edit screen, carrying the book
 * id as a string argument under the key "bookId"; two instances are equal and hash alike exactly
 * when their book ids match.
 */
package com.valdelor.book.app.ui.book.info

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valdelor.book.pkg.R

class ActionBookInfoToChapterEdit(public val bookId: String) : NavDirections {
  override val actionId: Int = R.id.action_bookInfoFragment_to_chapterEditFragment

  override val arguments: Bundle
    get() {
      // A new Bundle is built on every read, so callers never share one.
      val result = Bundle()
      result.putString("bookId", this.bookId)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionBookInfoToChapterEdit

    if (bookId != other.bookId) return false

    return true
  }

  override fun hashCode(): Int = bookId.hashCode()

  override fun toString(): String = "ActionBookInfoFragmentToChapterEditFragment(bookId=$bookId)"
}
