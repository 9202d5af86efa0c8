/*
 * Starts the shared Compose root screen and opens it on the user login page.
 */
package com.valdelor.book.pkg.ui.account

import com.valdelor.book.pkg.base.BaseComposeRootActivity
import com.valdelor.book.pkg.compose.router.AppPages

class AccountActivity : BaseComposeRootActivity() {
    override fun getCurrentPage(): AppPages =
        AppPages.USER_LOGIN

    companion object
}
