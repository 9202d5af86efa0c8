/*
 * There are two values, so an exhaustive when over this type needs two branches.
 */
package com.valdelor.panda.shared.viewmodel.clipboard

/**
 * 链接来源：剪贴板文字，或其他应用分享进来的文字
 */
enum class LinkSource {
    CLIPBOARD,
    SHARE
}
