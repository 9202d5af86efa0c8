/*
 * Serializable editor style holding the divider text, which falls back to DIVIDER_DEFAULT when not
 * given.
 */
package com.valdelor.panda.shared.domain.settings

import kotlinx.serialization.Serializable

@Serializable
data class EditorStyle(
    val divider: String = DIVIDER_DEFAULT,
) {
    companion object {
        const val DIVIDER_DEFAULT = "----- 华丽分割线 -----"
    }
}
