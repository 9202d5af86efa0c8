package com.elnerel.backend

/**
 * What ICloudBackend asks of the platform: whether the iCloud container can be used for a
 * documents directory, and the provider that the wrapped LocalDeviceBackend reads file times from.
 */
interface ICloudPlatformAdapter {
    val metadataProvider: FileTimestampProvider

    fun checkAvailability(containerIdentifier: String?, documentsDir: String): ICloudAvailability
}

/**
 * Android has no iCloud container, so every check answers UNSUPPORTED_PLATFORM and ICloudBackend's
 * init fails with InvalidConfig.
 */
object DefaultICloudPlatformAdapter : ICloudPlatformAdapter {
    override val metadataProvider: FileTimestampProvider = Backends.defaultProvider

    override fun checkAvailability(containerIdentifier: String?, documentsDir: String): ICloudAvailability =
        ICloudAvailability(
            status = ICloudAvailabilityStatus.UNSUPPORTED_PLATFORM,
            containerIdentifier = containerIdentifier,
        )
}
