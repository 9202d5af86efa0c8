/*
 * Suspending storage contract for user access tokens, keyed by app id and user id. It lets callers
 * save a StoredUserAccessToken, fetch one back, or refresh it.
 */
package com.valdelor.justlark.auth;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UserTokenRepository {
    Object saveToken(StoredUserAccessToken token, Continuation<? super Unit> $completion);

    Object fetchToken(String appId, String userId, Continuation<? super StoredUserAccessToken> $completion);

    Object refreshToken(String appId, String userId, Continuation<? super Unit> $completion);
}
