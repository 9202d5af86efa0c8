/*
 * Builds the networking graph once in init: one HttpClient is shared by the auth client and the
 * API client, and the book repository and the settings holder both work through that same API
 * client.
 */
package app.di2

import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder
import com.valdelor.justlark.auth.LarkAuthClient
import com.valdelor.justlark.auth.UserTokenRepository
import com.valdelor.justlark.core.LarkApiClient
import com.valdelor.justlark.core.LarkConfig
import io.ktor.client.HttpClient
import repository.BookRepository

/**
 * 👉 使用同一个 HttpClient 组装认证、接口与仓库
 */
class AppContainer(
    config: LarkConfig,
    userTokenRepository: UserTokenRepository,
) {

    val auth: LarkAuthClient

    val repository: BookRepository

    val settingsViewModel: ViewModelHolder

    init {
        val client = HttpClient()
        auth = LarkAuthClient(config, userTokenRepository, client)
        // The API client takes the auth client, so auth has to be assigned on the line above
        // before this one runs.
        val api = LarkApiClient(config, auth, client)
        repository = BookRepository(api)
        settingsViewModel = ViewModelHolder(api, 15)
    }
}
