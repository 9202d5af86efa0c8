/*
 * Builds the reset-password screen in two layers: ResetPwdBody holds every input as local Compose
 * state and reports user actions only through its callbacks, while ResetPwdScreen connects those
 * callbacks to UserViewModel. Each keystroke writes straight into remembered state, which
 * recomposes the form. Sending a code passes the current email up. Submitting first compares the
 * two password fields locally, and only when they match passes the email, new password and code
 * up. The screen runs the view-model calls on a composition-scoped coroutine and leaves the page
 * only after a successful reset.
 */
package com.valdelor.book.pkg.ui.account

import android.widget.Toast

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdelor.panda.shared.viewmodel.user.UserViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * 重置密码页面的表单部分：邮箱、新密码、确认密码、校验码。
 * 密码输入框获得焦点时，熊猫捂眼。
 */
@Composable
fun ResetPwdBody(
    onBack: () -> Unit = {},
    onSendCode: (String) -> Unit = {},
    onSubmit: (String, String, String) -> Unit = { _, _, _ -> },
    onMessage: (String) -> Unit = {},
) {
    // Each field keeps its own remembered text state, so values survive recomposition but are lost
    // once the composable leaves the composition.
    val emailState = remember { mutableStateOf("") }
    val newPasswordState = remember { mutableStateOf("") }
    val confirmPasswordState = remember { mutableStateOf("") }
    val verificationCodeState = remember { mutableStateOf("") }

    // Visibility flags start false, so both password fields begin masked. The focus flags mirror
    // each password field's focus through onFocusChange.
    val newPasswordVisible = remember { mutableStateOf(false) }
    val confirmPasswordVisible = remember { mutableStateOf(false) }
    val newPasswordFocused = remember { mutableStateOf(false) }
    val confirmPasswordFocused = remember { mutableStateOf(false) }
    // Gates the send-code button: it sets enabled and is checked again inside onClick, so a click
    // reaches onSendCode only while this is true.
    val canSendCode = remember { mutableStateOf(true) }

    // 进入页面时清空输入
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once when the body first enters composition and not on later
        // recompositions. The verification code field is not reset here.
        emailState.value = ""
        newPasswordState.value = ""
        confirmPasswordState.value = ""
    }

    // The second argument is recomputed on each recomposition as the OR of both focus flags. It
    // stays true while focus is in either password field and becomes false once neither has it.
    AccountScreen(
        onBack,
        newPasswordFocused.value || confirmPasswordFocused.value,
    ) {
        ContentCard(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
        ) {
            Text(
                text = "重置密码",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = AccountTitleColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(22.dp))
            AccountTextField(
                value = emailState.value,
                onValueChange = { emailState.value = it },
                placeholder = "请输入邮箱地址",
                leadingIcon = Icons.Outlined.Email,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            )
            Spacer(Modifier.height(14.dp))
            // Masking switches between PasswordVisualTransformation and none. Only the displayed
            // text changes; the stored state keeps the raw input.
            AccountTextField(
                value = newPasswordState.value,
                onValueChange = { newPasswordState.value = it },
                placeholder = "请输入6位以上密码",
                leadingIcon = Icons.Outlined.Lock,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                visualTransformation = if (newPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                onFocusChange = { newPasswordFocused.value = it },
                trailingIcon = {
                    IconButton(onClick = { newPasswordVisible.value = !newPasswordVisible.value }) {
                        // Shows the open eye while the text is visible and the crossed eye while
                        // it is masked.
                        Icon(
                            imageVector = if (newPasswordVisible.value) Icons.Outlined.Visibility else Icons.Outlined.VisibilityOff,
                            contentDescription = null,
                        )
                    }
                },
            )
            Spacer(Modifier.height(14.dp))
            // Follows the same pattern as the new-password field but has its own visibility and
            // focus flags, so each field toggles independently.
            AccountTextField(
                value = confirmPasswordState.value,
                onValueChange = { confirmPasswordState.value = it },
                placeholder = "请确认密码",
                leadingIcon = Icons.Outlined.Lock,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                visualTransformation = if (confirmPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                onFocusChange = { confirmPasswordFocused.value = it },
                trailingIcon = {
                    IconButton(onClick = { confirmPasswordVisible.value = !confirmPasswordVisible.value }) {
                        Icon(
                            imageVector = if (confirmPasswordVisible.value) Icons.Outlined.Visibility else Icons.Outlined.VisibilityOff,
                            contentDescription = null,
                        )
                    }
                },
            )
            Spacer(Modifier.height(14.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the code field take whatever row width is left after the button
                // and the 8 dp gap.
                AccountTextField(
                    value = verificationCodeState.value,
                    onValueChange = { verificationCodeState.value = it },
                    placeholder = "6位校验码",
                    leadingIcon = Icons.Outlined.Lock,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    modifier = Modifier.weight(1f),
                )
                // Sends the email exactly as typed, even when it is empty. Any format check must
                // happen in onSendCode or beyond.
                Button(
                    onClick = {
                        if (canSendCode.value) {
                            onSendCode(emailState.value)
                        }
                    },
                    modifier = Modifier.height(48.dp),
                    enabled = canSendCode.value,
                    shape = RoundedCornerShape(24.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AccountPrimaryColor,
                        contentColor = Color.White,
                        disabledContainerColor = AccountPrimaryColor.copy(alpha = 0.42f),
                        disabledContentColor = Color.White.copy(alpha = 0.72f),
                    ),
                ) {
                    Text("获取校验码")
                }
            }
            Spacer(Modifier.height(28.dp))
            // The only local check is string equality of the two passwords. For example, "abc123"
            // against "abc124" shows the mismatch message and skips onSubmit. Length, email and
            // code are not checked here.
            Button(
                onClick = {
                    if (newPasswordState.value != confirmPasswordState.value) {
                        onMessage("两次输入的密码不一致")
                    } else {
                        // The arguments are passed in the order email, new password, code.
                        onSubmit(emailState.value, newPasswordState.value, verificationCodeState.value)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                shape = RoundedCornerShape(30.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AccountPrimaryColor,
                    contentColor = Color.White,
                ),
            ) {
                Text("确认重置")
            }
            Spacer(Modifier.height(12.dp))
        }
    }
}

/** 重置密码页面：接 UserViewModel，发送校验码和提交重置都在协程里执行。 */
@Composable
fun ResetPwdScreen(viewModel: UserViewModel = koinViewModel(), onBack: () -> Unit) {
    // This scope is tied to the composition, so a pending send or reset is cancelled if the screen
    // leaves before it finishes.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // onMessage shows a short Toast with the current context. In the body it is called only for
    // the password mismatch.
    ResetPwdBody(
        onBack = onBack,
        onSendCode = { email ->
            coroutineScope.launch {
                // The result of sendCode is not used, and nothing else happens on the screen after
                // the call.
                viewModel.sendCode(email)
            }
        },
        onSubmit = { email, password, code ->
            coroutineScope.launch {
                // The lambda receives email, password and code in that order, but resetPwd is
                // called with email, code, password, so the arguments are reordered here. onBack
                // runs only when resetPwd returns true; otherwise the user stays on the form with
                // their input intact.
                if (viewModel.resetPwd(email, code, password)) onBack()
            }
        },
        onMessage = { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() },
    )
}
