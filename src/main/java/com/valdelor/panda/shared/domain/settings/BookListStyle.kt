/*
 * Shelf layout setting; its three constants match BooksShareConfig.Type but are a separate type.
 */
package com.valdelor.panda.shared.domain.settings

/**
 * 书架列表样式：线性列表、宫格x3、宫格x4。
 */
enum class BookListStyle {
    LINEAR,
    GRID_3,
    GRID_4,
}
