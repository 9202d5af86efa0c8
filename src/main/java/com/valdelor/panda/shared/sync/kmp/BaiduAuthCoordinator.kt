/*
 * Exchanges a Baidu Pan authorization code for tokens, then uses the new access token to fetch the
 * account's user info, and combines both into a BaiduAuthResult. The two calls run in order on one
 * BaiDuPan client, and each Result is unwrapped with getOrThrow, so a failure in either step
 * throws instead of returning a partial result.
 */
package com.valdelor.panda.shared.sync.kmp

import com.elnerel.baidu.BaiDuPan
import com.elnerel.baidu.BaiduPanConfig
import logging.AppLogger

/**
 * Baidu Pan token exchange + userinfo.
 */
class BaiduAuthCoordinator {
    val redirectUri = "oob"
    val scope = "basic,netdisk"

    private val apiClient = BaiDuPan()

    private fun makePanConfig(): BaiduPanConfig = BaiduPanConfig("", "", redirectUri, scope, "", "")

    suspend fun exchangeCodeAndGetUserInfo(authCode: String): BaiduAuthResult {
        val config = makePanConfig()
        AppLogger.log("\u767e\u5ea6\u7f51\u76d8\uff1a\u5f00\u59cb\u7528\u6388\u6743\u7801\u6362\u53d6 token...")
        val tokenResult = apiClient.getTokenWithAuthCode(config, authCode)
        val auth = tokenResult.getOrThrow()
        AppLogger.log("\u767e\u5ea6\u7f51\u76d8\uff1atoken \u83b7\u53d6\u6210\u529f")

        AppLogger.log("\u767e\u5ea6\u7f51\u76d8\uff1a\u83b7\u53d6\u7528\u6237\u4fe1\u606f...")
        val infoResult = apiClient.getUserInfo(auth.accessToken)
        val info = infoResult.getOrThrow()
        AppLogger.log("\u767e\u5ea6\u7f51\u76d8\uff1a\u7528\u6237\u4fe1\u606f\u83b7\u53d6\u6210\u529f: ${info.netdiskName}")

        // The username falls back to baiduName when netdiskName is empty, and the tokens and
        // expiresIn are passed through unchanged.
        return BaiduAuthResult(
            expiresIn = auth.expiresIn,
            accessToken = auth.accessToken,
            refreshToken = auth.refreshToken,
            username = info.netdiskName.ifEmpty { info.baiduName },
            avatar = info.avatarUrl,
        )
    }
}
