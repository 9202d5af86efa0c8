package com.valdelor.panda.shared.calvaza.importer

/**
 * Pairs an optional gateway call's data with its error text. Both are nullable.
 */
internal data class OptionalGatewayResult<T>(
    val data: T?,
    val error: String?,
) {
    /** The same data, under the name the notebook import reads. */
    val value: T? get() = data
}
