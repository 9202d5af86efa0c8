package com.valdelor.panda.shared.viewmodel.user

import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.usecase.user.UserUseCase
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel

/**
 * Exposes its dependencies as public properties and adds no state of its own.
 */
class UserViewModel(
    val userUseCase: UserUseCase,
    val singleViewModel : AppConfigViewModel
) : BaseViewModel()
