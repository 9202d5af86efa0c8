/*
 * Wraps the backend's HTTP API for account, VIP purchase and reading-persona calls. Most methods
 * encode a request object to JSON, then encrypt and Base64 it through encryptBody. They send it on
 * a request that basic fills in, reverse the scheme with decodeBody, and parse the JSON envelope.
 * getVipProducts reads its reply as plain JSON, and the two postApiResponse calls hand the request
 * object straight to the client. basic reads the current user from the injected AppConfigViewModel
 * on each call to build the d_id and Authorization headers, and failures are logged through
 * DebugUtil and mostly turned into a null result.
 */
package com.valdelor.panda.shared.data.service

import android.os.Build

import com.valdelor.panda.shared.data.proto.AuthResponse
import com.valdelor.panda.shared.data.proto.AuthUser
import com.valdelor.panda.shared.data.proto.LoginReq
import com.valdelor.panda.shared.data.proto.PandaNoDataResponse
import com.valdelor.panda.shared.data.proto.PandaResponse
import com.valdelor.panda.shared.data.proto.ResetPwdReq
import com.valdelor.panda.shared.data.proto.SignUpReq
import com.valdelor.panda.shared.data.proto.VipActiveReq
import com.valdelor.panda.shared.data.proto.VipOrderReq
import com.valdelor.panda.shared.data.proto.VipPayWay
import com.valdelor.panda.shared.data.proto.VipProductItem
import com.valdelor.panda.shared.domain.readingpersona.ReadingPersonaSessionResponse
import com.valdelor.panda.shared.domain.readingpersona.ReadingPersonaSnapshotRequest
import com.valdelor.panda.shared.domain.user.User
import com.valdelor.panda.shared.helper.DebugUtil
import com.valdelor.panda.shared.helper.DefaultsHolder
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel

import com.skydoves.sandwich.getOrNull
import com.skydoves.sandwich.ktor.postApiResponse

import diglol.crypto.AesCbc

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.client.request.host
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.path
import io.ktor.util.decodeBase64Bytes
import io.ktor.util.encodeBase64

import kotlinx.serialization.decodeFromString

import app.network.HttpClients

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Holds no per-request state; the cipher key and IV are fixed for the instance and reused by every
 * encrypt and decrypt, so the server must use the same pair for the payloads to round-trip.
 */
class PandaService : KoinComponent {
    /**
     * Resolved lazily through Koin on first use; basic reads userFlow.value while each request is
     * being built, so headers reflect whoever is stored at the moment a call starts.
     */
    private val appConfigViewModel: AppConfigViewModel by inject()

    /**
     * One shared Json configuration encodes every request body and decodes every response envelope
     * here.
     */
    private val json = DefaultsHolder.DEFAULT

    private val aesKey = "REPLACE_WITH_KEY".toByteArray()
    /**
     * The same IV serves every message; encryptAES strips it from its output and decryptAES puts
     * it back, so it is not part of any body this class sends.
     */
    private val aesIv = "i2345678x111h111".toByteArray()

    /**
     * Returns null when the reply cannot be Base64-decoded, decrypted or parsed, while exceptions
     * thrown by the request itself are not caught here and reach the caller.
     */
    suspend fun login(account: String, pwd: String): PandaResponse<AuthResponse>? {
        val req = LoginReq(account, pwd)
        val reqBody = json.encodeToString(
            LoginReq.serializer(), req
        )
        val result = HttpClients.defaultClient.request {
            method = HttpMethod.Post
            // Passing account makes the typed login name the d_id seed instead of a stored user's
            // email, since no user may be stored yet; the empty lambda adds no query parameters.
            basic("user/login", account) {}
            setBody(encryptBody(reqBody))
        }.body<String>()
        // The return inside getOrElse is a non-local return from the inline lambda, so it exits
        // the whole function with null, not just the lambda.
        val stringBody = runCatching { result.decodeBody().decodeToString() }.getOrElse { return null }
        DebugUtil.e("login stringBody: $stringBody")
        return try {
            val result = json.decodeFromString<PandaResponse<AuthResponse>>(stringBody)
            DebugUtil.e("login result: $result")
            return result
        } catch (e: java.lang.Exception) {
            DebugUtil.e("login e: $e")
            return null
        }
    }

