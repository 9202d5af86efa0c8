package com.elnerel.core

import kotlinx.serialization.Serializable

@Serializable
sealed class SyncResult<out T> {

    data class Success<T>(val data: T) : SyncResult<T>()

    /**
     * Typed as SyncResult<Nothing>, so with out T one Failure value fits any SyncResult type.
     */
    data class Failure(val error: SyncError) : SyncResult<Nothing>()

    fun isSuccess(): Boolean = this is Success
    fun isFailure(): Boolean = this is Failure

    fun getOrNull(): T? =
        when (this) {
            is Success -> data
            is Failure -> null
        }

    fun getOrDefault(default: @UnsafeVariance T): T =
        when (this) {
            is Success -> data
            is Failure -> default
        }

    /**
     * A failure is rethrown as SyncException, keeping the original SyncError on its error
     * property.
     */
    fun getOrThrow(): T =
        when (this) {
            is Success -> data
            is Failure -> throw SyncException(error)
        }

    fun errorOrNull(): SyncError? =
        when (this) {
            is Success -> null
            is Failure -> error
        }

    /**
     * A Failure holds no T, so the same instance is returned; the erased cast cannot fail at
     * runtime.
     */
    fun <R> map(transform: (T) -> R): SyncResult<R> =
        when (this) {
            is Success -> Success(transform(data))
            is Failure -> this as SyncResult<R>
        }

    fun <R> flatMap(transform: (T) -> SyncResult<R>): SyncResult<R> =
        when (this) {
            is Success -> transform(data)
            is Failure -> this as SyncResult<R>
        }

    fun onSuccess(action: (T) -> Unit): SyncResult<T> {
        if (this is Success) action(data)
        return this
    }

    fun onFailure(action: (SyncError) -> Unit): SyncResult<T> {
        if (this is Failure) action(error)
        return this
    }

    /**
     * Runs for either outcome and returns the receiver unchanged for chaining.
     */
    fun onComplete(action: (SyncResult<T>) -> Unit): SyncResult<T> {
        action(this)
        return this
    }

    fun isRetryable(): Boolean =
        when (this) {
            is Success -> false
            is Failure -> error.isRetryable()
        }

    fun isFatal(): Boolean =
        when (this) {
            is Success -> false
            is Failure -> error.isFatal()
        }

    fun isAuthError(): Boolean =
        when (this) {
            is Success -> false
            is Failure -> error is AuthError
        }

    fun getErrorMessage(): String? =
        when (this) {
            is Success -> null
            is Failure -> error.message
        }

    inline fun recover(transform: (SyncError) -> @UnsafeVariance T): SyncResult<T> =
        when (this) {
            is Success -> this
            is Failure -> Success(transform(error))
        }

    inline fun recoverWith(transform: (SyncError) -> SyncResult<@UnsafeVariance T>): SyncResult<T> =
        when (this) {
            is Success -> this
            is Failure -> transform(error)
        }

    inline fun mapError(transform: (SyncError) -> SyncError): SyncResult<T> =
        when (this) {
            is Success -> this
            is Failure -> Failure(transform(error))
        }

    inline fun <R, V> combine(
        other: SyncResult<R>,
        transform: (T, R) -> V
    ): SyncResult<V> =
        when {
            // The receiver's failure wins: when both fail, only this error is returned and other's
            // is dropped.
            this is Failure -> this as SyncResult<V>
            other is Failure -> other as SyncResult<V>
            else -> {
                val a = (this as Success).data
                val b = (other as Success).data
                Success(transform(a, b))
            }
        }

    companion object {
        fun failure(error: SyncError): Failure = Failure(error)
    }
}
