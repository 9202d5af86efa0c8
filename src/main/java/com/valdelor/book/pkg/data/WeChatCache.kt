/*
 * Keeps one in-memory cookie and one info object, and mirrors each into KVHelper storage as Gson
 * JSON under a fixed key. The init block reads both back on first use of the object. Each save
 * method replaces the memory copy and then persists it, so the getters return the last saved
 * value.
 */
package com.valdelor.book.pkg.data

import com.blankj.utilcode.util.GsonUtils
import com.evdavex.mojito.data.kv.KVHelper

object WeChatCache {
    private const val COOKIE = "wechat_cookie"

    private const val INFO = "wechat_info"

    private var mCookie: WeChatCookie? = null

    val cookie: WeChatCookie?
        get() = mCookie

    private var mWeChatInfo: WeChatInfo? = null

    val weChatInfo: WeChatInfo?
        get() = mWeChatInfo

    // Restores the cached values; an empty string means nothing is stored.
    init {
        KVHelper.getString("$COOKIE", "").apply {
            if (length > 0) {
                mCookie = GsonUtils.fromJson(this, WeChatCookie::class.java)
            }
        }
        KVHelper.getString("$INFO", "").apply {
            if (isNotEmpty()) {
                mWeChatInfo = GsonUtils.fromJson(this, WeChatInfo::class.java)
            }
        }
    }

    fun saveCookie(cookie: WeChatCookie?) {
        mCookie = cookie
        // A null cookie is stored as an empty string, which the init block then skips on the next
        // load; saveInfo does the same for info.
        KVHelper.putString("$COOKIE", if (cookie == null) "" else GsonUtils.toJson(cookie))
    }

    fun saveInfo(info: WeChatInfo?) {
        mWeChatInfo = info
        KVHelper.putString(INFO, if (info == null) "" else GsonUtils.toJson(info))
    }
}
