/*
 * Starts an API-key test in a coroutine when invoked, unless the isTesting state already reads
 * true. The launched block is given isTesting and the API key, app id, secret and server states.
 * It receives the state objects themselves, not copies of their current values.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

public final class TestApiKeyAction implements kotlin.jvm.functions.Function0 {
    public final MutableState apiKeyState;
    public final MutableState appIdState;
    public final CoroutineScope scope;
    public final MutableState secretState;
    public final MutableState serverState;
    public final MutableState isTesting;

    public TestApiKeyAction(CoroutineScope scope, MutableState isTesting, MutableState apiKeyState, MutableState appIdState, MutableState secretState, MutableState serverState) {
        this.scope = scope;
        this.isTesting = isTesting;
        this.apiKeyState = apiKeyState;
        this.appIdState = appIdState;
        this.secretState = secretState;
        this.serverState = serverState;
    }

    @Override
    public final Object invoke() {
        // Only one test runs at a time.
        if (!((Boolean) this.isTesting.getValue()).booleanValue()) {
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WeChatSkillImportPageKt$WeChatSkillImportPage$testApiKey$1$1$1(this.isTesting, this.apiKeyState, this.appIdState, this.secretState, this.serverState, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
