/*
 * A Ktor logger that prints each message to standard output with a fixed prefix.
 */
package com.elnerel.adrive

import io.ktor.client.plugins.logging.Logger

class ConsoleLogger : Logger {
    override fun log(message: String) {
        val line = "Acme HTTP: " + message
        System.out.println(line)
    }
}
