/*
 * VipActivity is the view-binding VIP screen, and its companion chooses between this screen and
 * VipComposeActivity. It sets the app theme before creation and, on back, makes sure MainActivity
 * exists.
 */
package com.valdelor.book.pkg.ui.account.vip

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.valdelor.book.pkg.MainActivity
import com.valdelor.book.pkg.base.BaseAppActivity
import com.valdelor.book.pkg.databinding.ActivityVipBinding
import com.ralnevik.common.R

class VipActivity : BaseAppActivity<ActivityVipBinding>() {

    companion object {
        /**
         * Opens one of the two VIP screens depending on what AppUtils.isAppDebug() returns.
         */
        fun launchVipPage() {
            // Debug builds open the Compose version and other builds open this activity.
            if (AppUtils.isAppDebug()) {
                ActivityUtils.startActivity(VipComposeActivity::class.java)
            } else {
                ActivityUtils.startActivity(VipActivity::class.java)
            }
        }
    }

    override fun preCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
    }

    override fun onBackPressed() {
        // Starts MainActivity first when it is not in the stack, then lets the default back
        // handling close this screen.
        if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            ActivityUtils.startActivity(MainActivity::class.java)
        }
        super.onBackPressed()
    }
}
