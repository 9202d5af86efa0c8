package com.valdelor.book.pkg.ui.sync.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.mivano.databox.opensdk.AliyunpanAction
import com.blankj.utilcode.util.z_2
import com.valdelor.book.pkg.ui.sync.SyncViewModel

import org.koin.core.component.KoinComponent

class ADriveReceiver(private val mSyncViewModel: SyncViewModel) : BroadcastReceiver(), KoinComponent {

    companion object {
        private const val TAG = "ADriveReceiver"
    }

    /**
     * Null intents and intents without an action are ignored with no callback to the view model.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null) return
        val action = intent.action
        if (action != null) {
            z_2.a("ADriveReceiver, action: $action, message: ${intent.getStringExtra("message")}")

            // The action string must equal an AliyunpanAction constant name, since valueOf throws
            // IllegalArgumentException for any other value.
            val type = AliyunpanAction.valueOf(action)
            when (type) {
                // Only success and login-expired reach the view model; fail, cancel and reset are
                // just logged.
                AliyunpanAction.ACTION_AUTH_SUCCESS -> {
                    Log.d(TAG, "授权成功")
                    mSyncViewModel.onAuthorized()
                }

                AliyunpanAction.ACTION_AUTH_FAIL -> {
                    Log.d(TAG, "授权失败 message=" + intent.getStringExtra("message"))
                }

                AliyunpanAction.ACTION_AUTH_CANCEL -> {
                    Log.d(TAG, "授权取消")
                }

                AliyunpanAction.ACTION_LOGIN_EXPIRED -> {
                    Log.d(TAG, "登录状态失效")
                    mSyncViewModel.onLoginExpired()
                }

                AliyunpanAction.ACTION_AUTH_RESET -> {
                    Log.d(TAG, "授权状态重置")
                }

                else -> {}
            }
        }
    }
}
