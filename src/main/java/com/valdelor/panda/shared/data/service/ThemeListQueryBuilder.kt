/*
 * Appends the theme type and page as themeType and page query parameters, so 3 and 1 give
 * themeType=3&page=1.
 */
package com.valdelor.panda.shared.data.service

import io.ktor.http.ParametersBuilder

internal class ThemeListQueryBuilder(
    private val themeType: Int,
    private val page: Int,
) : (ParametersBuilder) -> Unit {

    override fun invoke(
        parameters: ParametersBuilder
    ) {
        parameters.append("themeType", themeType.toString())
        parameters.append("page", page.toString())
    }
}
