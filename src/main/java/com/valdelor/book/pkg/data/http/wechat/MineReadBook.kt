/*
 * Adds a suspend call on WeChatUseCase that fetches a read-book list through mService on the IO
 * dispatcher, logs the raw result and returns it as MineReadBook.
 */
package com.valdelor.book.pkg.data.http.wechat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.book.WeChatUseCase
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The JSON key readBooks fills books, and a missing key leaves an empty list or zero.
 */
@Keep
data class MineReadBook(
    @SerializedName("readBooks") val books: List<ReadBook> = arrayListOf(),
    @SerializedName("totalCount") val totalCount: Int = 0
)

/**
 * Only count varies between calls, while listType and yearRange are always sent with the same
 * fixed values.
 */
suspend fun WeChatUseCase.mineReadBook(count: Int): MineReadBook = withContext(Dispatchers.IO) {
    val params = HashMap<String, Any>()
    params["listType"] = 3
    params["count"] = count
    params["yearRange"] = "0_0"
    val result = mService.mindReadBook(params)
    LogUtils.i("bookReadInfoTest result = $result")
    result
}
