/*
 * Drives a QR-code login through the injected use case and logs the results of several data
 * fetches. loadQrCode must run first: it fills uid, publishes the QR bitmap through bitmapFlow and
 * stores the pre-login response. login needs that response, stores its own and then calls
 * initSession, which returns quietly unless both responses are set. The fetch and load methods
 * each launch in viewModelScope and only log what the use case or service returns, while
 * importFromDoubanPage parses one web page with Jsoup off the main thread and logs the fields it
 * finds.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import stats.ImportStatsReporter
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.data.http.WeChatInitSession
import com.valdelor.book.pkg.data.http.WeChatLoginResp
import com.valdelor.book.pkg.data.http.WeChatPreLoginResp
import com.valdelor.book.pkg.data.http.WeChatService
import com.valdelor.book.pkg.domain.book.WeChatUseCase
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.jsoup.Jsoup

@HiltViewModel
class WeChatImportViewModel @Inject constructor(private val useCase: WeChatUseCase,private val service: WeChatService): BaseViewModel() {
    /**
     * Set by loadQrCode and null until then; login does nothing while it is null.
     */
    private var preLoginResp: WeChatPreLoginResp? = null
    /**
     * Set by login; initSession needs it together with preLoginResp.
     */
    private var loginResp : WeChatLoginResp? = null
    private val mutableBitmapFlow = MutableStateFlow<Bitmap?>(null)
    /**
     * Read-only view for observers, holding null until loadQrCode has built the bitmap.
     */
    val bitmapFlow: StateFlow<Bitmap?> = mutableBitmapFlow
    /**
     * Empty until loadQrCode fetches it; the QR code and the pre-login call both take this value.
     */
    private var uid = ""


    fun fetchBookInfo(){
        viewModelScope.launch {
            val param = HashMap<String, Any>()
            param["bookIds"] = listOf("25916142")
            val result = service.bookInfo(param)
            LogUtils.i("bookInfo result $result")
        }
    }
    fun fetchBookNote(){
        viewModelScope.launch {
            val result = useCase.bookNoteLocal("25916142")
            LogUtils.i("bookNote result $result")
        }
    }
    fun fetchBookProgress(){
        viewModelScope.launch {
            val result = useCase.testProgress()
            LogUtils.i("bookShelf bookProgress $result")
        }
    }

    fun fetchBookReadInfo(){
        viewModelScope.launch {
            val result = useCase.readInfo()
            LogUtils.i("bookReadInfo result $result")
        }
    }
    fun loadBookShelf(){
        viewModelScope.launch(Dispatchers.Main) {
            // The reporter's start and finish wrap only the bookShelfLocal call, so the reported
            // span covers that load.
            ImportStatsReporter.start()

            val result = useCase.bookShelfLocal()

            ImportStatsReporter.finish()
            LogUtils.i("bookShelf result $result")
        }
    }


    fun loadQrCode() {
        viewModelScope.launch {
            uid = useCase.getUid()
            // The QR code is built from the uid fetched just above, so these steps must keep this
            // order.
            mutableBitmapFlow.value = useCase.createQrCode(uid)
            // The same uid is sent to pre-login, and its response is what login later needs.
            preLoginResp = useCase.preLogin(uid)
        }
    }

    fun importFromDoubanPage(){
        // Runs on the IO dispatcher because connect().get() makes a blocking network request.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val doc = Jsoup.connect("https://book.douban.com/subject/36359450/").get()
                val wrapper = doc.getElementById("wrapper")
                // Null-aware calls make title null if the wrapper, its first h1 or that h1's first
                // span is missing.
                val title = wrapper?.getElementsByTag("h1")?.firstOrNull()?.getElementsByTag("span")?.firstOrNull()?.text()
                val divArticle = doc.selectFirst("div.article")
                if(divArticle != null){
                    val intro = StringBuilder()
                    val divRelativeInfo = divArticle.selectFirst("div.related_info")
                    divRelativeInfo?.selectFirst("div.intro")?.getElementsByTag("p")?.forEach{
                        // Each paragraph is appended with a newline, and trimEnd when logging
                        // drops the last one.
                        intro.append("${it.text()}\n")
                    }
                    LogUtils.i("intro ${intro.trimEnd()} ")
                }

                val infoDiv = doc.getElementById("info")
                if(infoDiv != null){
                    // Each value follows its label span, either as an element or as plain text
                    val author = infoDiv.selectFirst("span.pl:contains(作者)")?.nextElementSibling()?.text()
                    val publisher = infoDiv.selectFirst("span.pl:contains(出版社:)")?.nextElementSibling()?.text()
                    val translator = infoDiv.selectFirst("span.pl:contains(译者)")?.nextElementSibling()?.text()
                    // The sibling node is turned into a string with toString and trimmed of
                    // surrounding whitespace.
                    val publishDate = infoDiv.selectFirst("span.pl:contains(出版年:)")?.nextSibling()?.toString()?.trim()
                    val isbn = infoDiv.selectFirst("span.pl:contains(ISBN:)")?.nextSibling()?.toString()?.trim()
                    LogUtils.i("author $author publisher $publisher translator $translator publishDate $publishDate isbn $isbn")
                }

                LogUtils.i("title $title ")

                val chapterDiv = doc.getElementById("dir_36359450_full")
                if(chapterDiv != null){
                    // Each chapter is the node just before a br tag, so text after the last br is
                    // not logged.
                    chapterDiv.getElementsByTag("br")?.forEach{
                        val chapter = it.previousSibling()?.toString()?.trim()
                        LogUtils.i("chapter $chapter")
                    }
                }
            } catch (e: IOException) {
                // Only an IOException is caught here; once it is printed, none of the remaining
                // fields are logged.
                e.printStackTrace()
            }
        }
    }

    fun initSession(){
        viewModelScope.launch {
            // Local copies let the null check smart-cast, since the mutable properties cannot be
            // smart-cast directly.
            val loginResp = loginResp
            val preLoginResp = preLoginResp
            if(loginResp == null || preLoginResp == null){
                return@launch
            }
            // Combines the vid and refresh token from login with the skey and pf from pre-login.
            val initSession = WeChatInitSession(loginResp.vid,preLoginResp.skey,loginResp.refreshToken,preLoginResp.pf)
          val result =  useCase.initSession(initSession)
            LogUtils.i("initSession result $result")
        }
    }

    fun login(){
        viewModelScope.launch {
            val preLoginResp = preLoginResp ?: return@launch
            val loginResp = useCase.login(preLoginResp)
            // Stored before initSession is called, because that method reads the property in its
            // own coroutine and would return early if it were still null.
            this@WeChatImportViewModel.loginResp = loginResp
            initSession()
            LogUtils.i(loginResp)
        }
    }


}
