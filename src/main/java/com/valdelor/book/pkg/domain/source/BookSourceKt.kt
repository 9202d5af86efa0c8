/*
 * Parses "keyword_id" strings into a source and builds that source's book page address; unknown
 * keywords fall back to PANDA, whose URL is always empty.
 */
package com.valdelor.book.pkg.domain.source

fun String.toBookSource(): BookSource {
    // Only the text before the first underscore is matched, so "qd_1001" gives QI_DIAN.
    val str = if (this.contains("_")) this.split("_")[0] else this
    return BookSource.values()
        .firstOrNull { it.keyword == str } ?: BookSource.PANDA
}

fun BookSource.toBookUrl(id: String): String {
    if (id.isEmpty()) return ""
    return when (this) {
        BookSource.PANDA -> ""
        BookSource.WE_CHAT -> ""
        BookSource.DOU_BAN -> "https://${this.host}/subject/$id"
        BookSource.QI_DIAN -> "https://www.${this.host}/book/$id"
        BookSource.CHANG_PEI -> "https://www.${this.host}/novel-$id.html"
        BookSource.JING_JIANG -> "https://www.${this.host}.net/onebook.php?novelid=$id"
        BookSource.FAN_QIE -> "https://${this.host}.com/page/$id"
        BookSource.QI_MAO -> "https://www.${this.host}/shuku/$id/"
        BookSource.JI_KE_TIME -> "https://${this.host}/column/intro/$id?tab=catalog"
    }
}

fun String.hasChapterSource(): Boolean {
    val splitSummary = this.split("_")
    // A string with no underscore has no id, so it is rejected.
    if (splitSummary.size < 2) return false
    val bookSource = splitSummary.first().toBookSource()
    val id = splitSummary.last()
    val bookUrl = bookSource.toBookUrl(id)
    // WE_CHAT builds no URL, so a non-empty id alone counts as a source.
    if (bookSource == BookSource.WE_CHAT && id.isNotEmpty()) return true
    return bookUrl.isNotEmpty()
}
