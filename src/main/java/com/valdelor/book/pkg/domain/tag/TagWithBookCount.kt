/*
 * Pairs a tag's id and name with how many books carry it.
 */
package com.valdelor.book.pkg.domain.tag

data class TagWithBookCount(val tagId: String, val tagName: String, val bookCount: Int) {

}
