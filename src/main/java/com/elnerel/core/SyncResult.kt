/*
 * Holds the outcome of a sync step as either a success value or a SyncError, so callers can chain
 * steps without exceptions. map, flatMap, combine and the other transforms run their lambdas only
 * on success and pass an existing failure through unchanged, so the first error in a chain is the
 * one that surfaces. The query helpers read the retry, fatal and auth classification from the
 * wrapped error and answer false for a success. getOrThrow turns a failure back into a thrown
 * SyncException.
 */
package com.elnerel.core

import kotlinx.serialization.Serializable

@Serializable
sealed class SyncResult<out T> {

    fun isSuccess(): Boolean = this is SyncSuccess
    fun isFailure(): Boolean = this is SyncResultFailure

    fun getOrNull(): T? =
        when (this) {
            is SyncSuccess -> value
            is SyncResultFailure -> null
        }

    fun getOrDefault(default: @UnsafeVariance T): T =
        when (this) {
            is SyncSuccess -> value
            is SyncResultFailure -> default
        }

    /**
     * A failure is thrown as a SyncException wrapping the same error, so callers catch that type
     * rather than the error itself.
     */
    fun getOrThrow(): T =
        when (this) {
            is SyncSuccess -> value
            is SyncResultFailure -> throw SyncException(error)
        }

    fun errorOrNull(): SyncError? =
        when (this) {
            is SyncSuccess -> null
            is SyncResultFailure -> error
        }

    /**
     * On failure the same object is cast and returned, so transform never runs and the original
     * error is kept.
     */
    inline fun <R> map(transform: (T) -> R): SyncResult<R> =
        when (this) {
            is SyncSuccess -> SyncSuccess(transform(value))
            is SyncResultFailure -> this as SyncResult<R>
        }

    inline fun <R> flatMap(transform: (T) -> SyncResult<R>): SyncResult<R> =
        when (this) {
            is SyncSuccess -> transform(value)
            is SyncResultFailure -> this as SyncResult<R>
        }

    inline fun <R> fold(onSuccess: (T) -> R, onFailure: (SyncError) -> R): R =
        when (this) {
            is SyncSuccess -> onSuccess(value)
            is SyncResultFailure -> onFailure(error)
        }

    inline fun onSuccess(action: (T) -> Unit): SyncResult<T> {
        if (this is SyncSuccess) action(value)
        return this
    }

    inline fun onFailure(action: (SyncError) -> Unit): SyncResult<T> {
        if (this is SyncResultFailure) action(error)
        return this
    }

    /**
     * Unlike onSuccess and onFailure, the action receives the whole result and runs in both cases,
     * and the receiver is returned for chaining.
     */
    fun onComplete(action: (SyncResult<T>) -> Unit): SyncResult<T> {
        action(this)
        return this
    }

    fun isRetryable(): Boolean =
        when (this) {
            is SyncSuccess -> false
            is SyncResultFailure -> error.isRetryable
        }

    fun isFatal(): Boolean =
        when (this) {
            is SyncSuccess -> false
            is SyncResultFailure -> error.isFatal
        }

    fun isAuthError(): Boolean =
        when (this) {
            is SyncSuccess -> false
            is SyncResultFailure -> error is AuthError
        }

    fun getErrorMessage(): String? =
        when (this) {
            is SyncSuccess -> null
            is SyncResultFailure -> error.message
        }

    /**
     * Turns any failure into a success holding the fallback value, while a success is returned
     * untouched without calling transform.
     */
    inline fun recover(transform: (SyncError) -> @UnsafeVariance T): SyncResult<T> =
        when (this) {
            is SyncSuccess -> this
            is SyncResultFailure -> SyncSuccess(transform(error))
        }

    inline fun recoverWith(transform: (SyncError) -> SyncResult<@UnsafeVariance T>): SyncResult<T> =
        when (this) {
            is SyncSuccess -> this
            is SyncResultFailure -> transform(error)
        }

    /**
     * Only the error is rewritten here, and the result stays a failure.
     */
    inline fun mapError(transform: (SyncError) -> SyncError): SyncResult<T> =
        when (this) {
            is SyncSuccess -> this
            is SyncResultFailure -> SyncResultFailure(transform(error))
        }

    inline fun <R, V> combine(
        other: SyncResult<R>,
        transform: (T, R) -> V
    ): SyncResult<V> =
        when {
            // This result is checked first, so when both sides fail, this side's error wins:
            // Failure(A).combine(Failure(B)) yields Failure(A).
            this is SyncResultFailure -> this as SyncResult<V>
            other is SyncResultFailure -> other as SyncResult<V>
            else -> {
                // Both results are successes at this point, so these casts cannot fail.
                val a = (this as SyncSuccess).value
                val b = (other as SyncSuccess).value
                SyncSuccess(transform(a, b))
            }
        }

    companion object {
        fun <T> success(value: T): SyncResult<T> = SyncSuccess(value)
        /**
         * Returns the concrete failure type instead of SyncResult, so callers keep the narrower
         * type.
         */
        fun failure(error: SyncError): SyncResultFailure = SyncResultFailure(error)
        fun invalidConfig(message: String): SyncResultFailure = failure(InvalidConfig(message))
    }
}
