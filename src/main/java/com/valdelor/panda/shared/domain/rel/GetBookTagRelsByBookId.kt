/*
 * Loads one book's relation rows from the DAO and maps each to BookTagRel.
 */
package com.valdelor.panda.shared.domain.rel

import mapper.toBookTagRel

suspend fun BookTagRelUseCase.getBookTagRelsByBookId(bookId: String): List<BookTagRel> =
    noteTagDao.listByBook(bookId).map { it.toBookTagRel() }
