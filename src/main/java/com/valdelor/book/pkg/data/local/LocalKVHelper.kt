/*
 * Stores the user, sync config and app settings as Gson JSON strings under fixed keys in the
 * KVHelper store, and parses them back on read. Each value pairs a write method with a read
 * property that uses the same key. An empty stored string means nothing was saved, so a read then
 * returns null or a default object instead of parsing. The settings read also repairs a stored
 * value whose font size and line height are both zero, and writes the repaired copy back.
 */
package com.valdelor.book.pkg.data.local

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.account.User
import com.valdelor.book.pkg.domain.settings.AppReadingInfo
import com.valdelor.book.pkg.domain.settings.AppSecondarySettings
import com.valdelor.book.pkg.domain.settings.AppSettings
import com.valdelor.book.pkg.domain.sync.SyncConfig
import com.evdavex.mojito.data.kv.KVHelper

object LocalKVHelper {

    private const val K_USER = "user"
    private const val K_SYNC_CONFIG = "sync_config1"
    private const val K_READING_INFO = "reading_info"
    private const val K_SECONDARY_SETTINGS = "secondary_settings"
    private const val K_SETTINGS = "settings"

    fun updateReadingInfo(readingInfo: AppReadingInfo?) {
        val jsonStr = GsonUtils.toJson(readingInfo)
        LogUtils.i("updateReadingInfo: $jsonStr")
        KVHelper.Companion.putString(K_READING_INFO, jsonStr)
    }

    val readingInfo: AppReadingInfo?
        get() {
            val jsonStr = KVHelper.Companion.getString(K_READING_INFO, "")
            LogUtils.i("getReadingInfo: $jsonStr")
            // An empty string here means no reading info was ever written, so the getter returns
            // null without parsing.
            if (jsonStr.isEmpty()) return null
            return GsonUtils.fromJson(jsonStr, AppReadingInfo::class.java)
        }

    fun updateSecondarySettings(settings: AppSecondarySettings) {
        val jsonStr = GsonUtils.toJson(settings)
        LogUtils.i("updateSecondarySettings: $jsonStr")
        KVHelper.Companion.putString(K_SECONDARY_SETTINGS, jsonStr)
    }

    val secondarySettings: AppSecondarySettings
        get() {
            val jsonStr = KVHelper.Companion.getString(K_SECONDARY_SETTINGS, "")
            LogUtils.i("getSecondarySettings: $jsonStr")
            // Before any secondary settings are saved, every read builds a fresh default.
            if (jsonStr.isEmpty()) return AppSecondarySettings.default()
            return GsonUtils.fromJson(jsonStr, AppSecondarySettings::class.java)
        }

    fun updateSettings(settings: AppSettings) {
        KVHelper.Companion.putString(K_SETTINGS, GsonUtils.toJson(settings))
    }

    val settings: AppSettings
        get() {
            val content = KVHelper.Companion.getString(K_SETTINGS, "")
            if (content.isEmpty()) return AppSettings.default()
            var settings = GsonUtils.fromJson(content, AppSettings::class.java)
            // Only both fields being zero together counts as unset. For example, stored fontSize 0
            // and fontLineHeight 0f become 14 and 4f and are saved, so the next read skips this
            // repair. If only one field is zero, the value is returned unchanged.
            if (settings.fontSize == 0 && settings.fontLineHeight == 0f) {
                settings = settings.copy(fontSize = 14, fontLineHeight = 4f)
                updateSettings(settings)
            }
            return settings
        }

    fun updateSyncConfig(syncConfig: SyncConfig?) {
        val jsonStr = GsonUtils.toJson(syncConfig)
        LogUtils.i("updateSyncConfig")
        KVHelper.Companion.putString(K_SYNC_CONFIG, jsonStr)
    }

    val syncConfig: SyncConfig
        get() {
            val jsonStr = KVHelper.Companion.getString(K_SYNC_CONFIG, "")
            // With nothing saved, the shared DEFAULT instance is returned.
            if (jsonStr.isEmpty()) return SyncConfig.DEFAULT
            return GsonUtils.fromJson(jsonStr, SyncConfig::class.java)
        }

    fun updateUser(user: User?) {
        // A null user is stored as an empty string, which the user getter turns back into null.
        KVHelper.Companion.putString(K_USER, if (user == null) "" else GsonUtils.toJson(user))
    }

    val user: User?
        get() {
            val content: String = KVHelper.Companion.getString(K_USER, "")
            if (content.isEmpty()) return null
            return GsonUtils.fromJson(content, User::class.java)
        }
}
