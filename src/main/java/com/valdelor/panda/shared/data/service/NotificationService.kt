/*
 * Fetches one page of market themes from service.example and turns any failed response into null.
 * getThemeList builds the query with ThemeListQueryBuilder and hands it to configureThemeRequest.
 * configureThemeRequest sets the URL and headers, and adds a bearer token taken from the injected
 * AppConfigViewModel's current user at request time.
 */
package com.valdelor.panda.shared.data.service

import com.valdelor.panda.shared.data.proto.PandaResponse
import com.valdelor.panda.shared.domain.theme.MarketTheme
import com.valdelor.panda.shared.helper.DefaultsHolder
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.skydoves.sandwich.getOrNull
import com.skydoves.sandwich.ktor.getApiResponse

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.client.request.host
import io.ktor.http.ContentType
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.encodedPath

import app.network.HttpClients as AppHttpClients

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationService() : KoinComponent {

    companion object {
        private const val HOST = "service.example"
    }

    /**
     * Koin resolves this only on first access, which is the first theme request, not construction.
     */
    private val stateLazy: Lazy<AppConfigViewModel> = inject<AppConfigViewModel>()

    init {
        // Reading the property makes DefaultsHolder initialise when a service is created; the
        // value is not kept.
        DefaultsHolder.DEFAULT
    }

    /**
     * A null result stands for any failure, whether an error response or an exception.
     */
    suspend fun getThemeList(
        themeType: Int,
        page: Int
    ) = AppHttpClients.defaultClient.getApiResponse<PandaResponse<List<MarketTheme>>> {
        configureThemeRequest(ThemeListQueryBuilder(themeType, page))
    }.getOrNull()

    private fun HttpRequestBuilder.configureThemeRequest(
        query: (ParametersBuilder) -> Unit,
    ) {
        url {
            protocol = URLProtocol.HTTPS
            host = HOST
            query(parameters)
            encodedPath = "themes"
        }
        host = HOST
        header("Content-Type", "application/json; charset=utf-8")
        // The token is read on each call, so a later login or logout affects the next request. A
        // missing user or an empty token sends the request without Authorization.
        val jwt = stateLazy.value.userFlow.value?.accessToken
        if (!jwt.isNullOrEmpty()) {
            header("Authorization", "Bearer $jwt")
        }
        accept(ContentType.parse("application/json, text/plain, */*"))
    }

}
