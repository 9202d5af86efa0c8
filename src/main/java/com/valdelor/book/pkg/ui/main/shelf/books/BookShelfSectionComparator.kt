package com.valdelor.book.pkg.ui.main.shelf.books

class BookShelfSectionComparator : Comparator<BookShelfPinyinSection> {
    // "{" sorts after the letters, so the "#" section comes last.
    override fun compare(o1: BookShelfPinyinSection, o2: BookShelfPinyinSection): Int {
        val s1 = if(o1.title == "#") "{" else o1.title
        val s2 = if(o2.title == "#") "{" else o2.title
        // Strings compare by char code, case-sensitively, so a real "{" title ties with "#".
        return compareValues(s1, s2)
    }
}
