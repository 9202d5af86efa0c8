// Stand-in for the Aliyunpan open SDK's AliyunpanClient (com.mivano.databox.opensdk), which no
// registry serves: the sign-in to the Aliyun drive is a service that is not rebuilt here, so the
// client holds no token: authorization reports a failure and clearing it has nothing to clear.
package com.mivano.databox.opensdk

import android.app.Activity

class AliyunpanClient private constructor(val config: AliyunpanClientConfig) {

    private var accessToken: String? = null

    /** Reads the token that an authorization handed back to [activity]; there is none here. */
    fun fetchToken(activity: Activity) {
        accessToken = activity.intent?.getStringExtra("access_token")
    }

    fun oauth(onSuccess: (Any?) -> Unit, onFailure: (Exception) -> Unit) {
        onFailure(AliyunpanException("AuthFailed", "Aliyunpan sign-in is not available"))
    }

    fun clearOauth() {
        accessToken = null
    }

    companion object {
        @JvmStatic
        fun init(config: AliyunpanClientConfig): AliyunpanClient = AliyunpanClient(config)
    }
}
