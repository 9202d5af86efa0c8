/*
 * Wraps email login and sign-up as suspend calls: each builds a protobuf request from its
 * arguments and sends it through PandaService on the IO dispatcher, returning the service's
 * Common.Response unchanged.
 */
package com.valdelor.book.pkg.domain.account

import api.Common
import api.UserOuterClass

import com.valdelor.book.pkg.data.http.PandaService

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountUseCase @Inject constructor(
    private val mPandaService: PandaService
){
    suspend fun login(email: String, password: String): Common.Response {
        return withContext(Dispatchers.IO) {
            val req = UserOuterClass.LoginReq.newBuilder()
                .setEmail(email)
                .setPassword(password)
                .build()
            mPandaService.login(req)
        }
    }

    suspend fun register(email: String, password: String, rePassword: String): Common.Response {
        return withContext(Dispatchers.IO) {
            // Both password fields are passed as given; nothing here checks that they match before
            // the request is built.
            val req = UserOuterClass.SignUpReq.newBuilder()
                .setEmail(email)
                .setPassword(password)
                .setConfirmPassword(rePassword)
                .build()
            mPandaService.signUp(req)
        }
    }
}
