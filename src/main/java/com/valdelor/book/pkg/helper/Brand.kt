package com.valdelor.book.pkg.helper

/**
 * 手机品牌: Build.BRAND is matched against brand, ignoring case; no match is UNKNOWN.
 */
enum class Brand(val brand: String) {
    HUA_WEI("huawei"),
    XIAO_MI("xiaomi"),
    OPPO("oppo"),
    VIVO("vivo"),
    SAMSUNG("samsung"),
    MEIZU("meizu"),
    UNKNOWN(""),
}
