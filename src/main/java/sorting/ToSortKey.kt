package sorting

import pinyin.PinyinUtils
import com.valdelor.book.pkg.ui.main.shelf.books.prefixPinyin

private fun toSortKey(name: String): String {
    // Surrounding whitespace is removed first, then leading and trailing brackets and quotes, so
    // titles such as 《name》 sort by their first real character.
    val cleaned = name.trim().trim('《', '〈', '“', '‘', '「', '『', '【', '[', '(', '"', '\'')
    // A name made only of brackets or quotes sorts and groups under "#".
    if (cleaned.isEmpty()) return "#"

    // Entries in prefixPinyin override the pinyin produced for that prefix, and the first matching
    // prefix wins. The remainder is still converted normally.
    for ((prefix, pinyin) in prefixPinyin) {
        if (cleaned.startsWith(prefix)) {
            return pinyin + PinyinUtils.toPinyin(cleaned.removePrefix(prefix)).lowercase()
        }
    }
    // The key is lower-cased so the 'a'..'z' check used for grouping applies.
    return PinyinUtils.toPinyin(cleaned).lowercase()
}
