/*
 * Wraps gateway endpoints as suspend functions. Each public method pairs an endpoint object with
 * its response serializer and named parameters, then hands them to the private call. call turns
 * those parameters into a JSON map for client.call. Several methods are second names that forward
 * to another member with the same arguments, so both names send the identical request. No state is
 * kept beyond client.
 */
package calvaza

import calvaza.serializer.KeyResult
import com.valdelor.panda.shared.calvaza.model.CalvaZaBestBookmarksResponse
import com.valdelor.panda.shared.calvaza.model.CalvaZaBookInfoResponse
import com.valdelor.panda.shared.calvaza.model.CalvaZaBookmarkListResponse
import com.valdelor.panda.shared.calvaza.model.CalvaZaChapterInfoResponse
import com.valdelor.panda.shared.calvaza.model.CalvaZaMineReviewsResponse
import com.valdelor.panda.shared.calvaza.model.CalvaZaNotebooksResponse
import com.valdelor.panda.shared.calvaza.model.CalvaZaProgressResponse
import com.valdelor.panda.shared.calvaza.model.CalvaZaPublicReviewsResponse
import com.valdelor.panda.shared.calvaza.model.CalvaZaReadDataResponse
import com.valdelor.panda.shared.calvaza.model.CalvaZaReadReviewsResponse
import com.valdelor.panda.shared.calvaza.model.CalvaZaRecommendResponse
import com.valdelor.panda.shared.calvaza.model.CalvaZaSearchResponse
import com.valdelor.panda.shared.calvaza.model.CalvaZaShelfResponse
import com.valdelor.panda.shared.calvaza.model.CalvaZaSimilarResponse
import com.valdelor.panda.shared.calvaza.model.CalvaZaUnderlinesResponse
import com.valdelor.panda.shared.calvaza.request.ApiEndpoint
import com.valdelor.panda.shared.calvaza.request.BestBookmarksApi
import com.valdelor.panda.shared.calvaza.request.BookInfoApi
import com.valdelor.panda.shared.calvaza.request.BookmarkListApi
import com.valdelor.panda.shared.calvaza.request.CalvaZaGatewayClient
import com.valdelor.panda.shared.calvaza.request.CalvaZaReadReviewRequest
import com.valdelor.panda.shared.calvaza.request.ChapterInfoApi
import com.valdelor.panda.shared.calvaza.request.GetProgressApi
import com.valdelor.panda.shared.calvaza.request.MineReviewsApi
import com.valdelor.panda.shared.calvaza.request.NotebooksApi
import com.valdelor.panda.shared.calvaza.request.PublicReviewsApi
import com.valdelor.panda.shared.calvaza.request.ReadDataDetailApi
import com.valdelor.panda.shared.calvaza.request.ReadReviewsApi
import com.valdelor.panda.shared.calvaza.request.RecommendApi
import com.valdelor.panda.shared.calvaza.request.ReportRequestHolder
import com.valdelor.panda.shared.calvaza.request.SearchApi
import com.valdelor.panda.shared.calvaza.request.ShelfSyncApi
import com.valdelor.panda.shared.calvaza.request.SimilarApi
import com.valdelor.panda.shared.calvaza.request.UnderlinesApi
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * The app's client of the gateway: each member sends one request through [client] (and so through
 * its transport and the app's HTTP client) and answers the client's [KeyResult], whose Success holds
 * the decoded model. A request's keys are the member's parameter names; a null value is left out.
 */
class CalvaZaApi(private val client: CalvaZaGatewayClient) {

    suspend fun getBookInfo(bookId: String) =
        call(BookInfoApi.INSTANCE, CalvaZaBookInfoResponse.serializer(), "bookId" to bookId)

    /**
     * Sends the same request as getBookInfo.
     */
    suspend fun fetchBookInfo(bookId: String) = getBookInfo(bookId)

    suspend fun getChapterInfo(bookId: String) =
        call(ChapterInfoApi.INSTANCE, CalvaZaChapterInfoResponse.serializer(), "bookId" to bookId)

    /**
     * Sends the same request as getChapterInfo.
     */
    suspend fun fetchBookChapterInfo(bookId: String) = getChapterInfo(bookId)

    suspend fun getReadProgress(bookId: String) =
        call(GetProgressApi.INSTANCE, CalvaZaProgressResponse.serializer(), "bookId" to bookId)

    /**
     * Sends the same request as getReadProgress.
     */
    suspend fun fetchBookProgress(bookId: String) = getReadProgress(bookId)

    /** A null [synckey] asks for the first page. */
    suspend fun fetchNotebooks(count: Int, synckey: Long?) =
        call(NotebooksApi.INSTANCE, CalvaZaNotebooksResponse.serializer(), "count" to count, "synckey" to synckey)

