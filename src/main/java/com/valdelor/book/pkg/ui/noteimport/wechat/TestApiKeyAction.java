package com.valdelor.book.pkg.ui.noteimport.wechat;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.b0_2;

/**
 * Click action that launches an API key test in the given scope.
 */
public final class TestApiKeyAction implements jk.a_2 {
    public final MutableState apiKeyState;
    public final MutableState appIdState;
    public final b0_2 scope;
    public final MutableState secretState;
    public final MutableState serverState;
    public final MutableState isTesting;

    public TestApiKeyAction(b0_2 scope, MutableState isTesting, MutableState apiKeyState, MutableState appIdState, MutableState secretState, MutableState serverState) {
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
            // The four credential fields go to the coroutine as state holders, not as their
            // current values. It also receives isTesting itself.
            kotlinx.coroutines.h_2.l(this.scope, null, null, new WeChatSkillImportPageKt$WeChatSkillImportPage$testApiKey$1$1$1(this.isTesting, this.apiKeyState, this.appIdState, this.secretState, this.serverState, null), 3);
        }
        return wj.y_2.a;
    }
}
