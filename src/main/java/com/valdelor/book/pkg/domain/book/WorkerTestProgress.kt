package com.valdelor.book.pkg.domain.book

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.valdelor.book.pkg.data.http.wechat.MineReadBook
import com.valdelor.book.pkg.data.http.wechat.WeChatBookShelf
import com.valdelor.book.pkg.data.http.wechat.WeChatReadInfo

/**
 * The import's test run over the bundled test assets that the use case and the local readers
 * parse: each step parses one asset into its WeChat model and logs it. Callers run it off the main
 * thread (WeChatUseCase.testProgress runs it on IO).
 */
class WorkerTestProgress {

    fun test() = log("test/BookShelf.json", WeChatBookShelf::class.java)

    fun test1() = log("test/Shelf.json", WeChatBookShelf::class.java)

    fun test2() = log("test/MineReadBook.json", MineReadBook::class.java)

    fun test3() = log("test/mine.json", MineReadBook::class.java)

    fun test4() = log("test/ReadInfo.json", WeChatReadInfo::class.java)

    private fun <T> log(asset: String, type: Class<T>) {
        val result = GsonUtils.fromJson(ResourceUtils.readAssets2String(asset), type)
        LogUtils.i("$asset result = $result")
    }
}

/**
 * The store receipt that verifyApple sends for the Sandbox check: bundled as a test asset beside
 * the others that the use case's test runs read.
 */
internal fun getReceip(): String = ResourceUtils.readAssets2String("test/receipt.txt")
