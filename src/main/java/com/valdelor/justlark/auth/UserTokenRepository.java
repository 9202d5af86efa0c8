package com.valdelor.justlark.auth;

import wj.y_2;

/**
 * Tokens are fetched and revoked by the app id and user id pair.
 */
public interface UserTokenRepository {
    y_2 saveToken(StoredUserAccessToken token);

    Object fetchToken(String appId, String userId);

    y_2 revokeToken(String appId, String userId);
}
