package prefs

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * The app's key-value settings in one SharedPreferences file: the privacy consent that the launcher
 * checks, the saved theme JSON that ThemeViewModel reads.
 */
class PrefsStore private constructor(private val preferences: SharedPreferences) {

    fun prefs(): SharedPreferences = preferences

    /**
     * Writes one value into an editor and returns it; the caller commits with apply().
     */
    fun <T> put(key: String, value: T): SharedPreferences.Editor {
        val editor = preferences.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        return editor
    }

    companion object {
        private const val FILE_NAME = "app_prefs"

        @Volatile
        private var instance: PrefsStore? = null

        fun get(): PrefsStore = instance ?: synchronized(this) {
            instance ?: PrefsStore(
                Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
            ).also { instance = it }
        }

        /** The string stored under [key], or "" when there is none. */
        operator fun get(key: String): String = get().preferences.getString(key, "") ?: ""
    }
}
