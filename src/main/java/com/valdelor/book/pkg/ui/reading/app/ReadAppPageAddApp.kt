package com.valdelor.book.pkg.ui.reading.app

import com.blankj.utilcode.util.AppUtils
import com.valdelor.panda.shared.viewmodel.reading.ReadAppViewModel

/**
 * Only the app's label and package name are stored; the launch entry stays empty.
 */
internal suspend fun readAppPageAddApp(viewModel: ReadAppViewModel, appInfo: AppUtils.AppInfo) {
    viewModel.addApp(appInfo.name, appInfo.packageName, "")
}
