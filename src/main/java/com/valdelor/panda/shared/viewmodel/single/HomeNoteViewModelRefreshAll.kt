package com.valdelor.panda.shared.viewmodel.single

/**
 * HomeNoteViewModel 拆分出的顶级扩展 — 首页笔记模块
 */
internal suspend fun HomeNoteViewModel.refreshAll(){
    // Only delegates to refresh(); what gets refreshed is decided there.
    refresh()
}
