package com.valdelor.justlark.auth;

import kotlin.Unit;

/**
 * Tokens are fetched and revoked by the app id and user id pair.
 */
public interface UserTokenRepository {
    Unit saveToken(StoredUserAccessToken token);

    Object fetchToken(String appId, String userId);

    Unit revokeToken(String appId, String userId);
}
