/*
 * Declares the suspend Retrofit calls for the reading service: a four-step login chain followed by
 * book, shelf, note and progress queries. Login must run in order, getUid then preLogin, login and
 * initSession, with each response supplying fields for the next request. Login paths are relative
 * and resolve against the base URL, while the data calls use absolute URLs taken as given. Most
 * data calls take a HashMap whose entries become query parameters.
 */
package com.valdelor.book.pkg.data.http

import com.valdelor.book.pkg.data.http.wechat.MineReadBook
import com.valdelor.book.pkg.data.http.wechat.WeChatBook
import com.valdelor.book.pkg.data.http.wechat.WeChatBookProgress
import com.valdelor.book.pkg.data.http.wechat.WeChatBookShelf
import com.valdelor.book.pkg.data.http.wechat.WeChatChapterInfos
import com.valdelor.book.pkg.data.http.wechat.WeChatMarkList
import com.valdelor.book.pkg.data.http.wechat.WeChatReadInfo
import com.valdelor.book.pkg.data.http.wechat.WeChatReview
import com.valdelor.book.pkg.data.http.wechat.WeChatUserNoteBooks

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Each call suspends until the response is converted; with a body return type, Retrofit throws
 * HttpException on a non-2xx status instead of returning.
 */
interface WeChatService {
    //登录第一步获取uid 返回例子: WeChatUidResp
    @POST("/web/login/getuid")
    suspend fun getUid(): WeChatUidResp

    /** 登录第二步 获取微信相关信息. 返回例子: WeChatPreLoginResp
     */
    @POST("/web/login/getinfo")
    suspend fun preLogin(@Body preLoginReq: WeChatPreLoginReq): WeChatPreLoginResp

    /**
     * 登录第三步
     * 有接口会返回微信的token 和 refreshToken
     */
    @POST("/web/login/weblogin")
    suspend fun login(@Body loginReq: WeChatLoginReq): WeChatLoginResp

    /**
     *  登录第四步 初始化会话 参数可以复用之前的
     */
    @POST("/web/login/session/init")
    suspend fun initSession(@Body initSession: WeChatInitSession): Any

    /**
     *  最近阅读书籍
     * https://i.calvaza.qq.com/mine/readbook?listType=1
     */
    @GET("https://i.calvaza.qq.com/mine/readbook?listType=1")
    suspend fun bookReadInfoTest(@QueryMap params: HashMap<String, Any>): Any

    /**
     * Although this is a POST, the map's entries are sent as URL query parameters, not as the
     * body.
     */
    @POST("https://i.calvaza.qq.com/review/list")
    suspend fun bookNote(@QueryMap params: HashMap<String, Any>): WeChatReview

    /**  划线
     * 请求例子: https://i.calvaza.qq.com/book/bookmarklist?bookId=31471731
     * @param: bookId=31471731
     */
    @POST("https://i.calvaza.qq.com/book/bookmarklist")
    suspend fun bookMarkList(@QueryMap params: HashMap<String, Any>): WeChatMarkList

    /** 获取书籍详情
     * 请求例子: https://i.calvaza.qq.com/book/info?bookId=31471731
     * @param: bookId=31471731
     */
    @GET("https://i.calvaza.qq.com/book/info")
    suspend fun selfBookInfo(@QueryMap params: HashMap<String, Any>): WeChatBook

    /**
     * Params become URL query entries.
     */
    @GET("https://i.calvaza.qq.com/book/bookmarklist")
    suspend fun selfBookMarkList(@QueryMap params: HashMap<String, Any>): WeChatReview

    /**
     * The URL already fixes listType, mine and synckey; Retrofit appends the map's entries after
     * them, so repeating one of those keys sends it twice.
     */
    @GET("https://i.calvaza.qq.com/review/list?listType=11&mine=1&synckey=0")
    suspend fun selfBookReview(@QueryMap params: HashMap<String, Any>): WeChatReview

    /** 获取书籍笔记详情
    请求例子: https://i.calvaza.qq.com/mine/readbook?bookId=3300127
    @param: bookId=3300127
     */
    @GET("https://i.calvaza.qq.com/mine/readbook")
    suspend fun mindReadBook(@QueryMap params: HashMap<String, Any>): MineReadBook

    /**
     * An empty map is allowed and simply adds no query parameters to the URL.
     */
    @GET("https://i.calvaza.qq.com/book/getProgress")
    suspend fun bookProgress(@QueryMap params: HashMap<String, Any>): WeChatBookProgress

    /**
     * Unlike the i.calvaza.qq.com calls, params here are sent as the request body.
     */
    @POST("https://calvaza.qq.com/web/book/publicinfos")
    suspend fun bookInfo(@Body params: HashMap<String, Any>): WeChatReview

    /**
     * The map becomes the request body through the configured converter; WeChatChapterInfosReq
     * carries a bookIds list but is not accepted here, only a HashMap.
     */
    @POST("https://calvaza.qq.com/web/book/publicchapterInfos")
    suspend fun chapterInfo(@Body params: HashMap<String, Any>): WeChatChapterInfos

    /** 书籍想要的阅读详情
    请求例子: https://i.calvaza.qq.com/book/readinfo?bookId=3300127
    @param: bookId=3300127
     */
    @GET("https://i.calvaza.qq.com/book/readinfo")
    suspend fun bookReadInfo(@QueryMap params: HashMap<String, Any>): WeChatReadInfo


    /** 正在阅读书籍
    请求例子: https://i.calvaza.qq.com/shelf/sync
     */
    @GET("https://i.calvaza.qq.com/shelf/sync")
    suspend fun bookShelf(): WeChatBookShelf

    /**
     * 笔记书籍列表
     */
    @GET("https://i.calvaza.qq.com/user/notebooks")
    suspend fun noteBooks(): WeChatUserNoteBooks
}
