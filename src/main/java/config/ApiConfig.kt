package config

import app.config.AppConfig
import app.network.HttpClients

/** The address of the app's backend, which the network test resolves and pings beside other hosts. */
object ApiConfig {
    /**
     * The server that the system property app.server.url names (HttpClients.serverUrl, where the app's
     * clients send every request) when it is set, else the backend at AppConfig.baseUrl.
     */
    fun apiHost(): String = HttpClients.serverUrl ?: AppConfig.baseUrl
}
