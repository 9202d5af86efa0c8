package com.valdelor.panda.shared.sync.kmp

import com.valdelor.panda.shared.sync.adrive.ADBasicInfo

/** Result of an Aliyun Drive authorization. */
data class ADriveAuthResult(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Int,
    val basicInfo: ADBasicInfo,
)
