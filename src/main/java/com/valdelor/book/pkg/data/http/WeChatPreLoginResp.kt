/*
 * Reply to preLogin; its code, skey and vid feed WeChatLoginReq.
 */
package com.valdelor.book.pkg.data.http

data class WeChatPreLoginResp(
    val code: String,
    val expireMode: Int,
    val pf: Int,
    val redirect_uri: String,
    val skey: String,
    val vid: String,
)
