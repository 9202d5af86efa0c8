package com.valdelor.book.pkg.ui.input

/**
 * The answers of the text input page's two buttons.
 */
enum class UiAction {
    Submit,
    Cancel,
}
