/*
 * Body for the third login step; code, skey and vid come from preLogin.
 */
package com.valdelor.book.pkg.data.http

data class WeChatLoginReq(
    val code: String,
    val fp: Int,
    val skey: String,
    val vid: String
)
