package com.valdelor.panda.shared.domain.note

/**
 * 书简分享图的样式；BAMBOO、PANDA_CHILL 和 STAR 是会员样式。
 */
enum class ShareNoteStyle {
    DEFAULT,
    PANDA_READ,
    PANDA_CHILL,
    STAR,
    BAMBOO,
    CLEAN,
}
