package com.valdelor.book.pkg.helper

/**
 * The app's outside documents, opened in the system browser: the privacy policy (primary), the user
 * agreement (secondary) and any other help or feedback page by its address.
 */
object ExternalLinks {
    private const val PRIVACY_POLICY_URL = "https://docs.example/privacy"
    private const val USER_AGREEMENT_URL = "https://docs.example/agreement"

    /** 隐私政策 */
    fun openPrimary() = openUrl(PRIVACY_POLICY_URL)

    /** 用户协议 */
    fun openSecondary() = openUrl(USER_AGREEMENT_URL)

    fun openUrl(url: String) = UrlHelper.openUrl(url)
}
