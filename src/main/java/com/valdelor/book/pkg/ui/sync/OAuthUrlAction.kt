package com.valdelor.book.pkg.ui.sync

import app.core.showInputDialog
import com.valdelor.book.pkg.domain.sync.ADriveSync
import com.valdelor.book.pkg.helper.UrlHelper
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel

/**
 * Starts Baidu Pan authorization for a member (the pages run it through runIfVip): the
 * authorization page opens in the browser, and the code it shows is pasted into a prompt and
 * handed to [viewModel]. Kind 0 is Baidu Pan; kind 1 is Aliyun Drive, whose open SDK asks for the
 * authorization and hands back the code.
 */
class OAuthUrlAction(
    val viewModel: SyncConfigViewModel,
    val kind: Int,
) : (AppConfigViewModel) -> Unit {
    override fun invoke(appConfigViewModel: AppConfigViewModel) {
        if (kind == 1) {
            ADriveSync().auth { code -> viewModel.handleADriveAuthCode(code) }
            return
        }
        UrlHelper.openUrl(viewModel.baiduAuthorizeUrl())
        showInputDialog("百度网盘授权", "", "粘贴授权页显示的授权码", { code: String ->
            if (code.isNotBlank()) viewModel.handleBaiduAuthCode(code.trim())
        })
    }
}
