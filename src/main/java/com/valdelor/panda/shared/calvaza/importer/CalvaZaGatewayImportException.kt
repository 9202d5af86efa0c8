/*
 * Exception for a failed gateway import, with an optional underlying cause.
 */
package com.valdelor.panda.shared.calvaza.importer

class CalvaZaGatewayImportException(
    message: String,
    cause: Throwable? = null
) : Exception(message, cause)
