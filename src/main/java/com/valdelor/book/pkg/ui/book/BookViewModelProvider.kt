package com.valdelor.book.pkg.ui.book

import androidx.activity.ComponentActivity
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel

/**
 * Supplies a view model for the activity. Kind 0 goes through o5.f_2.B. Kind 1 builds a
 * BookDetailViewModel and any other kind a BookNoteViewModel.
 */
class BookViewModelProvider(
    @JvmField val activity: BookComposeActivity,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return o5.f_2.B(this.activity).a(AppReadingViewModel::class, null, null)
            1 -> {
                val activity: ComponentActivity = this.activity
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = o5.f_2.B(activity)
                // The activity's own ViewModelStore and default creation extras are read on every
                // call, not cached.
                return q8.a_2.M(BookDetailViewModel::class, viewModelStore, null, extras, scope)
            }
            else -> {
                val activity: ComponentActivity = this.activity
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = o5.f_2.B(activity)
                return q8.a_2.M(BookNoteViewModel::class, viewModelStore, null, extras, scope)
            }
        }
    }
}