    /**
     * Follows the same encrypt, send, decrypt and parse flow as login against user/sign_up, with
     * the typed account again seeding d_id.
     */
    suspend fun register(
        account: String,
        email: String,
        pwd: String
    ): PandaResponse<AuthResponse>? {
        val req = SignUpReq(account, email, pwd)
        val reqBody = json.encodeToString(
            SignUpReq.serializer(), req
        )
        val result = HttpClients.defaultClient.request {
            method = HttpMethod.Post
            basic("user/sign_up", account)
            setBody(encryptBody(reqBody))
        }.body<String>()
        val stringBody = runCatching { result.decodeBody().decodeToString() }.getOrElse { return null }
        DebugUtil.e("register stringBody: $stringBody")
        return try {
            val result = json.decodeFromString<PandaResponse<AuthResponse>>(stringBody)
            DebugUtil.e("register result: $result")
            return result
        } catch (e: java.lang.Exception) {
            DebugUtil.e("register e: $e")
            return null
        }
    }

    /**
     * Unlike login, the request itself sits inside the try, so network errors also yield null; no
     * account is passed, so d_id comes from the stored user's email.
     */
    suspend fun refreshUserInfo(): PandaResponse<AuthUser>? {
        return try {
            val result = HttpClients.defaultClient.request {
                method = HttpMethod.Get
                basic("user/info")
            }.body<String>()
            val stringBody = result.decodeBody().decodeToString()
            DebugUtil.e("refreshUserInfo stringBody: $stringBody")
            val result1 = json.decodeFromString<PandaResponse<AuthUser>>(stringBody)
            DebugUtil.e("refreshUserInfo result: $result1")
            return result1
        } catch (e: java.lang.Exception) {
            DebugUtil.e("refreshUserInfo e: $e")
            return null
        }
    }

    /**
     * Same flow as register but parses a PandaNoDataResponse, which carries no data payload.
     */
    suspend fun resetPwd(
        account: String,
        email: String,
        pwd: String
    ): PandaNoDataResponse? {
        val req = ResetPwdReq(account, email, pwd)
        val reqBody = json.encodeToString(
            ResetPwdReq.serializer(), req
        )
        val result = HttpClients.defaultClient.request {
            method = HttpMethod.Post
            basic("user/reset_pwd", account)
            setBody(encryptBody(reqBody))
        }.body<String>()
        val stringBody = runCatching { result.decodeBody().decodeToString() }.getOrElse { return null }
        DebugUtil.e("resetPwd stringBody: $stringBody")
        return try {
            val result = json.decodeFromString<PandaNoDataResponse>(stringBody)
            DebugUtil.e("resetPwd result: $result")
            return result
        } catch (e: java.lang.Exception) {
            DebugUtil.e("resetPwd e: $e")
            return null
        }
    }

    /**
     * Sends the account only as a query parameter through basic's params block, with no body;
     * basic gets no account argument, so d_id is seeded from the stored email, or is empty when no
     * user is stored.
     */
    suspend fun fetchVerifyCode(
        account: String
    ): PandaNoDataResponse? {
        val result = HttpClients.defaultClient.request {
            method = HttpMethod.Get
            basic("/user/reset_pwd_code") {
                append("account", account)
            }
        }.body<String>()
        val stringBody = runCatching { result.decodeBody().decodeToString() }.getOrElse { return null }
        DebugUtil.e("resetPwd stringBody: $stringBody")
        return try {
            val result = json.decodeFromString<PandaNoDataResponse>(stringBody)
            DebugUtil.e("resetPwd result: $result")
            return result
        } catch (e: java.lang.Exception) {
            DebugUtil.e("resetPwd e: $e")
            return null
        }
    }

