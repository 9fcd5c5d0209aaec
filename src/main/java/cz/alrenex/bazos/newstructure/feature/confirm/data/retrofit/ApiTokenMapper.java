/*
 * Pulls the token string out of a token response and throws if that token is null.
 */
package cz.alrenex.bazos.newstructure.feature.confirm.data.retrofit;

import runtime.Intrinsics;

public final class ApiTokenMapper {
    public static final int $stable = 0;

    public final String map_T6nkzCg(ApiTokenResponse apiTokenResponse) {
        Intrinsics.checkNotNullParameter(apiTokenResponse, "apiTokenResponse");
        String token = apiTokenResponse.getToken();
        Intrinsics.checkNotNullParameter(token, "value");
        return token;
    }
}
