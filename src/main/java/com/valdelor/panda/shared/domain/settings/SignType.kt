package com.valdelor.panda.shared.domain.settings

/**
 * 分享签名的前缀，SignInfo.content() 把 type 放在签名之前。
 */
enum class SignType(val type: String) {
    VIA("via"),
}
