package com.valdelor.book.pkg.ui.sync

import app.core.showInputDialog
import com.valdelor.book.pkg.helper.UrlHelper
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel

/**
 * Starts Baidu Pan authorization for a member (the pages run it through runIfVip): the
 * authorization page opens in the browser, and the code it shows is pasted into a prompt and
 * handed to [viewModel]. Kind 0, the one the pages make, is Baidu Pan.
 */
class OAuthUrlAction(
    val viewModel: SyncConfigViewModel,
    val kind: Int,
) : (AppConfigViewModel) -> Unit {
    override fun invoke(appConfigViewModel: AppConfigViewModel) {
        UrlHelper.openUrl(viewModel.baiduAuthorizeUrl())
        showInputDialog("百度网盘授权", "", "粘贴授权页显示的授权码", { code: String ->
            if (code.isNotBlank()) viewModel.handleBaiduAuthCode(code.trim())
        })
    }
}
