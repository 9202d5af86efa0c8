package ext

import com.google.android.material.textfield.TextInputEditText

/**
 * Inserts [content] at the cursor, or on both sides of the selection of a [TextInputEditText].
 * */
fun TextInputEditText.insertAtSelection(
    content: String,
) {
    val start = selectionStart
    val end = selectionEnd
    // A negative start means the field has no cursor, so nothing is inserted.
    if (start < 0) return
    if (start == end) {
        text?.insert(start, content)
    } else {
        // The end is inserted first so that start still points at the same character. With "abc",
        // selection 1..2 and "*", the result is "a*b*c".
        text?.insert(end, content)
        text?.insert(start, content)
    }
}
