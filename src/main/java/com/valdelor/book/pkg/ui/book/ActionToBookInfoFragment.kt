/*
 * Navigation action to the book info destination, carrying one book id as a string argument under
 * the key bookId.
 */
package com.valdelor.book.pkg.ui.book

import android.os.Bundle
import com.valdelor.book.pkg.R
import androidx.navigation.NavDirections

data class ActionToBookInfoFragment(
    val bookId: String,

    ) : NavDirections {

    override val actionId: Int = R.id.action_to_bookInfoFragment
    override val arguments: Bundle
        get() = Bundle().apply { putString("bookId", bookId) }
}
