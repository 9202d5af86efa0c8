package com.valdelor.book.pkg.ui.account

import androidx.compose.ui.graphics.Color

// The account pages' remaining colours, beside AccountPrimaryColor and the others in AccountScreenKt.

/** The form card's heading (重置密码): the dark green of the back icon. */
val AccountTitleColor = Color(0xFF183F2D)

/** Secondary text: the unselected auth tab, the agreement sentence and the field placeholders. */
val AccountSecondaryColor = Color(0xFF8F958A)

/** The agreement row's links (《用户协议》, 《隐私政策》): a muted green set off from the grey text. */
val AccountSubtleColor = Color(0xFF57765B)
