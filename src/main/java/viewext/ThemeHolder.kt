package viewext

import com.valdelor.book.pkg.base.ThemeViewModel
import org.koin.mp.KoinPlatformTools

/**
 * Gives code outside any Koin component the app-wide ThemeViewModel, looked up in the running
 * Koin on each read.
 */
object ThemeHolder {
    val themeViewModel: ThemeViewModel
        get() = KoinPlatformTools.defaultContext().get().get()
}
