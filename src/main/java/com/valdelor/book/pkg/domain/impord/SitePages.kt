package com.valdelor.book.pkg.domain.impord

import java.net.URL

/**
 * Where the book sites' pages are fetched from. With the system property book.pages.host set (e.g.
 * http://127.0.0.1:8081, a server on this machine), a page's address goes to that server with the
 * site's host as its first path segment, keeping the page's path and query:
 * https://book.douban.com/subject/1001 is fetched as http://127.0.0.1:8081/book.douban.com/subject/1001.
 * Unset, each page is fetched from its own site.
 */
object SitePages {
    val host: String? get() = System.getProperty("book.pages.host")

    fun address(url: String): String {
        val pagesHost = host ?: return url
        val page = URL(url)
        return "$pagesHost/${page.host}${page.file}"
    }
}
