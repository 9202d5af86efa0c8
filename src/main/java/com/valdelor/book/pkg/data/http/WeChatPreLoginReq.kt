/*
 * Body for the second login step, carrying the uid from getUid.
 */
package com.valdelor.book.pkg.data.http

data class WeChatPreLoginReq(val uid: String)
