package com.valdelor.book.pkg.di

import app.config.AppConfig
import app.network.HttpClients
import com.valdelor.book.pkg.data.http.PandaService
import com.valdelor.book.pkg.data.http.WeChatService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.protobuf.ProtoConverterFactory

/**
 * Hands the Retrofit services of the older use cases (WeChatUseCase, AccountUseCase ...) to their
 * @Inject constructors: the app's backend at AppConfig.baseUrl speaks protobuf (api.Common.Response),
 * the reading site's web API JSON. With the system property app.server.url set (HttpClients.serverUrl), every call
 * goes to its scheme, host and port instead of the host that the service names.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /** The reading site's web API, the host that the shared WeChatService calls. */
    private const val WE_CHAT_BASE_URL = "https://calvaza.qq.com/"

    private val client: OkHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        val server = HttpClients.serverUrl?.toHttpUrl()
        chain.proceed(
            if (server == null) request
            else request.newBuilder()
                .url(request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build())
                .build()
        )
    }.build()

    @Provides
    @Singleton
    @ProvidePandaRetrofit
    fun pandaRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(AppConfig.baseUrl)
        .client(client)
        .addConverterFactory(ProtoConverterFactory.create())
        .build()

    @Provides
    @Singleton
    @ProvideWeChatRetrofit
    fun weChatRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(WE_CHAT_BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    fun pandaService(@ProvidePandaRetrofit retrofit: Retrofit): PandaService =
        retrofit.create(PandaService::class.java)

    @Provides
    fun weChatService(@ProvideWeChatRetrofit retrofit: Retrofit): WeChatService =
        retrofit.create(WeChatService::class.java)
}
