package com.valdelor.book.pkg.ui.sync

/**
 * The confirm action of the Baidu Pan page's "退出授权登录？" prompt: it clears that drive's
 * authorization through [viewModel]. Kind 0, the one the pages make, is Baidu Pan.
 */
class ClearAuthorizationAction(
    val viewModel: SyncConfigViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.clearBaiduAuthorization()
    }
}
