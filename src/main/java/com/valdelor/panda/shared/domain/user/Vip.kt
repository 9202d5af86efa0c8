/*
 * Membership tiers with integer codes; FOREVER uses 99, so ordinal cannot stand in for code.
 */
package com.valdelor.panda.shared.domain.user

import kotlinx.serialization.Serializable

@Serializable
enum class Vip(val code: Int) {
    /// 非会员
    NO(0),

    /// 月会员
    MONTH(1),

    /// 年会员
    YEAR(2),

    /// 永久会员
    FOREVER(99),
}
