/*
 * Sends each Base v3 call through LarkApiClient.requestData and returns the JSON object it yields,
 * with no state beyond the client. Every call takes the base token, most take a table id too, and
 * each falls back to the user identity when none is given.
 */
package larkapi

import com.valdelor.justlark.core.LarkApiClient
import com.valdelor.justlark.core.LarkIdentity
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The Base tables, fields and records of one app, called through the shared Lark client. A request
 * that names no identity goes out as the signed-in user.
 */
class LarkBaseApi(
    val client: LarkApiClient,
) {
    /**
     * Joins the segments with slashes under the v3 prefix: path("bases", "b1", "tables") gives
     * "/open-apis/base/v3/bases/b1/tables"; no segment is escaped.
     */
    fun path(vararg segments: String): String = "/open-apis/base/v3/" + segments.joinToString("/")

    suspend fun listTables(baseToken: String, identity: LarkIdentity?): JsonObject =
        client.requestData(HttpMethod.Get, path("bases", baseToken, "tables"), identity ?: LarkIdentity.User)

    /**
     * The body holds only the table name.
     */
    suspend fun createTable(baseToken: String, name: String, identity: LarkIdentity?): JsonObject =
        client.requestData(
            HttpMethod.Post,
            path("bases", baseToken, "tables"),
            identity ?: LarkIdentity.User,
            body = buildJsonObject { put("name", name) },
        )

    suspend fun listFields(baseToken: String, tableId: String, identity: LarkIdentity?): JsonObject =
        client.requestData(HttpMethod.Get, path("bases", baseToken, "tables", tableId, "fields"), identity ?: LarkIdentity.User)

    /**
     * field is sent unchanged as the body, so the caller builds its whole shape.
     */
    suspend fun createField(baseToken: String, tableId: String, field: JsonObject, identity: LarkIdentity?): JsonObject =
        client.requestData(
            HttpMethod.Post,
            path("bases", baseToken, "tables", tableId, "fields"),
            identity ?: LarkIdentity.User,
            body = field,
        )

    /**
     * field_ids, offset and limit go as query parameters, passed through exactly as given.
     */
    suspend fun listRecords(
        baseToken: String,
        tableId: String,
        fieldIds: List<String>,
        offset: Int,
        limit: Int,
        identity: LarkIdentity?,
    ): JsonObject =
        client.requestData(
            HttpMethod.Get,
            path("bases", baseToken, "tables", tableId, "records"),
            identity ?: LarkIdentity.User,
            query = mapOf("field_ids" to fieldIds, "offset" to offset, "limit" to limit),
        )

    /**
     * body is sent as the caller built it; the batch_create segment picks the endpoint.
     */
    suspend fun batchCreateRecords(baseToken: String, tableId: String, body: JsonObject, identity: LarkIdentity?): JsonObject =
        client.requestData(
            HttpMethod.Post,
            path("bases", baseToken, "tables", tableId, "records", "batch_create"),
            identity ?: LarkIdentity.User,
            body = body,
        )

    /**
     * Same as batchCreateRecords, but the batch_update segment picks the endpoint.
     */
    suspend fun batchUpdateRecords(baseToken: String, tableId: String, body: JsonObject, identity: LarkIdentity?): JsonObject =
        client.requestData(
            HttpMethod.Post,
            path("bases", baseToken, "tables", tableId, "records", "batch_update"),
            identity ?: LarkIdentity.User,
            body = body,
        )
}
