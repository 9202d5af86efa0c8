package com.elnerel.backend

import kotlinx.serialization.Serializable

/**
 * The Quark backend's part of the sync config's backendConfig: the signed-in cookie.
 */
@Serializable
data class QuarkBackendConfig(
    val cookie: String = "",
)
