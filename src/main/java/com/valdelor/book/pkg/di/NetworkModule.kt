package com.valdelor.book.pkg.di

import app.config.AppConfig
import com.valdelor.book.pkg.data.http.PandaService
import com.valdelor.book.pkg.data.http.WeChatService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Hands the Retrofit services to the @Inject constructors that ask for them (WeChatUseCase and the
 * view models over it), each over the Retrofit its qualifier names: the panda server's at
 * AppConfig.baseUrl, the reading service's at the host whose /web/ paths WeChatService names. A run
 * points either at this machine through the system properties panda.api.base and wechat.api.base.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    @ProvidePandaRetrofit
    fun pandaRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("panda.api.base", AppConfig.baseUrl))
        .build()

    @Provides
    @Singleton
    @ProvideWeChatRetrofit
    fun weChatRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("wechat.api.base", "https://calvaza.qq.com/"))
        .build()

    @Provides
    fun pandaService(@ProvidePandaRetrofit retrofit: Retrofit): PandaService = retrofit.create(PandaService::class.java)

    @Provides
    fun weChatService(@ProvideWeChatRetrofit retrofit: Retrofit): WeChatService = retrofit.create(WeChatService::class.java)
}
