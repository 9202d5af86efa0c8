package com.valdelor.panda.shared.viewmodel.main.shelf

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.tag.TagUseCase
import com.valdelor.panda.shared.domain.tag.Tag
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BookTagViewModel(
    val tagRepository: TagUseCase,
) : BaseBookTagViewModel() {
    /**
     * 标签列表
     */
    private val tags = MutableStateFlow(ArrayList<Tag>())
    val tagList: StateFlow<List<Tag>> = this.tags

    private val tagCounts = MutableStateFlow(HashMap<String, Int>())

    /**
     * Both loads are launched without waiting for each other.
     */
    init {
        viewModelScope.launch {
            this@BookTagViewModel.loadTags()
        }
        this.refresh()
    }

    /**
     * 保存标签排序
     */
    fun onBookTagReorder(tagIds: List<String>) {
        // Earlier ids get larger values: [a, b, c] maps to a=3, b=2, c=1. A repeated id keeps the
        // value of its last position.
        val orderMap = HashMap<String, Int>()
        // 排在前面的标签得到更大的序号
        tagIds.forEachIndexed { index, id -> orderMap[id] = tagIds.size - index }
        viewModelScope.launch {
            this@BookTagViewModel.saveTagOrder(orderMap)
        }
    }

    fun refresh(){
        this.viewModelScope.launch {
            this@BookTagViewModel.refreshTags()
        }
    }
}