    /**
     * lastSortKey goes out under the key "synckey", so this sends exactly what fetchNotebooks
     * sends.
     */
    suspend fun getNotebooks(count: Int, lastSortKey: Long?) = fetchNotebooks(count, lastSortKey)

    /**
     * With synckey null, the map holds only bookId and count, because call drops null values.
     */
    suspend fun fetchMineReviews(bookId: String, synckey: Long?, count: Int) = call(
        MineReviewsApi.INSTANCE, CalvaZaMineReviewsResponse.serializer(),
        "bookId" to bookId, "synckey" to synckey, "count" to count,
    )

    /**
     * lastSortKey goes out under the key "synckey", matching fetchMineReviews.
     */
    suspend fun getReviews(bookId: String, lastSortKey: Long?, count: Int) =
        fetchMineReviews(bookId, lastSortKey, count)

    suspend fun getCalvaZaBookBookmarks(bookId: String) =
        call(BookmarkListApi.INSTANCE, CalvaZaBookmarkListResponse.serializer(), "bookId" to bookId)

    /**
     * chapterUid is an Int, so call sends it as a JSON number, not a string.
     */
    suspend fun getBestBookmarks(bookId: String, chapterUid: Int) = call(
        BestBookmarksApi.INSTANCE, CalvaZaBestBookmarksResponse.serializer(),
        "bookId" to bookId, "chapterUid" to chapterUid,
    )

    /**
     * Same parameter shape as getBestBookmarks, sent to the underlines endpoint.
     */
    suspend fun getUnderlines(bookId: String, chapterUid: Int) = call(
        UnderlinesApi.INSTANCE, CalvaZaUnderlinesResponse.serializer(),
        "bookId" to bookId, "chapterUid" to chapterUid,
    )

    /** The ranges go out as the answer's "reviews" list holds them, one object per request. */
    suspend fun getReadReviews(bookId: String, chapterUid: Int, reviews: List<CalvaZaReadReviewRequest>) = call(
        ReadReviewsApi.INSTANCE, CalvaZaReadReviewsResponse.serializer(),
        "bookId" to bookId, "chapterUid" to chapterUid,
        "reviews" to ReportRequestHolder.reportRequest.encodeToJsonElement(
            ListSerializer(CalvaZaReadReviewRequest.serializer()), reviews,
        ),
    )

    /**
     * reviewListType and count are Ints and go out as JSON numbers.
     */
    suspend fun getPublicReviews(bookId: String, reviewListType: Int, count: Int) = call(
        PublicReviewsApi.INSTANCE, CalvaZaPublicReviewsResponse.serializer(),
        "bookId" to bookId, "reviewListType" to reviewListType, "count" to count,
    )

    suspend fun getSimilarBooks(bookId: String, count: Int) = call(
        SimilarApi.INSTANCE, CalvaZaSimilarResponse.serializer(), "bookId" to bookId, "count" to count,
    )

    /**
     * mode is a String, so it goes out as a JSON string primitive.
     */
    suspend fun getReadData(mode: String) =
        call(ReadDataDetailApi.INSTANCE, CalvaZaReadDataResponse.serializer(), "mode" to mode)

    suspend fun recommend(count: Int) =
        call(RecommendApi.INSTANCE, CalvaZaRecommendResponse.serializer(), "count" to count)

    /**
     * keyword becomes a JSON string, while scope and count become JSON numbers.
     */
    suspend fun search(keyword: String, scope: Int, count: Int) = call(
        SearchApi.INSTANCE, CalvaZaSearchResponse.serializer(),
        "keyword" to keyword, "scope" to scope, "count" to count,
    )

    /**
     * No pairs are given, so the client receives an empty parameter map.
     */
    suspend fun shelfSync() = call(ShelfSyncApi.INSTANCE, CalvaZaShelfResponse.serializer())

    /**
     * Converts params into the map that client.call takes and passes the deserializer on. Example:
     * ("bookId" to "b1", "synckey" to null, "count" to 20) yields {bookId: "b1", count: 20}. A
     * JsonElement such as the encoded reviews list passes through as it is, a Number becomes a
     * numeric primitive, and anything else becomes its toString as a string primitive, so a
     * Boolean would go out as the string "true". A key given twice keeps the later value, since
     * toMap keeps the last pair for each key.
     */
    private suspend fun <T> call(
        endpoint: ApiEndpoint,
        deserializer: DeserializationStrategy<T>,
        vararg params: Pair<String, Any?>,
    ): KeyResult = client.call(
        endpoint,
        params.mapNotNull { (key, value) ->
            when (value) {
                // Dropping a null pair leaves its key out of the map rather than sending a JSON
                // null.
                null -> null
                is JsonElement -> key to value
                is Number -> key to JsonPrimitive(value)
                else -> key to JsonPrimitive(value.toString())
            }
        }.toMap(),
        deserializer,
    )
}
