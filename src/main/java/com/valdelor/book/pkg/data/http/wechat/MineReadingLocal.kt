/*
 * Parses the bundled asset test/MineReadBook.json into a MineReadBook with Gson, reading it on the
 * IO dispatcher.
 */
package com.valdelor.book.pkg.data.http.wechat

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.valdelor.book.pkg.data.http.wechat.MineReadBook
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun mineReadingLocal(): MineReadBook = withContext(Dispatchers.IO) {
    GsonUtils.fromJson(ResourceUtils.readAssets2String("test/MineReadBook.json"),
        MineReadBook::class.java)
}
