/*
 * Wraps a SyncError in an exception and reuses the error's message as the exception message.
 */
package com.elnerel.core

class SyncException(val error: SyncError) : Exception(error.message)
