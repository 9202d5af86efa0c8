/*
 * Immutable value holding one book search result, including the BookSource it came from; it
 * implements java.io.Serializable.
 */
package com.valdelor.book.pkg.domain.search

import com.valdelor.book.pkg.domain.source.BookSource

import java.io.Serializable

data class SearchBook(
    val id: String,
    val name: String,
    val author: String,
    val publisher: String,
    val cover: String,
    val intro: String,
    val category: String,
    val isbn: String,
    val totalWords: Int,
    val source: BookSource
) : Serializable
