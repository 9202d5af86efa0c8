package com.valdelor.panda.shared.usecase.user

import com.valdelor.panda.shared.data.proto.AuthResponse
import com.valdelor.panda.shared.data.proto.AuthUser
import com.valdelor.panda.shared.data.proto.PandaNoDataResponse
import com.valdelor.panda.shared.data.proto.PandaResponse
import com.valdelor.panda.shared.data.service.PandaService
import concurrent.withIoContext as runSuspending
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * UI 调用 Panda 用户相关服务的统一入口。
 *
 * 封装 [PandaService] 的用户操作（登录、注册、验证码、密码重置、
 * 用户信息刷新、账号注销）。
 */
class UserUseCase : KoinComponent {
    /**
     * 懒加载的 [PandaService]，从 Koin 容器获取。
     */
    private val serviceLazy = inject<PandaService>()

    /** 从 Koin 容器获取 Panda 网络服务实例。 */
    private val service get() = serviceLazy.value

    /**
     * 注销当前用户账号。
     *
     * 通过 runSuspending（IO 调度器）执行。
     */
    suspend fun cancelAccount(): PandaNoDataResponse? =
        runSuspending { service.cancelAccount() }

    /**
     * 向指定邮箱地址发送验证码。
     *
     * @param email 用户的邮箱地址。
     */
    suspend fun fetchVerifyCode(email: String): PandaNoDataResponse? =
        runSuspending { service.fetchVerifyCode(email) }

    /**
     * 使用邮箱和密码登录。
     *
     * @param email    用户的邮箱地址。
     * @param password 用户的密码。
     */
    suspend fun login(email: String, password: String): PandaResponse<AuthResponse>? =
        runSuspending { service.login(email, password) }

    /**
     * 从服务端获取最新的用户信息。
     */
    suspend fun refreshUserInfo(): PandaResponse<AuthUser>? =
        runSuspending { service.refreshUserInfo() }

    /**
     * 注册新的 Panda 账号。
     *
     * @param email      注册邮箱地址。
     * @param password   用户设定的密码。
     * @param rePassword 再次输入的密码。
     */
    suspend fun register(
        email: String,
        password: String,
        rePassword: String
    ): PandaResponse<AuthResponse>? =
        runSuspending {
            // No local check compares password and rePassword. All three values go to the service
            // unchanged.
            service.register(email, password, rePassword)
        }

    /**
     * 重置用户密码。
     *
     * @param email    关联的邮箱地址。
     * @param password 新密码。
     * @param code     验证码。
     */
    suspend fun resetPwd(
        email: String,
        password: String,
        code: String
    ): PandaNoDataResponse? =
        runSuspending {
            // Email, new password and code are forwarded without local validation. The code pairs
            // with the one requested through fetchVerifyCode for the same email.
            service.resetPwd(email, password, code)
        }
}
