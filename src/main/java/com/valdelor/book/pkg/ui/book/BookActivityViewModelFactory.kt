package com.valdelor.book.pkg.ui.book

import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Resolves the view models of [activity]: [kind] 0 from the Koin scope,
 * the other kinds through the activity's view model store.
 */
class BookActivityViewModelFactory(val activity: BookActivity, private val kind: Int) :
    () -> Any {
    override fun invoke(): Any {
        // Kind 0 comes from Koin's get. Kind 1 and every other value go through the activity's
        // view model store, so any kind but 0 or 1 yields BookNoteViewModel.
        return when (kind) {
            0 -> activity.get<AppReadingViewModel>()
            1 -> activity.getViewModel<BookDetailViewModel>()

            else -> activity.getViewModel<BookNoteViewModel>()
        }
    }
}
