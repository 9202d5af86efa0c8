/*
 * Lays out the account form with all state hoisted: every shown value arrives as a parameter and
 * every edit goes back out through a callback, so the caller owns the email, password, visibility,
 * agreement and mode state and must pass the updated values back in. AccountFormCardContent stacks
 * the mode tabs, email and password fields, a confirm field that animates in only while
 * registering, the submit button, a forgot-password and mode-switch row, and the agreement row.
 * AccountScreenContent forwards its arguments to LoginContent with horizontal padding.
 */
package com.valdelor.book.pkg.ui.account

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * Declared on ColumnScope, so it must be called inside a Column and emits its children straight
 * into it; switching modes only flips isLogin and leaves the typed values in the caller's state.
 */
@Composable
internal fun ColumnScope.AccountFormCardContent(
    isLogin: Boolean,
    onModeChange: (Boolean) -> Unit,
    email: String,
    onEmailChange: (String) -> Unit,
    passwordVisible: Boolean,
    password: String,
    onPasswordChange: (String) -> Unit,
    onPasswordFocusChange: (Boolean) -> Unit,
    onSubmit: () -> Unit,
    agreementChecked: Boolean,
    onAgreementChange: (Boolean) -> Unit,
    onPasswordVisibilityChange: (Boolean) -> Unit,
    confirmPasswordVisible: Boolean,
    confirmPassword: String,
    onConfirmPasswordChange: (String) -> Unit,
    onConfirmPasswordVisibilityChange: (Boolean) -> Unit,
    onConfirmPasswordFocusChange: (Boolean) -> Unit,
    onForgotPassword: () -> Unit
) {
    AuthModeTabs(isLogin, onModeChange, AccountPrimaryColor, AccountSecondaryColor)
    Spacer(Modifier.height(22.dp))
    AccountTextField(
        value = email,
        onValueChange = onEmailChange,
        placeholder = "请输入邮箱地址",
        leadingIcon = Icons.Default.Email,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        trailingIcon = {
            if (email.isNotEmpty()) {
                // Clearing goes through the same callback as typing, so the caller receives an
                // empty string; the button is composed only while the field holds text.
                IconButton(onClick = { onEmailChange("") }) {
                    Icon(Icons.Default.Clear, contentDescription = null)
                }
            }
        }
    )
    Spacer(Modifier.height(14.dp))
    AccountTextField(
        value = password,
        onValueChange = onPasswordChange,
        placeholder = "请输入6位以上密码",
        leadingIcon = Icons.Default.Lock,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
        onFocusChange = onPasswordFocusChange,
        trailingIcon = {
            IconButton(onClick = { onPasswordVisibilityChange(!passwordVisible) }) {
                // The icon shows the current state and a tap requests the opposite: with
                // passwordVisible false it shows VisibilityOff and sends true, and nothing changes
                // until the caller passes the new value back.
                Icon(
                    if (passwordVisible) Icons.Default.Visibility else Icons.Default.VisibilityOff,
                    contentDescription = null
                )
            }
        }
    )
    // The confirm-password field is only shown in register mode
    AnimatedVisibility(visible = !isLogin) {
        // The spacer sits inside the animated Column so that in login mode the 14 dp gap collapses
        // together with the field.
        Column {
            Spacer(Modifier.height(14.dp))
            AccountTextField(
                value = confirmPassword,
                onValueChange = onConfirmPasswordChange,
                placeholder = "请再次输入密码",
                leadingIcon = Icons.Default.Lock,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                visualTransformation = if (confirmPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                onFocusChange = onConfirmPasswordFocusChange,
                trailingIcon = {
                    IconButton(onClick = { onConfirmPasswordVisibilityChange(!confirmPasswordVisible) }) {
                        Icon(
                            if (confirmPasswordVisible) Icons.Default.Visibility else Icons.Default.VisibilityOff,
                            contentDescription = null
                        )
                    }
                }
            )
        }
    }
    Spacer(Modifier.height(28.dp))
    // onSubmit carries no arguments, so the caller must read the current email, password and
    // confirm values from its own state; RoundedCornerShape(30) means 30 percent of the shorter
    // side, about 13 dp on this 44 dp high button.
    Button(
        onClick = onSubmit,
        modifier = Modifier.fillMaxWidth().height(44.dp),
        shape = RoundedCornerShape(30),
        colors = ButtonDefaults.buttonColors(containerColor = AccountPrimaryColor, contentColor = Color.White)
    ) {
        AccountButtonContent(0, isLogin)
    }
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextButton(onClick = onForgotPassword, modifier = Modifier.weight(1f)) {
            Text("忘记密码")
        }
        // This is a 1 dp by 20 dp divider; both text buttons have weight 1f, so they split the
        // rest of the row equally on either side of it.
        Box(Modifier.height(20.dp).width(1.dp).background(Color(0xFFE5E1D7)))
        // remember keyed on onModeChange and isLogin keeps one click lambda across recompositions
        // and rebuilds it when either key changes, so it never captures a stale mode; with isLogin
        // true a tap calls onModeChange(false).
        TextButton(
            onClick = remember(onModeChange, isLogin) { { onModeChange(!isLogin) } },
            modifier = Modifier.weight(1f)
        ) {
            AccountButtonContent(1, isLogin)
        }
    }
    // The three colours are passed by position, so their order must match AgreementCheckRow's
    // parameter order.
    AgreementCheckRow(
        agreementChecked,
        onAgreementChange,
        AccountPrimaryColor,
        AccountSecondaryColor,
        AccountSubtleColor,
        Modifier.padding(top = 12.dp)
    )
    Spacer(Modifier.height(12.dp))
}

@Composable
internal fun AccountScreenContent(
    email: String,
    onEmailChange: (String) -> Unit,
    password: String,
    onPasswordChange: (String) -> Unit,
    confirmPassword: String,
    onConfirmPasswordChange: (String) -> Unit,
    isLogin: Boolean,
    onModeChange: (Boolean) -> Unit,
    passwordVisible: Boolean,
    onPasswordVisibilityChange: (Boolean) -> Unit,
    agreementChecked: Boolean,
    onAgreementChange: (Boolean) -> Unit,
    onPasswordFocusChange: (Boolean) -> Unit,
    onConfirmPasswordFocusChange: (Boolean) -> Unit,
    confirmPasswordVisible: Boolean,
    onConfirmPasswordVisibilityChange: (Boolean) -> Unit,
    onSubmit: () -> Unit,
    onForgotPassword: () -> Unit
) {
    // Every argument is positional and many share a type, so reordering LoginContent's parameters
    // would still compile but could swap values such as the two focus callbacks or the two
    // visibility flags.
    LoginContent(
        email,
        onEmailChange,
        password,
        onPasswordChange,
        confirmPassword,
        onConfirmPasswordChange,
        isLogin,
        onModeChange,
        passwordVisible,
        onPasswordVisibilityChange,
        agreementChecked,
        onAgreementChange,
        onPasswordFocusChange,
        onConfirmPasswordFocusChange,
        confirmPasswordVisible,
        onConfirmPasswordVisibilityChange,
        onSubmit,
        onForgotPassword,
        Modifier.fillMaxWidth().padding(horizontal = 24.dp)
    )
}
