package com.valdelor.panda.shared.sync.kmp

import com.elnerel.adrive.ADriveClient
import com.elnerel.backend.AliyunDriveBackend
import com.elnerel.backend.Backends
import com.elnerel.backend.BaiduPanBackend
import com.elnerel.backend.ICloudBackend
import com.elnerel.backend.LocalDeviceBackend
import com.elnerel.backend.QuarkBackend
import com.elnerel.backend.WebDavBackend
import com.valdelor.panda.shared.platform.AppPlatform
import com.valdelor.panda.shared.sync.SyncType
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import platform.isCurrentPlatform
import sync.SyncService

/**
 * Platform-aware [SyncService] factory.
 */
object SyncBackendFactory {

    /**
     * Create a [SyncService] for the given [syncType].
     *
     * @param syncType which backend to create
     * @param onAliyunTokenRefreshed called when Aliyun Drive refreshes tokens
     */
    fun createBackend(
        syncType: SyncType,
        onAliyunTokenRefreshed: (String) -> Unit = {},
    ): SyncService = when (syncType) {
        // Off Android, the backend builds its own client. Only Android injects one.
        SyncType.A_DRIVE -> if (!isCurrentPlatform(AppPlatform.ANDROID)) {
            AliyunDriveBackend(onTokenRefreshed = onAliyunTokenRefreshed)
        } else {
            // On Android the Aliyun Drive client runs on the Android engine.
            val json = ADriveClient.json
            // Reusing ADriveClient.json makes content negotiation decode with the same Json
            // settings the client uses.
            val httpClient = HttpClient(Android.create()) {
                install(ContentNegotiation) { json(json) }
                install(HttpTimeout)
                install(Logging) { logger = HttpLogger() }
            }
            val client = ADriveClient(httpClient)
            AliyunDriveBackend(client = client, onTokenRefreshed = onAliyunTokenRefreshed)
        }
        // On Android each config and URL pair gets a new client, so auth always matches that
        // config. The client runs on CIO: the Android engine's HttpURLConnection refuses WebDAV's methods (PROPFIND, MKCOL).
        SyncType.WEB_DAV -> if (!isCurrentPlatform(AppPlatform.ANDROID)) {
            WebDavBackend()
        } else {
            WebDavBackend(
                httpClientFactory = { config, url -> HttpClient(CIO, WebDavClientConfigurer(config, url)) },
            )
        }
        // These types need no per-platform client setup.
        SyncType.BAIDU_PAN -> BaiduPanBackend()
        SyncType.QUARK -> QuarkBackend()
        SyncType.LOCAL -> LocalDeviceBackend(Backends.defaultProvider)
        SyncType.I_CLOUD -> ICloudBackend()
    }
}
