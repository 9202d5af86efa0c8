/*
 * Wraps calls to a remote book service. Each suspend method builds one request on the shared
 * HttpClients.defaultClient and returns a sandwich ApiResponse, which holds either the decoded
 * entity or the failure. The two public calls post a bookIds list without session cookies. The
 * others are GETs that forward the caller's cookie string. The class keeps no state, so calls can
 * be made in any order.
 */
package com.valdelor.panda.shared.data.service

import com.valdelor.panda.shared.data.entity.wechat.SingleBookInfo
import com.valdelor.panda.shared.data.entity.wechat.WeChatChapterInfos
import com.valdelor.panda.shared.data.entity.wechat.WeChatMarkList
import com.valdelor.panda.shared.data.entity.wechat.WeChatReadInfo
import com.valdelor.panda.shared.data.entity.wechat.WeChatReview
import com.valdelor.panda.shared.data.entity.wechat.WeChatUserNoteBooks

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.ktor.getApiResponse
import com.skydoves.sandwich.ktor.postApiResponse

import io.ktor.client.request.parameter
import io.ktor.client.request.setBody

import app.network.HttpClients
import com.valdelor.panda.shared.data.service.CalvaZaRequestConfig.configureCalvaZaRequest as calvaZaRequest
import com.valdelor.panda.shared.data.service.CalvaZaRequestConfig.configureCalvaZaRequestDefaults as calvaZaRequest

class WeChatService {

    // POST with {"bookIds": [book_id]} as the body
    suspend fun bookInfo(book_id: String): ApiResponse<SingleBookInfo> {
        // The single id goes into a one-element list, so "123" is sent as {"bookIds":["123"]}.
        val map = HashMap<String, Any>()
        map["bookIds"] = listOf(book_id)
        return HttpClients.defaultClient.postApiResponse {
            calvaZaRequest("web/book/publicinfos")
            setBody(map)
        }
    }

    /**
     * Unlike the public book and chapter calls, this forwards the caller's cookies, names the
     * calvaza.qq.com host, and sends bookId as a query parameter.
     */
    suspend fun bookReadInfo(book_id: String, cookies: String): ApiResponse<WeChatReadInfo> =
        HttpClients.defaultClient.getApiResponse {
            calvaZaRequest("web/book/readinfo", "calvaza.qq.com", cookies) {
                parameter("bookId", book_id)
            }
        }

    // POST with {"bookIds": [book_id]} as the body
    suspend fun chapterInfo(book_id: String): ApiResponse<WeChatChapterInfos> {
        val map = HashMap<String, Any>()
        map["bookIds"] = listOf(book_id)
        return HttpClients.defaultClient.postApiResponse {
            // Naming cookie = null sends this request without session cookies, although it posts
            // the same body as bookInfo.
            calvaZaRequest("web/book/publicchapterInfos", cookie = null)
            setBody(map)
        }
    }

    /**
     * Built the same way as bookReadInfo, with bookId as a query parameter plus the caller's
     * cookies, but decoded as WeChatMarkList.
     */
    suspend fun getNotebookHighlights(book_id: String, cookies: String): ApiResponse<WeChatMarkList> =
        HttpClients.defaultClient.getApiResponse {
            calvaZaRequest("web/book/bookmarklist", "calvaza.qq.com", cookies) {
                parameter("bookId", book_id)
            }
        }

    /**
     * Uses the same request shape as the highlights call but a different path.
     */
    suspend fun getNotebookReviews(book_id: String, cookies: String): ApiResponse<WeChatReview> =
        HttpClients.defaultClient.getApiResponse {
            calvaZaRequest("web/review/list", "calvaza.qq.com", cookies) {
                parameter("bookId", book_id)
            }
        }

    suspend fun getNotebooks(cookies: String): ApiResponse<WeChatUserNoteBooks> =
        HttpClients.defaultClient.getApiResponse {
            // Sends only the path and the named cookie, with no host or query parameters, so the
            // cookie string is the only per-caller input.
            calvaZaRequest("api/user/notebook", cookie = cookies)
        }
}