    /**
     * The token goes into basic's account slot, so it becomes the d_id seed while Authorization
     * still comes from the stored user; the reply is parsed as plain JSON without decodeBody.
     */
    suspend fun getVipProducts(token: String): PandaResponse<List<VipProductItem>>? {
        val result = HttpClients.defaultClient.request {
            method = HttpMethod.Get
            basic("vip/product", token)
        }
        return try {
            val stringBody = result.body<String>()
            DebugUtil.e("getVipProducts stringBody: $stringBody")
            val response = json.decodeFromString<PandaResponse<List<VipProductItem>>>(stringBody)
            DebugUtil.e("getVipProducts result: $response")
            response
        } catch (e: java.lang.Exception) {
            DebugUtil.e("getVipProducts e: $e")
            null
        }
    }

    /**
     * Sandwich's getOrNull yields the parsed body on success and null otherwise; the request
     * object is set as the body directly, without encryptBody.
     */
    suspend fun activeVerifyCode(code: String): PandaNoDataResponse? {
        val req = VipActiveReq(code)
        DebugUtil.e("createAndroidOrder req: $req")
        return HttpClients.defaultClient.postApiResponse<PandaNoDataResponse> {
            basic("vip/verified")
            setBody(req)
        }.getOrNull()
    }

    /**
     * Uses streamClient rather than defaultClient, and the try turns any exception that escapes
     * postApiResponse into null.
     */
    suspend fun createReadingPersonaSession(
        request: ReadingPersonaSnapshotRequest
    ): PandaResponse<ReadingPersonaSessionResponse>? {
        return try {
            HttpClients.streamClient.postApiResponse<PandaResponse<ReadingPersonaSessionResponse>> {
                basic("reading/persona/panda/sessions")
                setBody(request)
            }.getOrNull()
        } catch (e: Exception) {
            DebugUtil.e("createReadingPersonaSession e: $e")
            null
        }
    }

    /**
     * The pay way sent is always VipPayWay.ALI_PAY whatever the caller passes, and productId fills
     * basic's account slot, so d_id is derived from it.
     */
    suspend fun createAndroidOrder(
        vipId: Int,
        productId: String,
        token: String,
        orderNo: String,
        payAmount: Int
    ): PandaResponse<String>? {
        val reqBody = json.encodeToString(
            VipOrderReq.serializer(), VipOrderReq(
                productId,
                token,
                vipId,
                VipPayWay.ALI_PAY.code,
                payAmount,
                orderNo,
            )
        )
        DebugUtil.e("createAndroidOrder req: $reqBody")
        val result = HttpClients.defaultClient.request {
            method = HttpMethod.Post
            basic("vip/pay-order", productId)
            setBody(encryptBody(reqBody))
        }.body<String>()
        val stringBody = result.decodeBody().decodeToString()
        DebugUtil.e("createAndroidOrder stringBody: $stringBody")
        return try {
            val response = json.decodeFromString<PandaResponse<String>>(stringBody)
            DebugUtil.e("createAndroidOrder result: $response")
            response
        } catch (e: java.lang.Exception) {
            DebugUtil.e("createAndroidOrder e: $e")
            null
        }
    }

    /**
     * Calls user/logout with a GET and no body, so identity comes only from the stored user's
     * email and token headers.
     */
    suspend fun cancelAccount(): PandaNoDataResponse? {
        val result = HttpClients.defaultClient.request {
            method = HttpMethod.Get
            basic("user/logout")
        }.body<String>()
        val stringBody = runCatching { result.decodeBody().decodeToString() }.getOrElse { return null }
        DebugUtil.e("cancelAccount stringBody: $stringBody")
        return try {
            val result = json.decodeFromString<PandaNoDataResponse>(stringBody)
            DebugUtil.e("cancelAccount result: $result")
            result
        } catch (e: java.lang.Exception) {
            DebugUtil.e("cancelAccount e: $e")
            null
        }
    }

