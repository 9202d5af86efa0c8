package com.valdelor.panda.shared.helper

/**
 * The parts of a URL that UrlParser.parseUrl splits off: scheme, host (with any path) and query,
 * each null when the URL has no "://".
 */
data class ClockSource(val scheme: String?, val host: String?, val query: String?)
