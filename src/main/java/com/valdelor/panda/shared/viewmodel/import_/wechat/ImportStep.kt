package com.valdelor.panda.shared.viewmodel.import_.wechat

/**
 * Where the WeChat import stands; it starts waiting for the login QR code to be scanned.
 */
enum class ImportStep {
    WAIT_SCAN,
}
