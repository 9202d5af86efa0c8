package com.valdelor.book.pkg.helper

/**
 * Opens the app's user agreement, privacy policy and membership terms pages in the browser (the
 * debug menu's and the VIP page's links).
 */
object DebugHelper {

    @JvmStatic
    fun openUserAgreement() {
        UrlHelper.openUrl("https://help.example/docs/agreement")
    }

    @JvmStatic
    fun openPrivacyPolicy() {
        UrlHelper.openUrl("https://help.example/docs/privacy")
    }

    @JvmStatic
    fun openVipPolicy() {
        UrlHelper.openUrl("https://help.example/docs/vip")
    }

}
