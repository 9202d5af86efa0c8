/*
 * Builds a view model for ReadAppActivity based on kind. A kind of 0 takes an AppReadingViewModel
 * from the activity's Koin scope. Any other value resolves a ReadAppViewModel through the
 * activity's view model store and default creation extras.
 */
package com.valdelor.book.pkg.ui.reading.app

import com.valdelor.panda.shared.viewmodel.reading.ReadAppViewModel
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel
import injection.koinScopeOf
import viewmodels.resolveViewModel

class ReadAppViewModelFactory(
    val activity: ReadAppActivity,
    val kind: Int
) : Function0<Any?> {
    /**
     * The return type is Any? so one factory can serve both classes, and callers must cast the
     * result.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> koinScopeOf(activity).get(AppReadingViewModel::class, null, null)
            else ->
                resolveViewModel(
                    ReadAppViewModel::class,
                    activity.viewModelStore,
                    null,
                    activity.defaultViewModelCreationExtras,
                    koinScopeOf(activity))
        }
    }
}
