package com.valdelor.panda.shared.domain.panda

import kotlinx.serialization.Serializable

/**
 * 书籍搜索结果列表
 */
@Serializable
data class SearchBookList(
    val books: List<SearchBook> = emptyList()
)