    /**
     * Configures URL and headers on a request builder. Query parameters are applied before the
     * path, and the host is assigned both on the URL and on the builder. A non-null account
     * overrides the stored email as the d_id seed.
     */
    private suspend fun HttpRequestBuilder.basic(
        apiPath: String?,
        account: String? = null,
        host: String = HOST,
        params: (ParametersBuilder.() -> Unit)? = null,
    ) {
        url {
            protocol = URLProtocol.HTTPS
            this.host = host
            params?.invoke(parameters)
            if (apiPath != null) {
                path(apiPath)
            }
        }
        this.host = host
        header("Content-Type", "application/json; charset=utf-8")
        val user: User? = appConfigViewModel.userFlow.value
        // With account null and a stored user whose email is e, the seed is e; with no stored user
        // it is the empty string, and generateDid returns an empty d_id.
        val actualAccount = account ?: user?.email.orEmpty()
        val actualToken = user?.accessToken
        val did = generateDid(actualAccount)
        DebugUtil.e("basic did: $did")
        header("d_id", did)
        // Requests made while no token is stored go out without an Authorization header.
        if (!actualToken.isNullOrEmpty()) {
            header("Authorization", "Bearer $actualToken")
        }
        accept(ContentType.parse("application/json, text/plain, */*"))
    }

    /**
     * Example: account alice on a device whose Build.DEVICE is my-phone 2 gives alice_my_phone_2,
     * which is then encrypted and Base64-encoded. Because key and IV are fixed, the same account
     * and device always produce the same d_id.
     */
    private suspend fun generateDid(account: String): String {
        if (account.isEmpty()) return ""
        val modelName = "$account${"_"}${Build.DEVICE.replace("-", "_").replace(" ", "_")}"
        return encryptAES(modelName).encodeBase64()
    }

    /**
     * Produces text that decodeBody turns back into the original bytes, given the same key and IV.
     */
    private suspend fun encryptBody(text: String): String = encryptAES(text).encodeBase64()

    /**
     * Reverses encryptBody, going from Base64 text to ciphertext bytes and then through
     * decryptAES. It throws on invalid Base64 or a failed decrypt, which callers catch with
     * runCatching or try.
     */
    private suspend fun String.decodeBody(): ByteArray {
        val decodeBase64Bytes = decodeBase64Bytes()
        DebugUtil.e("decodeBody $decodeBase64Bytes")
        val decryptAES = decryptAES(decodeBase64Bytes)
        DebugUtil.e("decodeBody $decryptAES")
        return decryptAES
    }

    /**
     * Example: if encrypt returns 16 IV bytes followed by 32 ciphertext bytes, slicing from
     * aesIv.size keeps indices 16 to 47, the 32 ciphertext bytes.
     */
    private suspend fun encryptAES(
        text: String
    ): ByteArray {
        val textBytes = text.toByteArray()
        val encrypted = AesCbc(aesKey, aesIv).encrypt(textBytes)
        // drop the IV prefix, only the ciphertext is sent
        return encrypted.sliceArray(aesIv.size until encrypted.size)
    }

    /**
     * Mirrors encryptAES: decrypt reads the leading aesIv.size bytes as the IV, so prepending the
     * same fixed IV lets a bare ciphertext decrypt.
     */
    private suspend fun decryptAES(
        encrypted: ByteArray
    ): ByteArray {
        val aesCbc = AesCbc(aesKey, aesIv)
        // the fixed IV is not transmitted, so put it back in front of the ciphertext
        val encryptedBytes = byteArrayOf(*aesIv, *encrypted)

        DebugUtil.e("decryptAES ${encryptedBytes.size} $encrypted")

        val result = aesCbc.decrypt(encryptedBytes)
        DebugUtil.e("decryptAES $result $encrypted")
        return result
    }

    companion object {
        /**
         * Default for basic's host parameter; no call in this class overrides it, so every request
         * targets this host over HTTPS.
         */
        private const val HOST = "api.backend.example"
    }
}
