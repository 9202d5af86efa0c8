package com.valdelor.book.pkg.domain.tts

import com.valdelor.book.pkg.domain.note.NoteFilter

/** 朗读的一些配置. */
data class TTSConfig(
    /** 朗读引擎. */
    val engine: String = "",
    /** 是否朗读书名. */
    val readBookName: Boolean = true,
    /** 是否朗读章节名. */
    val readChapterName: Boolean = true,
    /** 停止朗读的定时. */
    val timer: Long = 0,
    /** 需要朗读的笔记. */
    val noteIds: List<String>,
    /** 朗读笔记的过滤条件 */
    val noteFilter: NoteFilter = NoteFilter()
)
