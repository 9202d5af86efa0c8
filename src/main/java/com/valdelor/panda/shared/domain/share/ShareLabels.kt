/*
 * Maps share layout enum values to fixed Chinese display strings; each when is exhaustive, so a
 * new enum constant will not compile until it gets a label here.
 */
package com.valdelor.panda.shared.domain.share

fun BooksShareConfig.Type.shareTypeLabel(): String =
    when (this) {
        BooksShareConfig.Type.LINEAR -> "列表"
        BooksShareConfig.Type.GRID_3 -> "宫格x3"
        BooksShareConfig.Type.GRID_4 -> "宫格x4"
    }

fun NoteShareImageLayout.imageLayoutLabel(): String =
    when (this) {
        NoteShareImageLayout.ADAPTIVE_LIST -> "自适应列表"
        NoteShareImageLayout.GRID_3 -> "三宫格"
    }
