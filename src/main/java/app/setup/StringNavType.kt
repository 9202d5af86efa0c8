/*
 * Converts string navigation arguments between parsed text, Bundle entries and URI-encoded text,
 * with the literal "null" standing for a missing value in both directions.
 */
package app.setup

import android.net.Uri
import android.os.Bundle
import app.helper.isNullValue
import app.helper.throwMissingSavedState
import app.highlight.HighlightUtil

class StringNavType : NavArgType(true) {

    override val importDir = "string"

    override fun parseValue(value: String): Any? =
        if (value == "null") null
        else value

    /**
     * Gives null when the key is absent or isNullValue reports it; a present key whose getString
     * is still null falls through to throwMissingSavedState.
     */
    override fun get(key: String, bundle: Bundle): Any? =
        if (bundle.containsKey(key) && !isNullValue(key, bundle))
            bundle.getString(key)
                ?: throwMissingSavedState(key)
        else null

    override fun put(bundle: Bundle, key: String, value: Any?) {
        (value as String?)
            ?.let { bundle.putString(key, it) }
            ?: HighlightUtil.putNull(key, bundle)
    }

    override fun serializeAsValue(value: Any?): String =
        (value as String?)?.let { Uri.encode(it, null) }
            ?: "null"
}
