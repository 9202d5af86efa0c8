/*
 * Declares the suspend HTTP calls for sign-up, login, VIP checks and book search; every call
 * returns the same Common.Response envelope, so callers unpack the payload themselves.
 */
package com.valdelor.book.pkg.data.http

import api.Common
import api.UserOuterClass
import api.VipOuterClass

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PandaService {

    @POST("/authorizer/user/sign_up")
    suspend fun signUp(@Body req: UserOuterClass.SignUpReq): Common.Response

    @POST("/authorizer/user/login")
    suspend fun login(@Body req: UserOuterClass.LoginReq): Common.Response

    /**
     * Absolute URLs on the two book calls override the client's base URL, while the authorizer
     * routes resolve against it.
     */
    @GET("http://203.0.113.1:8082/v1/book/search")
    suspend fun searchBooks(@Query("name") name: String): Common.Response

    @GET("http://203.0.113.1:8082/v1/book/chapters")
    suspend fun searchChapters(@Query("bookId") bookId: String): Common.Response

    /**
     * apple 验证
     */
    @POST("/authorizer/vip/verified/apple")
    suspend fun verifyAppleVip(@Body req: VipOuterClass.VipVerifiedAppleReq): Common.Response

    @GET("/authorizer/vip/product")
    suspend fun vipProducts(): Common.Response

}
