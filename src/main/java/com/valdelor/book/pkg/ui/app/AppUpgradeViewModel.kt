/*
 * Declares an app-wide singleton view model that gets an UpgradeUseCase by injection but defines
 * no members of its own.
 */
package com.valdelor.book.pkg.ui.app

import com.valdelor.book.pkg.domain.UpgradeUseCase
import com.evdavex.mojito.mvvm.BaseViewModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppUpgradeViewModel @Inject constructor(
    private val mUpgradeUseCase: UpgradeUseCase,
) : BaseViewModel() {

}
