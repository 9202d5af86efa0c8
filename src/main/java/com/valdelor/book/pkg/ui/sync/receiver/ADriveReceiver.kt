/*
 * Receives broadcast intents whose action names an AliyunpanAction constant, logs each one with
 * its "message" extra, and forwards only login success and logout to the injected SyncViewModel
 * through its onAuthorized and onLoginExpired extensions. Failure, cancel and reset actions are
 * only logged, and the remaining enum values fall through to the empty else branch.
 */
package com.valdelor.book.pkg.ui.sync.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.mivano.databox.opensdk.AliyunpanAction
import com.blankj.utilcode.util.LogUtils
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import com.valdelor.book.pkg.ui.sync.onAuthorized
import com.valdelor.book.pkg.ui.sync.onLoginExpired

import org.koin.core.component.KoinComponent

class ADriveReceiver(private val mSyncViewModel: SyncViewModel) : BroadcastReceiver(), KoinComponent {

    companion object {
        private const val TAG = "ADriveReceiver"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null) return
        val action = intent.action
        if (action != null) {
            LogUtils.d("ADriveReceiver, action: $action, message: ${intent.getStringExtra("message")}")

            // valueOf throws IllegalArgumentException when the action string matches no enum
            // constant, so such an action stops here instead of reaching the else branch.
            val type = AliyunpanAction.valueOf(action)
            when (type) {
                AliyunpanAction.NOTIFY_LOGIN_SUCCESS -> {
                    Log.d(TAG, "授权成功")
                    mSyncViewModel.onAuthorized()
                }

                AliyunpanAction.NOTIFY_LOGIN_FAILED -> {
                    Log.d(TAG, "授权失败 message=" + intent.getStringExtra("message"))
                }

                AliyunpanAction.NOTIFY_LOGIN_CANCEL -> {
                    Log.d(TAG, "授权取消")
                }

                AliyunpanAction.NOTIFY_LOGOUT -> {
                    Log.d(TAG, "登录状态失效")
                    mSyncViewModel.onLoginExpired()
                }

                AliyunpanAction.NOTIFY_RESET_STATUS -> {
                    Log.d(TAG, "授权状态重置")
                }

                else -> {}
            }
        }
    }
}
