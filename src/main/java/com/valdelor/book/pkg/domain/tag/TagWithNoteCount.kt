/*
 * Pairs a tag's id and name with its note count.
 */
package com.valdelor.book.pkg.domain.tag

data class TagWithNoteCount(val tagId: String, val tagName: String, val noteCount: Int)
