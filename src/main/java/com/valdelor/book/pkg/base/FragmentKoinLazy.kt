package com.valdelor.book.pkg.base

import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import org.koin.android.ext.android.getKoinScope

/**
 * The index picks the view model: 0 resolves AppConfigViewModel, any other value resolves
 * ThemeViewModel, from this fragment's Koin scope on every call.
 */
class FragmentKoinLazy(fragment: BaseAppFragment, index: Int) : () -> Any {
    private val index = index
    private val fragment = fragment
    override fun invoke(): Any {
        when (index) {
            0 -> return fragment.getKoinScope().get<AppConfigViewModel>(
                AppConfigViewModel::class, null, null
            )

            else -> return fragment.getKoinScope()
                .get<ThemeViewModel>(ThemeViewModel::class, null, null)
        }
    }
}
