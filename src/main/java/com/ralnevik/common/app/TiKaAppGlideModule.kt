/*
 * Configures Glide for the app: applyOptions picks the default bitmap decode format from the
 * system's memory state, and registerComponents installs an OkHttp-backed loader for GlideUrl to
 * InputStream. isManifestParsingEnabled returning false keeps Glide from also reading modules
 * declared in the manifest. Glide calls these hooks itself when it is first initialised.
 */
package com.ralnevik.common.app

import android.app.ActivityManager
import android.content.Context
import androidx.annotation.Keep
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import java.io.InputStream
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Keep
@GlideModule
class TiKaAppGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        builder.c(true)
        val calculator = MemorySizeCalculator.Builder(Utils.getApp()).build()
        calculator.d()
        calculator.b()
        calculator.a()
        // If the service is unavailable, no default request options are set and Glide keeps its
        // own default format.
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        if (am != null) {
            val memoryInfo = ActivityManager.MemoryInfo()
            am.getMemoryInfo(memoryInfo)
            // Use the lighter bitmap format when the system reports low memory
            builder.setDefaultRequestOptions(
                RequestOptions.formatOf(
                    if (memoryInfo.lowMemory) {
                        DecodeFormat.PREFER_RGB_565
                    } else {
                        DecodeFormat.PREFER_ARGB_8888
                    }
                )
            )
        }
    }

    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // The OkHttp client has logging turned off and retries on connection failure, so a dropped
        // connection is retried inside OkHttp before Glide sees an error.
        registry.a(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }).retryOnConnectionFailure(true).build()))
    }
}
