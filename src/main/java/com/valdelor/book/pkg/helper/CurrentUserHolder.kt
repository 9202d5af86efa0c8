package com.valdelor.book.pkg.helper

import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import org.koin.mp.KoinPlatformTools

/**
 * Gives code outside any Koin component the app-wide AppConfigViewModel (the signed-in user that
 * the VIP checks read), looked up in the running Koin on first use.
 */
object CurrentUserHolder {
    @JvmField
    val appConfigViewModelLazy: Lazy<AppConfigViewModel> = lazy { KoinPlatformTools.defaultContext().get().get() }

    val appConfigViewModel: AppConfigViewModel
        get() = appConfigViewModelLazy.value
}
