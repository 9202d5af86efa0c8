/*
 * Resolves a view model from the bottom sheet's Koin scope each time it is invoked: index 0
 * returns AppConfigViewModel and any other index returns ThemeViewModel, so one class serves both
 * lazy properties.
 */
package com.valdelor.book.pkg.base

import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import org.koin.android.ext.android.getKoinScope

class BottomSheetKoinLazy(sheet: BaseAppBottomSheetFragment, index: Int) : () -> Any {
    private val index = index
    private val sheet = sheet
    override fun invoke(): Any {
        when (index) {
            0 -> return sheet.getKoinScope().get<AppConfigViewModel>(
                AppConfigViewModel::class, null, null
            )

            else -> return sheet.getKoinScope()
                .get<ThemeViewModel>(ThemeViewModel::class, null, null)
        }
    }
}
