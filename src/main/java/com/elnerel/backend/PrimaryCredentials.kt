/*
 * Builds a c_2 from the configured username and password.
 */
package com.elnerel.backend

import io.ktor.client.plugins.auth.providers.c_2

internal fun primaryCredentials(config: WebDavBackendConfig): c_2 = c_2(config.username, config.password)
