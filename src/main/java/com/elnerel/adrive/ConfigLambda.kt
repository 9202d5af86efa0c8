/*
 * Supplies Json and Ktor logging configuration steps chosen by selector: 0 makes JSON decoding
 * lenient, 1 sets up header-level console logging, 2 is the header-sanitizing predicate, and any
 * other selector trims a string.
 */
package com.elnerel.adrive

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonBuilder

class ConfigLambda(@JvmField val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (this.selector) {
            0 -> {
                arg as JsonBuilder
                arg.ignoreUnknownKeys = true
                arg.explicitNulls = false
                // Null values for non-null properties that have defaults, and unknown enum values,
                // decode as those defaults.
                arg.coerceInputValues = true
                return Unit
            }

            1 -> {
                arg as LoggingConfig
                arg.logger = ConsoleLogger()
                arg.level = LogLevel.HEADERS
                arg.sanitizeHeader(predicate = ConfigLambda(2) as (String) -> Boolean)
                return Unit
            }

            2 -> {
                arg as String
                // Case is ignored, so "authorization" also matches.
                return arg.equals(HttpHeaders.Authorization, ignoreCase = true)
            }

            else -> {
                arg as String
                return arg.trim()
            }
        }
    }
}
