package com.mivano.databox.opensdk

/**
 * Notification kinds for the login, logout and authorization-reset flow.
 */
enum class AliyunpanAction {

    // 登录成功
    NOTIFY_LOGIN_SUCCESS,

    // 登录失败
    NOTIFY_LOGIN_FAILED,

    // 取消登录
    NOTIFY_LOGIN_CANCEL,

    // 已经退出登录
    NOTIFY_LOGOUT,

    // 重置授权流程
    NOTIFY_RESET_STATUS
}
