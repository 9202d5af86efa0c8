/*
 * Wraps CalvaZaGatewayClient for a debug page. Each public suspend method picks one ApiEndpoint,
 * turns its Kotlin arguments into named JsonElement parameters and passes them to the private
 * call. call builds the parameter map and has the client decode the reply as a plain JsonElement.
 * With the default argument, the transport is built when the object is created, from the base URL
 * in AppConfigViewModel, which is looked up in Koin's global context.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat

import calvaza.serializer.KeyResult
import com.valdelor.panda.shared.calvaza.request.ApiEndpoint
import com.valdelor.panda.shared.calvaza.request.BestBookmarksApi
import com.valdelor.panda.shared.calvaza.request.BookInfoApi
import com.valdelor.panda.shared.calvaza.request.BookmarkListApi
import com.valdelor.panda.shared.calvaza.request.CalvaZaGatewayClient
import com.valdelor.panda.shared.calvaza.request.CalvaZaGatewayTransport
import com.valdelor.panda.shared.calvaza.request.ChapterInfoApi
import com.valdelor.panda.shared.calvaza.request.GetProgressApi
import com.valdelor.panda.shared.calvaza.request.gatewayTransport
import com.valdelor.panda.shared.calvaza.request.ListApi
import com.valdelor.panda.shared.calvaza.request.MineReviewsApi
import com.valdelor.panda.shared.calvaza.request.NotebooksApi
import com.valdelor.panda.shared.calvaza.request.PublicReviewsApi
import com.valdelor.panda.shared.calvaza.request.ReadDataDetailApi
import com.valdelor.panda.shared.calvaza.request.ReadReviewsApi
import com.valdelor.panda.shared.calvaza.request.RecommendApi
import com.valdelor.panda.shared.calvaza.request.SearchApi
import com.valdelor.panda.shared.calvaza.request.ShelfSyncApi
import com.valdelor.panda.shared.calvaza.request.SimilarApi
import com.valdelor.panda.shared.calvaza.request.UnderlinesApi
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import kotlinx.serialization.json.JsonPrimitive
import org.koin.core.context.GlobalContext

/**
 * The debug page's gateway client: one member per gateway endpoint, each sending its parameters
 * under their own names and answering the raw [KeyResult], whose Success holds the JSON body.
 * Requests go to the server the settings name (calvazaApiBaseUrl), as the import use case's.
 */
class DefaultCalvaZaGatewayClient(
    apiKey: String,
    transport: CalvaZaGatewayTransport = settingsTransport(),
) {
    /**
     * One client per instance holds the key and transport given to the constructor, and every
     * method below goes through it.
     */
    private val client = CalvaZaGatewayClient(apiKey, transport)

    /** The key check: one search for a fixed keyword, first page, one result. */
    suspend fun testKey(): KeyResult =
        call(SearchApi.INSTANCE, "keyword" to JsonPrimitive("三体"), "pageNumber" to JsonPrimitive(0), "pageSize" to JsonPrimitive(1))

    /**
     * Unlike testKey, this sends only the keyword, with no pageNumber or pageSize.
     */
    suspend fun search(keyword: String): KeyResult = call(SearchApi.INSTANCE, "keyword" to JsonPrimitive(keyword))

    /**
     * An endpoint without parameters is called with an empty map.
     */
    suspend fun shelfSync(): KeyResult = call(ShelfSyncApi.INSTANCE)

    suspend fun bookInfo(bookId: String): KeyResult = call(BookInfoApi.INSTANCE, "bookId" to JsonPrimitive(bookId))

    /**
     * Each list becomes a JSON array of primitives in the given order, e.g. listOf(1, 3) is sent
     * as chapterUids [1,3]; an empty list sends an empty array.
     */
    suspend fun chapterInfo(bookId: String, chapterUids: List<Int>): KeyResult = call(
        ChapterInfoApi.INSTANCE,
        "bookId" to JsonPrimitive(bookId),
        "chapterUids" to JsonArray(chapterUids.map { JsonPrimitive(it) }),
    )

    suspend fun getProgress(bookId: String): KeyResult = call(GetProgressApi.INSTANCE, "bookId" to JsonPrimitive(bookId))

    suspend fun notebooks(): KeyResult = call(NotebooksApi.INSTANCE)

    suspend fun bookmarkList(bookId: String): KeyResult = call(BookmarkListApi.INSTANCE, "bookId" to JsonPrimitive(bookId))

    suspend fun listMineReviews(bookId: String): KeyResult = call(MineReviewsApi.INSTANCE, "bookId" to JsonPrimitive(bookId))

    /**
     * The uids and the offsets travel as two separate arrays, each in its given order.
     */
    suspend fun underlines(bookId: String, chapterUids: List<Int>, chapterOffsets: List<String>): KeyResult = call(
        UnderlinesApi.INSTANCE,
        "bookId" to JsonPrimitive(bookId),
        "chapterUids" to JsonArray(chapterUids.map { JsonPrimitive(it) }),
        "chapterOffsets" to JsonArray(chapterOffsets.map { JsonPrimitive(it) }),
    )

    suspend fun bestBookmarks(bookId: String): KeyResult = call(BestBookmarksApi.INSTANCE, "bookId" to JsonPrimitive(bookId))

    suspend fun readReviews(bookId: String): KeyResult = call(ReadReviewsApi.INSTANCE, "bookId" to JsonPrimitive(bookId))

    suspend fun listPublicReviews(bookId: String): KeyResult = call(PublicReviewsApi.INSTANCE, "bookId" to JsonPrimitive(bookId))

    suspend fun readDataDetail(): KeyResult = call(ReadDataDetailApi.INSTANCE)

    suspend fun recommend(bookId: String): KeyResult = call(RecommendApi.INSTANCE, "bookId" to JsonPrimitive(bookId))

    suspend fun similar(bookId: String): KeyResult = call(SimilarApi.INSTANCE, "bookId" to JsonPrimitive(bookId))

    suspend fun listApis(): KeyResult = call(ListApi.INSTANCE)

    /**
     * toMap keeps the last value for a repeated name. JsonElement.serializer() leaves the body as
     * untyped JSON for the page to show as it is.
     */
    private suspend fun call(endpoint: ApiEndpoint, vararg params: Pair<String, JsonElement>): KeyResult =
        client.call(endpoint, params.toMap(), JsonElement.serializer())
}

/** The settings' gateway server, or the built-in one when the setting is blank. */
private fun settingsTransport(): CalvaZaGatewayTransport {
    // The settings are read once, when the transport is built, so a changed base URL applies only
    // to clients created later; GlobalContext.get() throws if Koin has not been started.
    val baseUrl = GlobalContext.get().get<AppConfigViewModel>().appSettingsFlow.value.calvazaApiBaseUrl
    return gatewayTransport(baseUrl)
}
