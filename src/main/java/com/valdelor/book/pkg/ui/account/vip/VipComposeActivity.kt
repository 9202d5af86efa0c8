/*
 * VipComposeActivity hosts the VIP screen through BaseComposeRootActivity and reports AppPages.VIP
 * as its page. Its back handling matches VipActivity's.
 */
package com.valdelor.book.pkg.ui.account.vip

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.MainActivity
import com.valdelor.book.pkg.base.BaseComposeRootActivity
import com.valdelor.book.pkg.compose.router.AppPages
import com.ralnevik.common.R

class VipComposeActivity : BaseComposeRootActivity() {

    companion object {
    }

    override fun preCreate(savedInstanceState: Bundle?) {
        // Unlike VipActivity, the base preCreate runs before the theme is set.
        super.preCreate(savedInstanceState)
        setTheme(R.style.AppTheme)
    }

    override fun getCurrentPage(): AppPages {
        return AppPages.VIP
    }

    override fun onBackPressed() {
        if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            ActivityUtils.startActivity(MainActivity::class.java)
        }
        super.onBackPressed()
    }
}
