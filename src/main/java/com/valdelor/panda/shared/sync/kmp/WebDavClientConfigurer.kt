/*
 * Serves as the configuration block that SyncBackendFactory passes to each new WebDAV HttpClient,
 * so it runs once for every config and URL pair. It installs redirect following and timeouts, then
 * adds an Auth plugin whose provider depends on the configured auth type. The stored url limits
 * which host receives Basic credentials up front, while the Digest branch sets no such rule.
 */
package com.valdelor.panda.shared.sync.kmp

import com.elnerel.backend.WebDavAuthType
import com.elnerel.backend.WebDavBackendConfig
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BasicAuthCredentials
import io.ktor.client.plugins.auth.providers.DigestAuthCredentials
import io.ktor.client.plugins.auth.providers.basic
import io.ktor.client.plugins.auth.providers.digest
import io.ktor.client.plugins.HttpRedirect
import io.ktor.client.plugins.HttpTimeout
import io.ktor.http.Url

/**
 * Configures the WebDAV Ktor client and, unless the auth type is NONE,
 * installs Basic or Digest authentication based on [WebDavAuthType].
 */
class WebDavClientConfigurer(
    private val config: WebDavBackendConfig,
    private val url: Url,
) : (HttpClientConfig<*>) -> Unit {

    override fun invoke(httpClientConfig: HttpClientConfig<*>) {
        httpClientConfig.install(HttpRedirect)
        httpClientConfig.install(HttpTimeout)

        // Because of this check, the NONE branch below is never reached at run time, and clients
        // without auth get no Auth plugin.
        if (config.authType != WebDavAuthType.NONE) {
            httpClientConfig.install(Auth) {
                when (config.authType) {
                    WebDavAuthType.BASIC -> {
                        basic {
                            credentials {
                                // Username and password come from the same config fields in both
                                // the Basic and Digest branches.
                                BasicAuthCredentials(config.username, config.password)
                            }
                            // Send credentials up front only to the configured server.
                            sendWithoutRequest { request -> request.url.host == url.host }
                        }
                    }

                    WebDavAuthType.DIGEST -> {
                        digest {
                            credentials {
                                DigestAuthCredentials(config.username, config.password)
                            }
                        }
                    }

                    WebDavAuthType.NONE -> {
                        // No authentication plugin needed
                    }
                }
            }
        }
    }
}
