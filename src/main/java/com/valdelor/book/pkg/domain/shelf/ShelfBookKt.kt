/*
 * Derives an entry's cover and name from its type: books read both from book, while groups use the
 * group's name and an empty cover.
 */
package com.valdelor.book.pkg.domain.shelf

/**
 * 書架書是否是書籍
 * true 書籍 false 集合
 */
fun ShelfBook.isBook(): Boolean {
    return type == ShelfBook.ShelfType.BOOK
}

/**
 * 書架書的封面鏈接
 */
val ShelfBook.bookCover: String
    get() {
        return if (this.isBook()) {
            this.book?.cover.toString()
        } else ""
    }

/**
 * 書架書的名字
 */
val ShelfBook.name: String
    get() {
        return if (isBook()) book?.name.toString() else group?.group?.name.toString()
    }
