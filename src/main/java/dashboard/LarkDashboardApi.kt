/*
 * Wraps two Base dashboard endpoints. Each builds its path under /open-apis/base/v3/ and sends a
 * POST through requestData with the caller's identity, returning the JSON data it gets back.
 */
package dashboard

import com.valdelor.justlark.core.LarkApiClient
import com.valdelor.justlark.core.LarkIdentity
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The dashboards of a Base and their blocks, called through the shared Lark client.
 */
class LarkDashboardApi(
    val larkClient: LarkApiClient,
) {
    suspend fun createDashboardBlock(
        baseToken: String,
        dashboardId: String,
        name: String,
        type: String,
        dataConfig: JsonObject,
        identity: LarkIdentity,
    ): JsonObject =
        larkClient.requestData(
            HttpMethod.Post,
            path("bases", baseToken, "dashboards", dashboardId, "blocks"),
            identity,
            body = buildJsonObject {
                // The body carries name, type and data_config exactly as given. dataConfig is
                // nested as a JSON object, not a string.
                put("name", name)
                put("type", type)
                put("data_config", dataConfig)
            },
        )

    /**
     * Sends no body, only the path and the identity.
     */
    suspend fun arrangeDashboard(baseToken: String, dashboardId: String, identity: LarkIdentity): JsonObject =
        larkClient.requestData(
            HttpMethod.Post,
            path("bases", baseToken, "dashboards", dashboardId, "arrange"),
            identity,
        )

    companion object {
        // Joins the segments with slashes and does no escaping: path("bases", "b1", "dashboards",
        // "d1", "arrange") gives "/open-apis/base/v3/bases/b1/dashboards/d1/arrange".
        fun path(vararg segments: String): String = "/open-apis/base/v3/" + segments.joinToString("/")
    }
}
