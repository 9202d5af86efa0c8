/*
 * Loads one tag's relation rows from the DAO and maps each to BookTagRel.
 */
package com.valdelor.panda.shared.domain.rel

import mapper.toBookTagRel

suspend fun BookTagRelUseCase.getBookTagRelsByTagId(tagId: String): List<BookTagRel> =
    noteTagDao.listByTag(tagId).map { it.toBookTagRel() }
