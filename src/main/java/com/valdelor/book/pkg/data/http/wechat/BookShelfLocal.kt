/*
 * Parses the bundled asset test/BookShelf.json into a WeChatBookShelf with Gson, reading the asset
 * on the IO dispatcher.
 */
package com.valdelor.book.pkg.data.http.wechat

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.valdelor.book.pkg.data.http.wechat.WeChatBookShelf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun bookShelfLocal(): WeChatBookShelf = withContext(Dispatchers.IO) {
    GsonUtils.fromJson(ResourceUtils.readAssets2String("test/BookShelf.json"), WeChatBookShelf::class.java)
}
