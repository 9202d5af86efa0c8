package pinyin

import android.icu.text.Transliterator

/**
 * Pinyin of Chinese text, used to sort book names and group them by their first letter.
 */
object PinyinUtils {

    // Han-Latin gives pinyin with tone marks, and Latin-ASCII drops the marks.
    private val transliterator: Transliterator by lazy {
        Transliterator.getInstance("Han-Latin; Latin-ASCII")
    }

    /**
     * Each character is converted on its own, so syllables are joined without spaces ("长安" gives
     * "changan"). Characters without a reading, such as letters and digits, stay as they are.
     */
    fun toPinyin(text: String): String =
        text.map { transliterator.transliterate(it.toString()) }.joinToString("")
}
