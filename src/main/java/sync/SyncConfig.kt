package sync

import com.elnerel.port.BackendType

data class SyncConfig(
    val deviceName: String,
    val dbFilePrefix: String,
    val rootDir: String,
    val mediaDir: String,
    val backendType: BackendType,
    val filterSelf: Boolean,
    val backendConfig: String?,
) {

    // An absolute media dir is used as is, a relative one is resolved against rootDir
    fun mediaPath(): String {
        // For example, rootDir "/data" and mediaDir "media" give "/data/media", while "/sd/media"
        // is kept unchanged.
        return if (mediaDir.startsWith("/")) {
            mediaDir
        } else {
            "$rootDir/$mediaDir"
        }
    }
}

/**
 * The sync engine and the backends name the same configuration SyncConfig2.
 */
typealias SyncConfig2 = SyncConfig
