// Stand-in for the Aliyunpan open SDK's AliyunpanClientConfig (com.mivano.databox.opensdk): the app
// id, the scopes asked for and the folder downloads are written to.
package com.mivano.databox.opensdk

import android.content.Context

class AliyunpanClientConfig private constructor(
    val context: Context,
    val appId: String,
    val scope: String,
    val baseDownloadFilePath: String,
) {
    class Builder(private val context: Context, private val appId: String) {
        private var scope = ""
        private var baseDownloadFilePath = context.filesDir.absolutePath

        fun scope(scope: String): Builder = apply { this.scope = scope }

        fun baseDownloadFilePath(path: String): Builder = apply { baseDownloadFilePath = path }

        fun build(): AliyunpanClientConfig = AliyunpanClientConfig(context, appId, scope, baseDownloadFilePath)
    }
}
