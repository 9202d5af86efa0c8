/*
 * Asks the use case's service for a uid and returns only its uid field.
 */
package com.valdelor.panda.shared.domain.import_

// 获取uid
suspend fun WeChatAuthUseCase.getUid(): String {
    val resp = service.getUid()
    return resp.uid
}
