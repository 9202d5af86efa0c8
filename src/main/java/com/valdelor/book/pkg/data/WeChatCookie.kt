/*
 * Holds sixteen cookie values as strings, each defaulting to empty, so a cookie can be built with
 * only some values set by name.
 */
package com.valdelor.book.pkg.data

data class WeChatCookie(
    val RK: String = "",
    val ptcz: String = "",
    val pgv_pvid: String = "",
    val wr_gid: String = "",
    val wr_theme: String = "",
    val wr_fp: String = "",
    val wr_vid: String = "",
    val wr_skey: String = "",
    val wr_pf: String = "",
    val wr_rt: String = "",
    val wr_localvid: String = "",
    val wr_name: String = "",
    val wr_avatar: String = "",
    val wr_gender: String = "",
    val pac_uid: String = "",
    val _clck: String = ""
)
