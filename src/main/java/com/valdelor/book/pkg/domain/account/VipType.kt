package com.valdelor.book.pkg.domain.account

/**
 * Declaration order fixes ordinal and compareTo results, so reordering entries changes them.
 */
enum class VipType {
    // 未开通会员
    NONE,

    // 月会员
    MONTH,

    // 年会员
    YEAR,

    // 永久
    FOREVER
}
