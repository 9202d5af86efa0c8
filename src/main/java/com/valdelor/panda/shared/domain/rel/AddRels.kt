/*
 * Passes BookTag rows unchanged to the DAO's batchAdd in one call.
 */
package com.valdelor.panda.shared.domain.rel

import entity.BookTag

suspend fun BookTagRelUseCase.addRels(data: List<BookTag>) {
    noteTagDao.batchAdd(data)
}
