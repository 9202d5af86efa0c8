/*
 * Persists user access tokens and the export config as JSON strings in LarkBaseAuth preferences.
 * Each token is keyed by its app and user pair, and the config uses one fixed key. A blank or
 * undecodable stored value reads back as a null token or as a default config.
 */
package com.valdelor.panda.shared.larkbase

import com.valdelor.justlark.auth.StoredUserAccessToken
import com.valdelor.justlark.auth.UserTokenRepository
import com.valdelor.panda.shared.helper.DefaultsHolder
import com.valdelor.panda.shared.helper.StringCodec
import prefs.LarkBaseAuth

class LarkBaseTokenStore(
    private val preferences: LarkBaseAuth,
) : UserTokenRepository {
    private val jsonCodec: StringCodec = DefaultsHolder.DEFAULT

    override suspend fun saveToken(token: StoredUserAccessToken) {
        preferences.put(
            buildTokenKey(token.appId, token.userOpenId),
            jsonCodec.encodeToString(StoredUserAccessToken.serializer(), token),
        )
    }

    override suspend fun fetchToken(appId: String, userOpenId: String): StoredUserAccessToken? {
        val raw = preferences.get(buildTokenKey(appId, userOpenId))
        // Blank stored text yields null without any attempt to decode.
        if (raw.isBlank()) return null
        // Any decode failure, such as stale or corrupt JSON, also gives null instead of throwing.
        return runCatching {
            jsonCodec.decodeFromString(StoredUserAccessToken.serializer(), raw)
        }.getOrNull()
    }

    override suspend fun refreshToken(appId: String, userOpenId: String) {
        // Removes the stored entry for this app and user pair, and apply() writes the change
        // asynchronously.
        preferences.sharedPreferences.edit().remove(buildTokenKey(appId, userOpenId)).apply()
    }

    /**
     * Overwrites any previously saved config under the single fixed key.
     */
    fun save(config: LarkBaseExportConfig) {
        preferences.put(EXPORT_CONFIG_KEY, jsonCodec.encodeToString(LarkBaseExportConfig.serializer(), config))
    }

    /** The stored export config; nothing stored, or a value that fails to decode, gives the defaults. */
    fun load(): LarkBaseExportConfig {
        val raw = preferences.get(EXPORT_CONFIG_KEY)
        if (raw.isBlank()) return LarkBaseExportConfig()
        return runCatching {
            jsonCodec.decodeFromString(LarkBaseExportConfig.serializer(), raw)
        }.getOrDefault(LarkBaseExportConfig())
    }

    private fun buildTokenKey(appId: String, userOpenId: String): String {
        // For example, appId "cli.x" and userOpenId "ou 1" give lark_base_export_token_cli_x_ou_1.
        return "lark_base_export_token_${appId.sanitizeKeyPart()}_${userOpenId.sanitizeKeyPart()}"
    }

    // Replaces every character other than letters, digits, '_' and '-' with '_'.
    private fun String.sanitizeKeyPart(): String {
        return map { ch ->
            if (ch.isLetterOrDigit() || ch == '_' || ch == '-') ch else '_'
        }.joinToString("")
    }

    companion object {
        private const val EXPORT_CONFIG_KEY = "lark_base_export_config"
    }
}
