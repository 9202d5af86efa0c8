/*
 * Serializable choice between two star shapes: a plain star or a four-pointed sparkle.
 */
package com.valdelor.panda.shared.domain.widget

import kotlinx.serialization.Serializable

@Serializable
enum class StarStyle {
    /** 星星 */
    STAR,
    /** 四角星 */
    SPARKLE,
}
