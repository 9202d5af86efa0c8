/*
 * Resolves one of three view models for BookComposeActivity each time it is invoked, choosing by
 * the kind fixed at construction.
 */
package com.valdelor.book.pkg.ui.book

import androidx.activity.ComponentActivity
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel

/**
 * Supplies a view model for the activity. Kind 0 goes through the activity's Koin scope. Kind 1 builds a
 * BookDetailViewModel and any other kind a BookNoteViewModel.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class BookViewModelProvider(
    @JvmField val activity: BookComposeActivity,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            // Taken straight from the activity's Koin scope rather than through the
            // ViewModelStore, so its lifetime follows that scope's definition and not the store.
            0 -> return this.activity.getKoinScope().get(AppReadingViewModel::class, null, null)
            1 -> {
                val activity: ComponentActivity = this.activity
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                // With the activity's ViewModelStore and a null key, repeated calls return the
                // instance already held in that store, which outlives configuration changes; the
                // creation extras carry the activity's defaults to the factory.
                return resolveViewModel(BookDetailViewModel::class, viewModelStore, null, extras, null, scope)
            }
            else -> {
                val activity: ComponentActivity = this.activity
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                // Same path as kind 1 with a different class, so each class gets its own entry in
                // the store.
                return resolveViewModel(BookNoteViewModel::class, viewModelStore, null, extras, null, scope)
            }
        }
    }
}
