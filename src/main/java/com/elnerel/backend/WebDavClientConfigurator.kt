/*
 * Configures the Ktor client for WebDAV. One plugin is always installed. The Auth plugin is added
 * only when the auth type is not NONE, and it takes basic or digest credentials from the config.
 */
package com.elnerel.backend

import common.IntFormatter
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BasicAuthCredentials
import io.ktor.client.plugins.auth.providers.DigestAuthCredentials
import io.ktor.client.plugins.auth.providers.basic
import io.ktor.client.plugins.auth.providers.digest
import io.ktor.client.plugins.w_2
import io.ktor.http.Url

/**
 * Ktor client 配置回调
 * 安装客户端插件，并按认证方式注入 basic/digest auth
 */
class WebDavClientConfigurator(
    private val config: WebDavBackendConfig,
    private val url: Url,
) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(clientConfig: HttpClientConfig<*>) {
        with(clientConfig) {
            install(w_2.d, IntFormatter(18))
            if (config.authType != WebDavAuthType.NONE) {
                install(Auth) {
                    when (config.authType) {
                        WebDavAuthType.BASIC -> {
                            basic {
                                credentials { BasicAuthCredentials(config.username, config.password) }
                                // Basic credentials go out preemptively only to the configured
                                // origin, and other requests send them only after a server
                                // challenge.
                                sendWithoutRequest(RequestUrlMatcher(url))
                            }
                        }

                        WebDavAuthType.DIGEST -> {
                            // No preemptive sending is set here, so digest credentials go out only
                            // after the server answers with a digest challenge.
                            digest {
                                credentials { DigestAuthCredentials(config.username, config.password) }
                            }
                        }

                        // This branch cannot be reached inside the guard above, but it keeps the
                        // when exhaustive.
                        WebDavAuthType.NONE -> Unit
                    }
                }
            }
        }
    }
}
