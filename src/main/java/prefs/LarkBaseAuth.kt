package prefs

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * The Lark Base export's own SharedPreferences file: user access tokens and the export config,
 * each a string under its key.
 */
class LarkBaseAuth {

    val sharedPreferences: SharedPreferences by lazy {
        Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    fun put(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    /** The string stored under [key], or "" when there is none. */
    fun get(key: String): String = sharedPreferences.getString(key, "") ?: ""

    companion object {
        private const val FILE_NAME = "lark_base_auth"
    }
}
