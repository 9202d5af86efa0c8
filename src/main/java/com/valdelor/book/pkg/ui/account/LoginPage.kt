/*
 * Builds a combined login and registration screen in Jetpack Compose. LoginRoute connects
 * LoginBody to the view model and to navigation. LoginBody keeps every piece of form state in
 * remembered variables and passes it down through LoginSection into LoginContent, which lays out
 * the mode tabs, the fields, the agreement row and the submit button. Each edit in the UI goes
 * back up as a callback that reassigns LoginBody's state, and that recomposes the tree below.
 * LoginBody also guards submission: the agreement box must be ticked before the login or register
 * callback runs, and the selected tab decides which one.
 */
package com.valdelor.book.pkg.ui.account

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdelor.book.pkg.extension.toast
import com.valdelor.panda.shared.viewmodel.user.UserViewModel
import kotlinx.coroutines.launch
import navigation.LocalNavController
import org.koin.compose.viewmodel.koinViewModel

/**
 * Stateful entry point: supplies the real actions for the stateless LoginBody, with the view model
 * resolved through Koin by default.
 */
@Composable
internal fun LoginRoute(
    userViewModel: UserViewModel = koinViewModel(),
    onSuccess: () -> Unit,
) {
    // The scope is tied to this composition, so a login or register coroutine still running when
    // the route leaves composition is cancelled along with it.
    val scope = rememberCoroutineScope()
    // Read from the composition local here rather than passed in, so callers only provide
    // onSuccess.
    val navController = LocalNavController.current
    // onBack and a successful submit both call onSuccess, so leaving the screen and finishing
    // sign-in take the same exit.
    LoginBody(
        onBack = onSuccess,
        onForgetPassword = { navController.navigate("USER_RESET_PWD") },
        onLogin = { email, password ->
            scope.launch {
                // login is called inside launch, so it is a suspend call; its Boolean result
                // decides whether the screen is closed.
                val loggedIn = userViewModel.login(email, password)
                // On false nothing happens here, so any error feedback has to come from the view
                // model's side.
                if (loggedIn) onSuccess()
            }
        },
        onRegister = { email, password, confirmPassword ->
            scope.launch {
                // The confirm value goes to the view model unchecked; this screen never compares
                // it with the password itself.
                val registered = userViewModel.register(email, password, confirmPassword)
                if (registered) onSuccess()
            }
        },
        onMessage = { it.toast() }
    )
}

/**
 * Stateless form: it only displays the values it is given and reports edits through the callbacks,
 * so it can be reused or previewed with fixed state.
 */
