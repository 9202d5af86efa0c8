/*
 * Launch screen that shows the system splash, then either forwards to MainActivity or asks for
 * privacy consent first. initViews drops out early when the activity is not the task root and was
 * started with an app_id extra or with a plain launcher intent. Otherwise it checks the
 * agree_privacy preference and goes straight to goMain when it is set. When it is not set, it
 * shows PrivacyCheckDialogFragment, whose dismissal triggers goMain.
 */
package com.valdelor.panda

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.valdelor.book.pkg.MainActivity
import com.valdelor.panda.shared.helper.TimeUtils
import com.evdavex.mojito.base.BaseActivity
import prefs.PrefsStore
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

class LauncherActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_launcher

    companion object {
        private const val TAG = "LauncherActivity"
    }

    override fun preCreate(savedInstanceState: Bundle?) {
        val api = installSplashScreen()
        // The splash stays up only while the activity is finishing, so it covers the hand-off
        // after finish is called.
        api.setKeepOnScreenCondition { isFinishing }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        Log.d(TAG, "initView: $isTaskRoot")

        if (!isTaskRoot) {
            val action: String? = intent.action
            val appId = intent.getIntExtra("app_id", -1)
            Log.d(
                TAG,
                "initView: [action]$action [hasCategory]${intent.hasCategory(Intent.CATEGORY_LAUNCHER)} $appId"
            )
            // A non-root instance with any app_id extra closes without showing anything; -1 is the
            // default that marks a missing extra.
            if (appId != -1) {
                finish()
                return
            }
            // A non-root launcher MAIN intent only finishes, leaving the task that is already
            // running in front instead of opening a second launch flow.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action
            ) {
                finish()
                return
            }
        }

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        if (PrefsStore.get().prefs().getBoolean("agree_privacy", false)) {
            goMain()
            return
        }
        // Reuses a dialog the fragment manager has already restored under this tag, so recreation
        // does not add a second one. The callback is assigned again because it is a plain field
        // that is not restored.
        val dialog = supportFragmentManager.findFragmentByTag("PrivacyCheckDialogFragment") as? PrivacyCheckDialogFragment ?: PrivacyCheckDialogFragment()
        // Dismissal during a configuration change is ignored so that a rotation does not jump to
        // MainActivity.
        dialog.onDismissCallback = { if (!isChangingConfigurations) goMain() }
        if (!dialog.isAdded) dialog.show(supportFragmentManager, "PrivacyCheckDialogFragment")
    }

    private fun goMain() {
        Log.d(TAG, "goMain: ${TimeUtils.currentTimeMillis()}")
        startActivity(Intent(this, MainActivity::class.java))
        // Zero animations make the switch to MainActivity immediate.
        overridePendingTransition(0, 0)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy: ${TimeUtils.currentTimeMillis()}")
    }
}
