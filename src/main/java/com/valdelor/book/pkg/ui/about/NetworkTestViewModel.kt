/*
 * Runs a network diagnosis and streams a growing text report to the UI. startTest launches
 * runDiagnosis, which gathers app, device, time and connection details, then resolves and pings
 * each entry of domains through resolveAddress. The report is built in one StringBuilder, and the
 * whole text so far is pushed into the log StateFlow after each step, so collectors of logFlow see
 * it grow.
 */
package com.valdelor.book.pkg.ui.about

import android.annotation.SuppressLint
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.DeviceUtils
import com.evdavex.mojito.mvvm.BaseViewModel
import config.ApiConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class NetworkTestViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Holds the full report text rather than increments, and starts with the same heading that
     * runDiagnosis writes first.
     */
    private val log : MutableStateFlow<String> = MutableStateFlow("开始诊断")
    val logFlow: StateFlow<String> = log
    // Falls back to the original input when the domain lookup yields nothing.
    private suspend fun resolveAddress(addr: String): String{
        val uri = Uri.parse(addr)
        // An input with no scheme, such as "baidu.com", parses with no host, so resolve starts as
        // the input itself; for a URL it becomes just the host.
        var resolve = uri?.host ?: addr
        LogUtils.i("parseIp: $resolve")
        val ipre = "^(?:[0-9]{1,3}\\.){3}[0-9]{1,3}$"
        val ipreg = Regex(ipre)
        if (!addr.matches(ipreg)){
            resolve = NetworkUtils.getDomainAddress(resolve).ifEmpty { addr }
        }
        return resolve
    }
    fun startTest(){
        // Each call starts a separate run with its own builder, all writing into the same flow,
        // and the run is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            runDiagnosis()
        }
    }
    private val domains = listOf(
        "baidu.com",
        "weibo.com",
        "taobao.com",
        ApiConfig.apiHost()
    )
    @SuppressLint("MissingPermission", "HardwareIds", "CheckResult")
    private suspend fun runDiagnosis(){
        // Lookups, pings and device queries block, so the whole run is moved off the main thread.
        withContext(Dispatchers.IO) {
            val sb = StringBuilder()
            sb.appendLine("开始诊断")
            sb.appendLine("应用名称：${AppUtils.getAppName()}")
            sb.appendLine("应用版本：${AppUtils.getAppVersionName()}(${AppUtils.getAppVersionCode()})")
            sb.appendLine("手机厂商：${DeviceUtils.getManufacturer()}")
            sb.appendLine("手机型号：${DeviceUtils.getModel()}")
            sb.appendLine("时间：${TimeUtils.getNowString()}")
            sb.appendLine("时区：${TimeZone.getDefault().id}")
            log.value = sb.toString()
            delay(1000)
            sb.appendLine("当前是否联网：${NetworkUtils.isConnected()}")
            sb.appendLine("联网类型：${when(NetworkUtils.getNetworkType()){
                NetworkUtils.NetworkType.NETWORK_ETHERNET -> "ETHERNET"
                NetworkUtils.NetworkType.NETWORK_WIFI -> "Wi-Fi"
                NetworkUtils.NetworkType.NETWORK_5G -> "5G"
                NetworkUtils.NetworkType.NETWORK_4G -> "4G"
                NetworkUtils.NetworkType.NETWORK_3G -> "3G"
                NetworkUtils.NetworkType.NETWORK_2G -> "2G"
                else -> "Unknown"
            }}")
            sb.appendLine()
            log.value = sb.toString()
            // A failure reading the IP or operator is only printed, and the domain checks still
            // run.
            try {
                sb.appendLine("本地 IP：${NetworkUtils.getIPAddress(true)}")
                log.value = sb.toString()
                sb.appendLine("运营商：${NetworkUtils.getNetworkOperatorName()}")
                sb.appendLine()
                log.value = sb.toString()
            }catch (e: Exception){
                e.printStackTrace()
            }
            domains.forEach { domain ->
                try {
                    val address = resolveAddress(domain)
                    sb.appendLine("解析 $address")
                    log.value = sb.toString()

                    val ping = if (NetworkUtils.isAvailableByPing(address)){"Success"}else{"Fail"}
                    sb.appendLine("ping $address $ping")
                    sb.appendLine()
                    log.value = sb.toString()

                }catch (e: Exception){
                    e.printStackTrace()
                    LogUtils.e("error on $domain: $e")
                }
            }
            sb.append("诊断结束")
            log.value = sb.toString()
        }
    }
}
