/*
 * Passes the uid to the service's preLogin and returns its response, which login takes as input.
 */
package com.valdelor.panda.shared.domain.import_

import com.valdelor.panda.shared.data.entity.wechat.WeChatPreLoginResp

// 提交uid，获取skey，完成预登录操作
suspend fun WeChatAuthUseCase.preLogin(
    uid: String
): WeChatPreLoginResp {
    return service.preLogin(uid)
}
