/*
 * Wraps settings.homeBottom together with the given selectable notes, as swipeNotes, in one
 * HomeBottomInfo value.
 */
package com.valdelor.panda.shared.viewmodel.single

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.settings.AppSettings

/**
 * 根据当前设置构造底部展示信息。
 *
 * @param list 直接透传，不再额外排序
 */
internal fun buildHomeBottomInfo(list: List<SelectableNoteInfo>, settings: AppSettings): HomeBottomInfo {
    return HomeBottomInfo(
        homeBottom = settings.homeBottom,
        swipeNotes = list
    )
}
