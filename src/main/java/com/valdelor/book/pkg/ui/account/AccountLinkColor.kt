package com.valdelor.book.pkg.ui.account

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * The colour of the account pages' text links (忘记密码, 去注册/去登录): the theme's primary colour,
 * the link colour that LoginPage hands its agreement row.
 */
val AccountLinkColor: Color
    @Composable
    @ReadOnlyComposable
    get() = MaterialTheme.colorScheme.primary
