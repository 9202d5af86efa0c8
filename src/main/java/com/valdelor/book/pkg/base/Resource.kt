package com.valdelor.book.pkg.base

import com.evdavex.mojito.error.BaseError

/**
 * 用例结果: a use case's flow emits Loading first, then Success or Error, and Completed last.
 */
sealed class Resource<out T> {

    data object Loading : Resource<Nothing>()

    data class Success<out T>(val data: T) : Resource<T>()

    data class Error(val error: BaseError) : Resource<Nothing>()

    data object Completed : Resource<Nothing>()
}
