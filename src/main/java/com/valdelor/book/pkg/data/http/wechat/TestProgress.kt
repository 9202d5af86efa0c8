/*
 * Parses test/BookShelf.json into a WeChatBookShelf with Gson on the IO dispatcher.
 */
package com.valdelor.book.pkg.data.http.wechat

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.valdelor.book.pkg.data.http.wechat.WeChatBookShelf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This returns Unit because the block ends with a declaration, not an expression.
 */
private suspend fun testProgress() = withContext(Dispatchers.IO) {
    val bookShelf =
        GsonUtils.fromJson(ResourceUtils.readAssets2String("test/BookShelf.json"),
            WeChatBookShelf::class.java)
}
