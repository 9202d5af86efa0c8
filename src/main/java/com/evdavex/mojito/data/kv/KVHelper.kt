package com.evdavex.mojito.data.kv

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV

/**
 * Key-value store over MMKV, opened by id alone when kvPath is empty, else by id and path.
 * MMKV is a SharedPreferences; where its native library cannot be loaded (a JVM host without the
 * Android .so), the same id opens the app's SharedPreferences file instead.
 */
class KVHelper(val id: String, val kvPath: String = "") {

    val kv: SharedPreferences by lazy {
        Log.d("KVHelper", "null() called kvPath = $kvPath id = $id")
        if (mmkvReady) {
            if (kvPath.isEmpty()) MMKV.mmkvWithID(id) else MMKV.mmkvWithID(id, kvPath)
        } else {
            Utils.getApp().getSharedPreferences(id, Context.MODE_PRIVATE)
        }
    }

    fun getString(key: String, default: String): String = kv.getString(key, default) ?: default

    fun putString(key: String, value: String) {
        kv.edit().putString(key, value).apply()
    }

    companion object {
        private const val DEFAULT_ID = "mmkv.default"

        private val mmkvReady: Boolean by lazy {
            try {
                MMKV.initialize(Utils.getApp())
                true
            } catch (e: UnsatisfiedLinkError) {
                Log.w("KVHelper", "mmkv native library not loaded, using SharedPreferences", e)
                false
            }
        }

        private val default: KVHelper by lazy { KVHelper(DEFAULT_ID) }

        fun getString(key: String, default: String): String = this.default.getString(key, default)

        fun putString(key: String, value: String) = this.default.putString(key, value)

        fun get(key: String, default: String): String = getString(key, default)

        fun put(key: String, value: String) = putString(key, value)
    }
}
