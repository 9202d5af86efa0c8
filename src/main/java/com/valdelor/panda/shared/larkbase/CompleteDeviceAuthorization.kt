/*
 * Completes device-code login: polls for the user token, then saves and returns the config with
 * the signed-in user's open id and name.
 */
package com.valdelor.panda.shared.larkbase

internal suspend fun ExportLarkBaseUseCase.completeDeviceAuthorization(
    config: LarkBaseExportConfig,
    deviceCode: String,
    intervalSeconds: Int,
    expiresInSeconds: Int,
): LarkBaseExportConfig {
    val normalized = LarkBaseJsonUtils.normalizeExportConfig(config)
    // Stored before polling, so it persists even if polling fails.
    configStore.save(normalized)
    val app = createClient(normalized)
    val token = app.auth.pollDeviceToken(deviceCode, intervalSeconds, expiresInSeconds)
    val result = app.auth.completeDeviceLogin(token)
    val updated = normalized.copy(userOpenId = result.user.openId, userName = result.user.name)
    configStore.save(updated)
    return updated
}
