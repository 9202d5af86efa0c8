/*
 * Body for the fourth login step, initSession, built from earlier responses.
 */
package com.valdelor.book.pkg.data.http

data class WeChatInitSession(
    val vid: Int,
    val skey: String,
    val rt: String,
    val pf: Int
)
