/*
 * Exception carrying only a message, visible just within this Kotlin module.
 */
package com.elnerel.backend

internal class InvalidPathException(message: String) : Exception(message)
