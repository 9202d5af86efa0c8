/*
 * Handles a long press by passing the fragment's book-name text to i_2.a, then returns true to
 * consume the event.
 */
package com.valdelor.book.pkg.ui.book

import android.view.View
import com.blankj.utilcode.util.i_2
import com.valdelor.book.pkg.databinding.FragmentBookBinding

class BookNameLongClickListener(val fragment: BookFragment) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        // The !! throws NullPointerException if the fragment's binding is null.
        i_2.a((fragment.binding!! as FragmentBookBinding).tvBookName.text)
        return true
    }
}
