/*
 * Sends the login step: copies code, pf, skey and vid from a WeChatPreLoginResp into a
 * WeChatLoginReq and returns the service's login response, so it runs after preLogin.
 */
package com.valdelor.panda.shared.domain.import_

import com.valdelor.panda.shared.data.entity.wechat.WeChatLoginReq
import com.valdelor.panda.shared.data.entity.wechat.WeChatLoginResp
import com.valdelor.panda.shared.data.entity.wechat.WeChatPreLoginResp

// 提交登录请求
suspend fun WeChatAuthUseCase.login(
    resp: WeChatPreLoginResp,
): WeChatLoginResp {
    val req = WeChatLoginReq(
        code = resp.code,
        pf = resp.pf,
        skey = resp.skey,
        vid = resp.vid
    )
    return service.login(req)
}
