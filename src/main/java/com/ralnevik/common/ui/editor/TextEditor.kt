/*
 * Enumerates editor actions, each paired with a drawable resource id in res; declaration order
 * fixes each constant's ordinal.
 */
package com.ralnevik.common.ui.editor

import com.ralnevik.common.R

enum class TextEditor(val res:Int) {

    DATE(R.drawable.editor_calendar), TIME(R.drawable.editor_time), DIVIDER(R.drawable.edit_dividing_line),
    CHAPTER(R.drawable.editor_chapter), OCR(R.drawable.editor_ocr),
    SELECT_PHOTO(R.drawable.editor_photo), TAKE_PHOTO(R.drawable.editor_camera);
}
