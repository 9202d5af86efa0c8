package com.valdelor.panda.shared.calvaza.importer

/**
 * Pairs an optional gateway call's data with its error text. Both are nullable.
 */
private data class OptionalGatewayResult(
    val data: Any?,
    val error: String?,
)
