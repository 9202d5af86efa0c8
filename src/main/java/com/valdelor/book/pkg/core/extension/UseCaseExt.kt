/*
 * Wraps a use-case flow so collectors see Loading, then data or an Error, then Completed, with
 * upstream work on IO.
 */
package com.valdelor.book.pkg.core.extension

import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.base.Resource
import com.evdavex.mojito.error.UseCaseError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

fun <T> Flow<Resource<out T>>.useCaseFlow(): Flow<Resource<T>> {

    return this.onStart {

        emit(Resource.Loading)

    }.catch {

        LogUtils.i("UseCase error $it ${it.stackTraceToString()}")

        emit(Resource.Error(UseCaseError(cause = it)))

    }.onCompletion {

        emit(Resource.Completed)

    }.flowOn(Dispatchers.IO)

}
