package com.valdelor.book.pkg.domain.sync.adrive

import e.a_2

import gb.b_2

/**
 * 文件夹信息
 */
@a_2
data class ADFiles(
    @b_2("items")
    val items: List<ADFile>,
    @b_2("next_marker")
    val nextMarker: String
)
