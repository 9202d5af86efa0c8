/*
 * Fetches fresh user info and passes its possibly null data to updateUserFromAuth.
 */
package com.valdelor.panda.shared.viewmodel.single

/**
 * AppConfigViewModel 拆分出的顶级扩展 — 刷新用户信息
 */
internal suspend fun AppConfigViewModel.refreshUserInfoFromServer(){
    val res = userUseCase.refreshUserInfo()
    updateUserFromAuth(res?.data)
}
