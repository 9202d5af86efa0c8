/*
 * Builds an e_2 from the configured username and password.
 */
package com.elnerel.backend

import io.ktor.client.plugins.auth.providers.e_2

internal fun secondaryCredentials(config: WebDavBackendConfig): e_2 = e_2(config.username, config.password)
