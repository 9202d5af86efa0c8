/*
 * Drives email login, registration, password reset and verification-code requests. Each suspend
 * method checks its input locally, returning false with a toast before any network call, then
 * calls UserUseCase and reports the outcome as a toast plus a Boolean. Successful login and
 * registration hand the AuthResponse to saveUser. saveUser builds a User, publishes it to the
 * shared AppConfigViewModel userFlow and persists it as JSON under "user".
 */
package com.valdelor.panda.shared.viewmodel.user

import util.calculateVipExpiry
import util.isIos
import util.isSuccessful
import util.isSuccessfulNoData
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.data.proto.AuthResponse
import com.valdelor.panda.shared.data.proto.ClientType
import com.valdelor.panda.shared.domain.user.User
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.Validator
import com.valdelor.panda.shared.platform.AppPlatform
import com.valdelor.panda.shared.usecase.user.UserUseCase
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import kotlinx.coroutines.flow.update

class UserViewModel(
    val userUseCase: UserUseCase,
    val singleViewModel: AppConfigViewModel,
) : BaseViewModel() {

    suspend fun login(phone: String, password: String): Boolean {
        // The parameter named phone is checked as an email address and passed on unchanged.
        if (!Validator.isValidEmail(phone)) {
            showToast("请输入正确的邮箱格式")
            return false
        }
        // Only a six-character floor is enforced here: "12345" is rejected, while "123456" goes to
        // the server.
        if (password.length < 6) {
            showToast("请输入6位以上的密码")
            return false
        }

        val response = userUseCase.login(phone, password)
        ContentChecks.validateContent("login: $response")
        // A success with null data still returns true but saves no user and shows no toast.
        if (response.isSuccessful) {
            response?.data?.let {
                saveUser(it)
                showToast("登录成功")
            }
        } else {
            showToast(response?.msg)
        }
        return response.isSuccessful
    }

    suspend fun register(
        email: String,
        password: String,
        rePassword: String
    ): Boolean {
        if (!Validator.isValidEmail(email)) {
            showToast("请输入正确的邮箱格式")
            return false
        } else if (password != rePassword) {
            showToast("两次密码不一致")
            ContentChecks.validateContent("password != rePassword")
            return false
        }

        val response = userUseCase.register(email, password, rePassword)
        ContentChecks.validateContent("register: $response")
        if (response.isSuccessful) {
            response?.data?.let {
                saveUser(it)
                showToast("注册成功")
            }
        } else {
            showToast(response?.msg)
        }
        return response.isSuccessful
    }

    suspend fun resetPwd(
        email: String,
        code: String,
        rePassword: String,
    ): Boolean {
        if (!Validator.isValidEmail(email)) {
            showToast("请输入正确的邮箱格式")
            return false
        }
        // The use case takes email, new password, then code, which is a different order from this
        // method's parameters.
        val response = userUseCase.resetPwd(email, rePassword, code)
        // A null response and a failed one both fall to the else branch and return false.
        if (response?.isSuccessfulNoData == true) {
            showToast("重置成功")
        } else {
            showToast(response?.msg)
        }
        return response?.isSuccessfulNoData == true
    }

    fun saveUser(response: AuthResponse) {
        // The computed expiry feeds both vipExpireAt and the clientType choice below.
        val vipExpiry = response.user.vips.calculateVipExpiry()
        val user = User(
            id = response.user.id,
            email = response.user.email,
            avatar = response.user.avatar,
            nickname = response.user.nickname,
            account = response.user.account,
            accessToken = response.accessToken,
            vipExpireAt = vipExpiry,
            clientType = when {
                // A zero expiry selects ClientType.NONE before any platform check is made.
                vipExpiry == 0L -> ClientType.NONE.code
                AppPlatform.ANDROID.isIos() -> ClientType.IOS.code
                else -> ClientType.ANDROID.code
            }
        )
        // The flow is updated before the store, and both receive the same User instance.
        singleViewModel.userFlow.update { user }
        val kvStore = singleViewModel.kvStore
        // Serialized with User.serializer() through kvStore.json under the "user" key, the same
        // key CancelAccountViewModel blanks on non-Android platforms.
        kvStore.putString("user", kvStore.json.encodeToString(User.serializer(), user))
    }

    suspend fun sendCode(phone: String): Boolean {
        if (!Validator.isValidEmail(phone)) {
            showToast("请输入正确的邮箱格式")
            return false
        }
        val response = userUseCase.fetchVerifyCode(phone)
        // Unlike the other methods, a failure here shows no toast; only a successful send is
        // announced.
        val result = response?.isSuccessfulNoData == true
        if (result) {
            showToast("校验码已发送，请至邮箱处查收")
        }
        return result
    }
}
