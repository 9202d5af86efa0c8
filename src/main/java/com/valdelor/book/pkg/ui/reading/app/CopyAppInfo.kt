/*
 * Immutable record of an app's name, package and launcher entry; ReadAppPopup fills it from
 * clipboard JSON.
 */
package com.valdelor.book.pkg.ui.reading.app

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from renaming or removing this class, whose field names Gson matches
 * against the JSON keys.
 */
@Keep
data class CopyAppInfo(val app: String, val pkg: String, val launcher: String)
