/*
 * Keeps app state in one private SharedPreferences file, each value a string under its own key and
 * objects stored as JSON. Typed getters go through decode, which turns a missing key or unparsable
 * JSON into null. Most of them then fall back to a default object, while getUser and
 * getReadingInfo pass the null on. Writers encode with the same json instance and save through
 * apply, which writes asynchronously.
 */
package storage

import android.content.Context
import com.valdelor.panda.shared.domain.note.NoteReviewFilter
import com.valdelor.panda.shared.domain.quicktimer.QuickTimerTileConfig
import com.valdelor.panda.shared.domain.settings.AppReadingInfo
import com.valdelor.panda.shared.domain.settings.AppSettings
import com.valdelor.panda.shared.domain.share.BooksShareConfig
import com.valdelor.panda.shared.domain.user.User
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * 本地键值存储：每个值以字符串存在自己的键下，对象以 JSON 存储；没有存过的键读出空字符串
 */
class KeyValueStore(context: Context) {

    private val prefs = context.getSharedPreferences("key_value_store", Context.MODE_PRIVATE)

    /** 读写本地 JSON 用的格式，旧数据里多出或缺少的字段不会让解析失败 */
    val json = Json {
        ignoreUnknownKeys = true
        // encodeDefaults writes fields equal to their defaults too, so the stored JSON holds every
        // field.
        encodeDefaults = true
    }

    /**
     * The elvis guards the platform type; a missing key already reads as the empty default.
     */
    fun getString(key: String): String = prefs.getString(key, "") ?: ""

    fun decodeString(key: String): String = getString(key)

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    /** 空值或解析失败时给 null */
    private fun <T> decode(key: String, serializer: KSerializer<T>): T? {
        val content = getString(key)
        if (content.isEmpty()) return null
        // runCatching turns any decode failure into null, so callers fall back instead of
        // crashing.
        return runCatching { json.decodeFromString(serializer, content) }.getOrNull()
    }

    fun getAppSettings(): AppSettings = decode("settings", AppSettings.serializer()) ?: AppSettings.defaultSettings()

    fun getUser(): User? = decode("user", User.serializer())

    fun getReadingInfo(): AppReadingInfo? = decode("reading_info", AppReadingInfo.serializer())

    /** null 清除保存的阅读计时 */
    fun saveReadingInfo(readingInfo: AppReadingInfo?) {
        // Null stores the empty string, which decode then reads as absent.
        putString("reading_info", readingInfo?.let { json.encodeToString(AppReadingInfo.serializer(), it) } ?: "")
    }

    fun getNoteReviewFilter(): NoteReviewFilter =
        decode("note_review_filter", NoteReviewFilter.serializer()) ?: NoteReviewFilter()

    /** 书单分享设置，分享页以 JSON 存在 k_share_book_list 下 */
    fun getBooksShareConfig(): BooksShareConfig =
        decode("k_share_book_list", BooksShareConfig.serializer()) ?: BooksShareConfig()

    /** 快捷计时磁贴的书籍绑定；没有存过时为默认配置 */
    fun getQuickTimerConfig(): QuickTimerTileConfig =
        decode("quick_timer_tile_config", QuickTimerTileConfig.serializer()) ?: QuickTimerTileConfig()

    fun saveQuickTimerConfig(config: QuickTimerTileConfig) {
        putString("quick_timer_tile_config", json.encodeToString(QuickTimerTileConfig.serializer(), config))
    }
}
