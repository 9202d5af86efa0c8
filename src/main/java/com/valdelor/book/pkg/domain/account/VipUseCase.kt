/*
 * Fetches the VIP product list from PandaService on the IO dispatcher and returns the raw
 * Common.Response without inspecting it.
 */
package com.valdelor.book.pkg.domain.account

import api.Common

import com.valdelor.book.pkg.data.http.PandaService

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VipUseCase @Inject constructor(
    private val mPandaService: PandaService
){

    suspend fun getVipProducts(): Common.Response {
        return withContext(Dispatchers.IO) {
            mPandaService.vipProducts()
        }
    }
}
