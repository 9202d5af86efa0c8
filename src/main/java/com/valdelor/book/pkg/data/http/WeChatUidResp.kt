/*
 * Holds one uid string, read from the JSON key "uid".
 */
package com.valdelor.book.pkg.data.http

data class WeChatUidResp(val uid:String)
