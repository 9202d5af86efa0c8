/*
 * Composable page that binds TagSelectionScreen to a TagSelectorViewModel. It collects three state
 * flows (selected tags, filtered unselected tags and the match flag) and passes them down, while
 * the screen's callbacks feed back into the view model. Keyword input goes to filterTags.
 * Selecting or unselecting moves a tag between the view model's two mutable lists before
 * publishTags is called. The system back press and the screen's back button both end in
 * onBackClick.
 */
package com.valdelor.book.pkg.compose.page

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.blankj.utilcode.util.KeyboardUtils
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.viewmodel.selector.TagSelectorViewModel
import org.koin.androidx.compose.koinViewModel
import screen.TagSelectionScreen

/**
 * 标签选择器页面
 * 
 * 功能：
 * 1. 显示已选标签列表
 * 2. 支持搜索和过滤标签
 * 3. 支持添加新标签
 * 4. 支持选择/取消选择标签
 * 
 * @param tagType 标签类型
 * @param selectedTagIds 已选标签ID列表
 * @param onBackClick 返回回调
 * @param viewModel ViewModel实例
 */
@Composable
fun TagSelectorPage(
    tagType: TagType,
    selectedTagIds: List<String>?,
    onBackClick: () -> Unit,
    viewModel: TagSelectorViewModel = koinViewModel()
) {
    // ==================== 状态管理 ====================
    
    /** 已选标签列表 */
    val selectedTags by viewModel.selectedTags.collectAsState()
    
    /** 过滤后的未选标签列表 */
    val filteredTags by viewModel.filteredTags.collectAsState()
    
    /** 是否有匹配的标签 */
    val hasMatch by viewModel.hasMatch.collectAsState()

    // ==================== 初始化 ====================
    
    // 页面加载时初始化已选标签
    LaunchedEffect(tagType, selectedTagIds) {
        // Runs when the page enters composition and again whenever tagType or selectedTagIds
        // changes. A null id list is passed on as an empty list, so initSelectedTags always
        // receives a non-null list.
        viewModel.initSelectedTags(tagType, selectedTagIds.orEmpty())
    }

    // 处理返回按钮
    BackHandler { onBackClick() }

    // 获取 Activity 实例用于软键盘控制
    val activity = LocalActivity.current as Activity

    // ==================== 页面内容 ====================
    
    TagSelectionScreen(
        // 标签数据
        unselectedTags = filteredTags,
        selectedTags = selectedTags,
        hasMatch = hasMatch,

        // 页面配置
        tagType = tagType,

        // 导航回调
        onBackClick = onBackClick,

        // 标签操作回调
        inputChanged = { keyword -> viewModel.filterTags(keyword) },
        addNewTag = { keyword ->
            if (keyword.isNotEmpty()) {
                // Only an empty keyword is rejected, so a keyword made of spaces still reaches
                // addTag. The type passed is the view model's mTagType, not this page's tagType
                // parameter.
                viewModel.addTag(keyword, viewModel.mTagType)
            }
        },
        selectTag = { tag ->
            viewModel.mSelectedTags.add(tag)
            viewModel.mUnSelectedTags.remove(tag)
            viewModel.publishTags()
        },
        unselectTag = { tag ->
            viewModel.mUnSelectedTags.add(tag)
            viewModel.mSelectedTags.remove(tag)
            viewModel.publishTags()
        },

        // 保存回调
        onSave = {
            KeyboardUtils.hideSoftInput(activity)
            viewModel.saveSelectedTags()
        }
    )
}
