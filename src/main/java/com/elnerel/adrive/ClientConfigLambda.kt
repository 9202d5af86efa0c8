/*
 * Builds Ktor HttpClient configuration blocks from one function object whose selector picks the
 * step. Selector 0 installs content negotiation, timeouts and logging, while selectors 2 and 4
 * install content negotiation only. Each client-level step installs ContentNegotiation with a new
 * instance that holds the same Json and the next odd selector, and that inner instance registers
 * the Json with the plugin. The argument's type must match the selector, or the cast throws
 * ClassCastException.
 */
package com.elnerel.adrive

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class ClientConfigLambda(@JvmField val json: Json, @JvmField val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (this.selector) {
            0 -> {
                arg as HttpClientConfig<*>
                // The nested instance gets selector 1 so that it takes the
                // ContentNegotiationConfig branch; an even selector there would cast that config
                // to HttpClientConfig.
                arg.install(ContentNegotiation, ClientConfigLambda(json, 1) as (Any?) -> Unit)
                // No configuration block is given, so the plugin's default timeouts apply.
                arg.install(HttpTimeout)
                // Logging writes through ConsoleLogger at LogLevel.HEADERS, with Authorization values
                // sanitized.
                arg.install(Logging, ConfigLambda(1) as (Any?) -> Unit)
                return Unit
            }

            1 -> {
                arg as ContentNegotiationConfig
                arg.json(json)
                return Unit
            }

            2 -> {
                arg as HttpClientConfig<*>
                arg.install(ContentNegotiation, ClientConfigLambda(json, 3) as (Any?) -> Unit)
                return Unit
            }

            3 -> {
                arg as ContentNegotiationConfig
                arg.json(json)
                return Unit
            }

            4 -> {
                arg as HttpClientConfig<*>
                arg.install(ContentNegotiation, ClientConfigLambda(json, 5) as (Any?) -> Unit)
                return Unit
            }

            5 -> {
                arg as ContentNegotiationConfig
                arg.json(json)
                return Unit
            }

            else -> {
                // Every selector other than 0 to 5, including negative ones, lands here and
                // expects a ContentNegotiationConfig.
                arg as ContentNegotiationConfig
                arg.json(json)
                return Unit
            }
        }
    }
}
