package com.valdelor.panda.shared.domain.tag

/**
 * Adding or reordering constants shifts their ordinals, which any ordinal-based comparison depends
 * on.
 */
enum class TagType {
    BOOK,  // 书籍标签
    NOTE,  // 笔记标签
    BOOK_LIST // 书单标签
}
