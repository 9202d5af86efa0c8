@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.setup

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.R
import app.network.HttpClients
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.http.Url
import io.ktor.serialization.kotlinx.json.json
import java.lang.ref.WeakReference
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Each selector picks one fixed behavior. Configuring selectors return Unit; unknown selectors
 * return null.
 */
class ConfigBlock(private val selector: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (selector) {
        // Unwraps one level of ContextWrapper
        0, 1 -> (p as Context).let { if (it is ContextWrapper) it.baseContext else null }
        2 -> NavControllerViewModel()
        3 -> (p as NavDestination).parent
        4 -> { // start node of a graph, null for plain destinations
            val msg = p as NavDestination
            if (msg is NavGraph) msg.findNode(msg.startDestinationId) else null
        }
        // Null at the root, or when the parent is not a View.
        5 -> (p as View).parent as? View
        6 -> {
            // The controller is tagged on the view either directly or through a weak reference
            val tag = (p as View).getTag(R.id.nav_controller_view_tag)
            when (tag) {
                is WeakReference<*> -> tag.get() as NavController?
                is NavController -> tag
                else -> null
            }
        }
        // Selectors 7 to 13 do nothing and return Unit.
        7, 8, 9, 10, 11, 12, 13 -> {}
        // HTTP client setup using blocks 20-23
        14 -> {
            val config = p as HttpClientConfig<*>
            // Each plugin block runs with its config as receiver, so this is the config object
            // passed on as p.
            config.install(ContentNegotiation) { ConfigBlock(20)(this) }
            config.install(HttpTimeout) { ConfigBlock(21)(this) }
            config.install(Logging) { ConfigBlock(22)(this) }
            config.install(HttpCookies) { ConfigBlock(23)(this) }
            if (HttpClients.serverUrl != null) config.install(ServerUrl)
            // Client 14 uses blocks 20 to 23 and client 19 uses 24 to 27; the two sets differ only
            // in which JSON and header selectors they use.
            Unit
        }
        15, 16 -> {
            (p as JsonBuilder).apply {
                ignoreUnknownKeys = true
                isLenient = true
                coerceInputValues = true
                prettyPrint = true
            }
            Unit
        }
        // 17: sanitizeHeader predicate
        17 -> (p as String) == HttpClients.bearerTokens
        // Same check as 17, used by client 19's logging.
        18 -> (p as String) == HttpClients.bearerTokens
        // HTTP client setup using blocks 24-27
        19 -> {
            val config = p as HttpClientConfig<*>
            config.install(ContentNegotiation) { ConfigBlock(24)(this) }
            config.install(HttpTimeout) { ConfigBlock(25)(this) }
            config.install(Logging) { ConfigBlock(26)(this) }
            config.install(HttpCookies) { ConfigBlock(27)(this) }
            if (HttpClients.serverUrl != null) config.install(ServerUrl)
            Unit
        }
        20 -> (p as ContentNegotiationConfig).json(Json { ConfigBlock(16)(this) })
        21 -> {
            (p as HttpTimeoutConfig).apply { requestTimeoutMillis = 60000; connectTimeoutMillis = 10000 }
            Unit
        }
        22 -> {
            (p as LoggingConfig).apply {
                logger = Logger.DEFAULT
                // HEADERS logs headers but no bodies, and the sanitize predicate below keeps the
                // matching header's value out of the log.
                level = LogLevel.HEADERS
                sanitizeHeader { header -> ConfigBlock(17)(header) as Boolean }
            }
            Unit
        }
        // Cookies are installed with default settings.
        23 -> Unit
        24 -> (p as ContentNegotiationConfig).json(Json { ConfigBlock(15)(this) })
        25 -> {
            (p as HttpTimeoutConfig).apply { requestTimeoutMillis = 60000; connectTimeoutMillis = 10000 }
            Unit
        }
        26 -> {
            (p as LoggingConfig).apply {
                logger = Logger.DEFAULT
                level = LogLevel.HEADERS
                sanitizeHeader { header -> ConfigBlock(18)(header) as Boolean }
            }
            Unit
        }
        27 -> Unit
        28 -> null
        else -> null
    }
}

/**
 * Sends each request to the server that [HttpClients.serverUrl] names (scheme, host and port),
 * keeping its path and query; the clients install it only when that setting is given.
 */
private val ServerUrl = createClientPlugin("ServerUrl") {
    val server = Url(HttpClients.serverUrl!!)
    onRequest { request, _ ->
        // a request that another setting already points at this machine (WeChat Read's stand-in) keeps its address
        if (request.url.host == "127.0.0.1") return@onRequest
        request.url.protocol = server.protocol
        request.url.host = server.host
        request.url.port = server.port
    }
}
