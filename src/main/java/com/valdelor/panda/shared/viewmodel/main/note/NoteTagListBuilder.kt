package com.valdelor.panda.shared.viewmodel.main.note

import com.valdelor.panda.shared.domain.rel.NoteTagRel
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagWithNoteInfo

/**
 * 把全局 [tags] 列表 + 笔记×标签关联表 [noteTagMap] + "全部" 计数 [count] 合并成
 * UI 直接渲染的 [TagWithNoteInfo] 列表：首项是特殊的 "全部" 标签，其余按 [TagNameComparator] 降序。
 */
internal fun buildNoteTagList(
    tags: List<Tag>,
    noteTagMap: Map<String, List<NoteTagRel>>,
    count: Int
): List<TagWithNoteInfo> =
    buildList {
        // 特殊的 "全部" 标签
        add(TagWithNoteInfo(count, null, true))

        // 其他标签，按照名称降序排列
        addAll(
            tags.map { tag ->
                TagWithNoteInfo(
                    count = noteTagMap[tag.id]?.size ?: 0,
                    tag = tag
                )
            }.sortedWith(TagNameComparator())
        )
    }
