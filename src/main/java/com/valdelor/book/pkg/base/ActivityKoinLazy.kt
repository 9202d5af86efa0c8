/*
 * Resolves a view model from the activity's Koin scope each time it is invoked: index 0 returns
 * AppConfigViewModel and any other index returns ThemeViewModel, so one class can back both lazy
 * properties.
 */
package com.valdelor.book.pkg.base

import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import org.koin.android.ext.android.getKoinScope

class ActivityKoinLazy(activity: BaseAppActivity<*>, index: Int) : () -> Any {
    private val index = index
    private val activity = activity
    override fun invoke(): Any {
        when (index) {
            0 -> return activity.getKoinScope().get<AppConfigViewModel>(
                AppConfigViewModel::class, null, null
            )

            else ->
                return activity.getKoinScope().get<ThemeViewModel>(ThemeViewModel::class, null, null)
        }
    }
}
