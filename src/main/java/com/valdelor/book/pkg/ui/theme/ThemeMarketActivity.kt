/*
 * Hosts the theme market Compose page in a Hilt-injected activity. The page's back callback
 * finishes only this activity, while a system back press runs default handling and then also
 * finishes everything stacked above MainActivity, keeping MainActivity itself.
 */
package com.valdelor.book.pkg.ui.theme

import androidx.compose.runtime.Composable
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.MainActivity
import com.valdelor.book.pkg.base.BaseComposeActivity
import com.valdelor.book.pkg.ui.theme.ThemeMarketPage as ThemeMarketComponent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseComposeActivity::class)
class ThemeMarketActivity : Hilt_ThemeMarketActivity() {

    companion object

    @Composable
    override fun Content() {
        // The callback closes this activity by class through ActivityUtils, without touching the
        // rest of the stack.
        ThemeMarketComponent(onBack = { ActivityUtils.finishActivity(ThemeMarketActivity::class.java) })
    }

    override fun onBackPressed() {
        // Default back handling runs first, then the activities above MainActivity are finished.
        super.onBackPressed()
        ActivityUtils.finishToActivity(MainActivity::class.java, false)
    }

}
