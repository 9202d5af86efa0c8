package com.valdelor.book.ui.search

import android.app.Activity
import androidx.fragment.app.Fragment
import com.evdavex.mojito.entension.setVisibilityByFlag
import com.valdelor.book.pkg.databinding.CellSearchBookBinding
import com.valdelor.book.pkg.extension.book.loadCover
import com.valdelor.panda.shared.domain.search.LinkBook
import kotlin.properties.ReadOnlyProperty

/**
 * The fragment's string argument stored under the property's own name (the nav route's argument
 * of that name); a missing argument reads as the empty string.
 */
fun Fragment.stringArgument(): ReadOnlyProperty<Fragment, String> =
    ReadOnlyProperty { fragment, property -> fragment.arguments?.getString(property.name).orEmpty() }

/** Closes the hosting screen with no result: the caller gets RESULT_CANCELED. */
fun Fragment.finishWithNonResult() {
    val activity = requireActivity()
    activity.setResult(Activity.RESULT_CANCELED)
    activity.finish()
}

/** Shows an online search result in its cell: cover, name, author, publisher (hidden when empty) and introduction. */
fun CellSearchBookBinding.bindTo(book: LinkBook) {
    ivCover.loadCover(book.cover)
    tvBookName.text = book.name
    tvAuthor.text = book.author
    tvPublisher.text = book.publisher
    tvPublisher.setVisibilityByFlag(book.publisher.isNotEmpty())
    tvIntro.text = book.intro
}
