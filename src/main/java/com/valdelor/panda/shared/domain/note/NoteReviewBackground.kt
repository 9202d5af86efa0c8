/*
 * Card background choice; the constants carry no colour values themselves.
 */
package com.valdelor.panda.shared.domain.note

/**
 * 随机回顾卡片的背景：白色、黑色或取自书籍封面的随机色。
 */
enum class NoteReviewBackground {
    WHITE,
    BLACK,
    RANDOM_COLOR,
}
