package com.valdelor.panda.shared.sync.kmp

import io.ktor.client.plugins.logging.Logger

/**
 * Logger for the ElneRel Ktor HTTP client; prints to standard output.
 */
class HttpLogger : Logger {
    /**
     * Output goes to standard output, not AppLogger. The prefix marks lines from this client.
     */
    override fun log(message: String) {
        println("ElneRel HTTP: $message")
    }
}