@Composable
fun LoginContent(
    email: String,
    onEmailChange: (String) -> Unit,
    password: String,
    onPasswordChange: (String) -> Unit,
    confirmPassword: String,
    onConfirmPasswordChange: (String) -> Unit,
    isLogin: Boolean,
    onLoginModeChange: (Boolean) -> Unit,
    passwordVisible: Boolean,
    onPasswordVisibleChange: (Boolean) -> Unit,
    confirmPasswordVisible: Boolean,
    onConfirmPasswordVisibleChange: (Boolean) -> Unit,
    onPasswordFocusedChange: (Boolean) -> Unit,
    onConfirmPasswordFocusedChange: (Boolean) -> Unit,
    agreed: Boolean,
    onAgreedChange: (Boolean) -> Unit,
    onForgetPassword: () -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier
) {
    ContentCard(modifier = modifier) {
        Column {
            // The tabs get a single Boolean: true highlights the login tab, false the register
            // tab.
            AuthModeTabs(
                selected = isLogin,
                onSelect = onLoginModeChange,
                selectedColor = MaterialTheme.colorScheme.primary,
                unselectedColor = MaterialTheme.colorScheme.onSurfaceVariant
            )
            //输入框
            OutlinedTextField(
                value = email,
                onValueChange = onEmailChange,
                modifier = Modifier.fillMaxWidth(),
                singleLine = true
            )
            // Focus changes are reported upward so LoginSection can tell AccountScreen whether
            // either password field is focused.
            OutlinedTextField(
                value = password,
                onValueChange = onPasswordChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { onPasswordFocusedChange(it.isFocused) },
                singleLine = true,
                visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                trailingIcon = {
                    IconButton(onClick = { onPasswordVisibleChange(!passwordVisible) }) {
                        // The lock icon is the only visibility toggle; each tap flips
                        // passwordVisible, which swaps the transformation above between masked and
                        // plain text.
                        Icon(Icons.Filled.Lock, contentDescription = null)
                    }
                }
            )
            // The confirm field exists only in register mode, so its focus and visibility state
            // matter only while isLogin is false.
            if (!isLogin) {
                OutlinedTextField(
                    value = confirmPassword,
                    onValueChange = onConfirmPasswordChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged { onConfirmPasswordFocusedChange(it.isFocused) },
                    singleLine = true,
                    visualTransformation = if (confirmPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                    trailingIcon = {
                        IconButton(onClick = { onConfirmPasswordVisibleChange(!confirmPasswordVisible) }) {
                            // Has its own visibility flag, so the two password fields can be shown
                            // or masked separately.
                            Icon(Icons.Filled.Lock, contentDescription = null)
                        }
                    }
                )
            }
            AgreementCheckRow(
                checked = agreed,
                onCheckedChange = onAgreedChange,
                checkedColor = MaterialTheme.colorScheme.primary,
                textColor = MaterialTheme.colorScheme.onSurfaceVariant,
                linkColor = MaterialTheme.colorScheme.primary,
                modifier = Modifier
            )
            // A single button serves both modes; LoginBody's onSubmit decides what it does.
            Button(onClick = onSubmit, modifier = Modifier.fillMaxWidth()) {
                Text(if (isLogin) "登录" else "注册")
            }
            // The forgot-password link appears only on the login tab.
            if (isLogin) {
                TextButton(onClick = onForgetPassword) {
                    Text("忘记密码")
                }
            }
        }
    }
}

/**
 * Holds all form state and decides what a submit means; every callback has a no-op default, so it
 * can be shown without a view model.
 */
@Composable
fun LoginBody(
    onBack: () -> Unit = {},
    onForgetPassword: () -> Unit = {},
    onLogin: (String, String) -> Unit = { _, _ -> },
    onRegister: (String, String, String) -> Unit = { _, _, _ -> },
    onMessage: (String) -> Unit = {},
) {
    // These are plain remember calls, not rememberSaveable, so the values do not survive a
    // configuration change or process recreation.
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var confirmPassword by remember { mutableStateOf("") }
    var isLogin by remember { mutableStateOf(true) }
    var passwordVisible by remember { mutableStateOf(false) }
    var confirmPasswordVisible by remember { mutableStateOf(false) }
    // The two focus flags only feed the Boolean passed to AccountScreen; nothing else in this file
    // reads them.
    var passwordFocused by remember { mutableStateOf(false) }
    var confirmPasswordFocused by remember { mutableStateOf(false) }
    // Starts unticked, so the first submit always shows the agreement message until the box is
    // checked.
    var agreed by remember { mutableStateOf(false) }
    // Keyed on Unit, so this runs once when LoginBody enters composition and blanks the three text
    // fields.
    LaunchedEffect(Unit) {
        email = ""
        password = ""
        confirmPassword = ""
    }
    LoginSection(
        onBack = onBack,
        email = email,
        onEmailChange = { email = it },
        password = password,
        onPasswordChange = { password = it },
        confirmPassword = confirmPassword,
        onConfirmPasswordChange = { confirmPassword = it },
        isLogin = isLogin,
        onLoginModeChange = {
            isLogin = it
            // 切换模式时确认密码框随之消失
            confirmPasswordFocused = false
        },
        passwordVisible = passwordVisible,
        onPasswordVisibleChange = { passwordVisible = it },
        confirmPasswordVisible = confirmPasswordVisible,
        onConfirmPasswordVisibleChange = { confirmPasswordVisible = it },
        passwordFocused = passwordFocused,
        onPasswordFocusedChange = { passwordFocused = it },
        confirmPasswordFocused = confirmPasswordFocused,
        onConfirmPasswordFocusedChange = { confirmPasswordFocused = it },
        agreed = agreed,
        onAgreedChange = { agreed = it },
        onForgetPassword = onForgetPassword,
        onSubmit = {
            if (!agreed) {
                onMessage("请先阅读并同意《用户协议》和《隐私政策》")
            } else if (isLogin) {
                onLogin(email, password)
            } else {
                onRegister(email, password, confirmPassword)
            }
        }
    )
}

/**
 * Pass-through layer: it merges the two focus flags into one Boolean and hands everything else
 * unchanged to LoginContent.
 */
@Composable
fun LoginSection(
    onBack: () -> Unit,
    email: String,
    onEmailChange: (String) -> Unit,
    password: String,
    onPasswordChange: (String) -> Unit,
    confirmPassword: String,
    onConfirmPasswordChange: (String) -> Unit,
    isLogin: Boolean,
    onLoginModeChange: (Boolean) -> Unit,
    passwordVisible: Boolean,
    onPasswordVisibleChange: (Boolean) -> Unit,
    confirmPasswordVisible: Boolean,
    onConfirmPasswordVisibleChange: (Boolean) -> Unit,
    passwordFocused: Boolean,
    onPasswordFocusedChange: (Boolean) -> Unit,
    confirmPasswordFocused: Boolean,
    onConfirmPasswordFocusedChange: (Boolean) -> Unit,
    agreed: Boolean,
    onAgreedChange: (Boolean) -> Unit,
    onForgetPassword: () -> Unit,
    onSubmit: () -> Unit
) {
    // The second argument is true while either password field has focus, for example password
    // unfocused and confirm focused gives true.
    AccountScreen(onBack, passwordFocused || confirmPasswordFocused) {
        LoginContent(
            email = email,
            onEmailChange = onEmailChange,
            password = password,
            onPasswordChange = onPasswordChange,
            confirmPassword = confirmPassword,
            onConfirmPasswordChange = onConfirmPasswordChange,
            isLogin = isLogin,
            onLoginModeChange = onLoginModeChange,
            passwordVisible = passwordVisible,
            onPasswordVisibleChange = onPasswordVisibleChange,
            confirmPasswordVisible = confirmPasswordVisible,
            onConfirmPasswordVisibleChange = onConfirmPasswordVisibleChange,
            onPasswordFocusedChange = onPasswordFocusedChange,
            onConfirmPasswordFocusedChange = onConfirmPasswordFocusedChange,
            agreed = agreed,
            onAgreedChange = onAgreedChange,
            onForgetPassword = onForgetPassword,
            onSubmit = onSubmit,
            modifier = Modifier
        )
    }
}

/**
 * One tab of the mode switch: a fixed 96 dp wide label with a short bar below it that is filled
 * only when selected.
 */
@Composable
fun AuthActionButton(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    selectedColor: Color,
    unselectedColor: Color,
) {
    Column(
        modifier = Modifier
            .width(96.dp)
            .clip(RoundedCornerShape(16.dp))
            .pointerInput(onClick) {
                // detectTapGestures gives a plain tap with no ripple or press state, unlike
                // clickable.
                detectTapGestures { onClick() }
            }
            .padding(vertical = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text,
            color = if (!selected) unselectedColor else selectedColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        // 选中指示条
        Box(
            modifier = Modifier
                .padding(top = 4.dp)
                .width(20.dp)
                .height(4.dp)
                .background(if (selected) selectedColor else Color.Transparent, RoundedCornerShape(2.dp))
        )
    }
}

/**
 * Exactly one tab is selected at any time, because the register tab receives the negation of the
 * same flag.
 */
@Composable
fun AuthModeTabs(
    selected: Boolean,
    onSelect: (Boolean) -> Unit,
    selectedColor: Color,
    unselectedColor: Color
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        //登录按钮
        AuthActionButton("登录", selected, { onSelect(true) }, selectedColor, unselectedColor)
        //注册按钮
        AuthActionButton("注册", !selected, { onSelect(false) }, selectedColor, unselectedColor)
    }
}

/**
 * Agreement row with a custom drawn checkbox and underlined link spans for the two policy names.
 */
@Composable
fun AgreementCheckRow(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    checkedColor: Color,
    textColor: Color,
    linkColor: Color,
    modifier: Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 自绘勾选框
        Box(
            modifier = Modifier
                .size(22.dp)
                .clip(RoundedCornerShape(5.dp))
                .background(if (checked) checkedColor else Color.Transparent, RectangleShape)
                .border(1.5.dp, if (checked) checkedColor else Color(0xFFC7C8B9), RoundedCornerShape(5.dp))
                .pointerInput(checked) {
                    detectTapGestures { onCheckedChange(!checked) }
                },
            contentAlignment = Alignment.Center
        ) {
            // The check mark is drawn only when checked; unchecked the box shows just its grey
            // border.
            if (checked) {
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.White
                )
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        // Each link span sits between pushStringAnnotation and pop, so an offset inside the link
        // text returns that tag and an offset in the plain text returns none.
        val agreementText = buildAnnotatedString {
            withStyle(SpanStyle(color = textColor)) {
                append("我已阅读并同意")
            }
            pushStringAnnotation("user_agreement", "user_agreement")
            withStyle(
                SpanStyle(
                    color = linkColor,
                    fontWeight = FontWeight.Medium,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append("《用户协议》")
            }
            pop()
            withStyle(SpanStyle(color = textColor)) {
                append("和")
            }
            pushStringAnnotation("privacy_policy", "privacy_policy")
            withStyle(
                SpanStyle(
                    color = linkColor,
                    fontWeight = FontWeight.Medium,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append("《隐私政策》")
            }
            pop()
        }
        // The click handler looks up the annotation at the tapped character offset and takes the
        // first one, or null outside the two links.
        ClickableText(
            text = agreementText,
            modifier = Modifier.alignByBaseline(),
            style = TextStyle(fontSize = 14.sp),
            onClick = { offset ->
                agreementText.getStringAnnotations(start = offset, end = offset).firstOrNull()
            }
        )
    }
}
