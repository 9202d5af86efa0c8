package com.valdelor.book.pkg.ui.theme

/**
 * The theme market's tabs in pager order: the user's collected themes, kept on the device, then
 * the recommended, newest and full lists that the view model fetches from the server.
 */
enum class ThemeMarketTab(val title: String) {
    COLLECTION("收藏"),
    RECOMMEND("推荐"),
    NEW("最新"),
    ALL("全部"),
}
