package com.valdelor.book.pkg.compose.dialog

/**
 * 菜单选项数据结构
 * @property label 名称
 * @property selected 是否为当前选中项
 * @property onClick 点击回调
 */
data class SheetOption(
	val label: String,
	val selected: Boolean = false,
	val onClick: () -> Unit,
)
