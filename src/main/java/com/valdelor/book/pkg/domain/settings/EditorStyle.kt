/*
 * Editor formatting options, where divider is the separator text and defaults to DIVIDER_DEFAULT.
 */
package com.valdelor.book.pkg.domain.settings

data class EditorStyle(val divider: String = DIVIDER_DEFAULT) {
    companion object {
        const val DIVIDER_DEFAULT = "----- 华丽分割线 -----"
    }
}
