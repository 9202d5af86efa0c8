/*
 * Turns a cover URL into another size variant by rewriting its path.
 */
package com.valdelor.book.pkg.data.http.wechat

fun String.toClearCover():String{
 // Every "/s_" becomes "/t9_"; a string without "/s_" comes back unchanged.
 return replace("/s_","/t9_")
}
