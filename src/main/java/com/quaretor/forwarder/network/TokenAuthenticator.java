/*
 * Answers OkHttp's authentication challenges by returning a retry request with a fresh bearer
 * token, or null to stop retrying. authenticate first counts how many responses led here and gives
 * up after one retry. Inside a lock on this instance, it compares the token the failed request
 * sent with the one in SecureStorage: a different stored token is simply retried, while a matching
 * one is swapped for new tokens fetched by requestTokenRefresh. That call posts to the refresh
 * endpoint on a base URL from getEffectiveBaseUrl. Every failure path clears the stored session,
 * so later requests go out without credentials.
 */
package com.quaretor.forwarder.network;

import com.quaretor.forwarder.auth.SecureStorage;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import okhttp3.Authenticator;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

public final class TokenAuthenticator implements Authenticator {
    private final String baseUrl;
    /**
     * Optional source of the base URL, asked again on each refresh; when it returns null, baseUrl
     * is used instead.
     */
    private final Function0<String> baseUrlProvider;
    private final SecureStorage secureStorage;
    /**
     * A separate client built from a bare builder, so the refresh call has no authenticator
     * attached and cannot re-enter this one.
     */
    private final OkHttpClient refreshHttpClient;
    private final MediaType jsonMediaType;

    public TokenAuthenticator(SecureStorage secureStorage) {
        this(secureStorage, "https://backend.example", null);
    }

    public TokenAuthenticator(SecureStorage secureStorage, String baseUrl) {
        this(secureStorage, baseUrl, null);
    }

    public TokenAuthenticator(SecureStorage secureStorage, Function0<String> baseUrlProvider) {
        this(secureStorage, "https://backend.example", baseUrlProvider);
    }

    public TokenAuthenticator(SecureStorage secureStorage, String baseUrl, Function0<String> baseUrlProvider) {
        this.secureStorage = secureStorage;
        this.baseUrl = baseUrl;
        this.baseUrlProvider = baseUrlProvider;
        this.refreshHttpClient = new OkHttpClient.Builder().build();
        this.jsonMediaType = MediaType.get("application/json; charset=utf-8");
    }

    // Applies the default arguments selected by the bit mask
    public TokenAuthenticator(SecureStorage secureStorage, String baseUrl, Function0<String> baseUrlProvider, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 selects the default base URL and bit 4 a null provider. For example, mask 6 yields
        // the default URL with no provider, and mask 0 keeps both arguments as passed.
        this(secureStorage, (defaultsMask & 2) != 0 ? "https://backend.example" : baseUrl, (defaultsMask & 4) != 0 ? null : baseUrlProvider);
    }

    @Override
    public Request authenticate(Route route, Response response) {
        // Counts this response plus its prior responses. A first 401 gives 1. A 401 on the request
        // this method already retried gives 2, which ends the loop below.
        int responseCount = this.responseCount(response);
        if (responseCount >= 2) {
            this.secureStorage.clearSession();
            return null;
        }
        Request request = response.request();
        Headers headers = request.headers();
        String authHeader = headers.get("Authorization");
        String sentToken = null;
        if (authHeader != null) {
            // The header value loses its "Bearer " prefix and surrounding spaces so it can be
            // compared with the stored token. It stays null when no Authorization header was sent.
            sentToken = StringsKt.trim(StringsKt.removePrefix(authHeader, "Bearer ")).toString();
        }

        // Serialises concurrent 401 handlers so only one refresh runs. A thread that waited here
        // then finds a stored token that differs from the one it sent and retries with it.
        synchronized (this) {
            var sessionToken = secureStorage.getSessionToken();
            if (sessionToken != null && (!StringsKt.isBlank(sessionToken))) {
                // The rejected request used the current stored token, so that token is stale and
                // must be refreshed.
                if (sessionToken.equals(sentToken)) {
                    var refreshToken = secureStorage.getRefreshToken();
                    if (refreshToken != null && (!StringsKt.isBlank(refreshToken))) {
                        Pair<String, String> result = this.requestTokenRefresh(refreshToken);
                        if (result != null) {
                            String accessToken = result.component1();
                            String newRefreshToken = result.component2();
                            secureStorage.saveTokens(accessToken, newRefreshToken);
                            Request.Builder builder = response.request().newBuilder();
                            builder.header("Authorization", "Bearer " + accessToken);
                            return builder.build();
                        }
                        // The refresh was rejected or unreadable. Returning null makes OkHttp give
                        // the 401 response to the caller.
                        secureStorage.clearSession();
                        return null;
                    }
                    secureStorage.clearSession();
                    return null;
                }
                // Another thread already stored a newer token, or the request went out without
                // one. The request is retried with the stored token and no extra refresh call.
                Request.Builder retryBuilder = response.request().newBuilder();
                retryBuilder.header("Authorization", "Bearer ".concat(sessionToken));
                return retryBuilder.build();
            }
            // With no session token stored, a refresh is still tried whenever a refresh token
            // exists.
            var refreshToken = secureStorage.getRefreshToken();
            if (refreshToken != null && (!StringsKt.isBlank(refreshToken))) {
                Pair<String, String> result = this.requestTokenRefresh(refreshToken);
                if (result != null) {
                    String accessToken = result.component1();
                    String newRefreshToken = result.component2();
                    secureStorage.saveTokens(accessToken, newRefreshToken);
                    Request.Builder builder = response.request().newBuilder();
                    builder.header("Authorization", "Bearer " + accessToken);
                    return builder.build();
                }
                secureStorage.clearSession();
                return null;
            } else {
                secureStorage.clearSession();
                return null;
            }
        }
    }

    /**
     * Posts the refresh token and returns an access and refresh token pair. It returns null on a
     * non-success status, a null body, an IOException, or a body without access_token (a
     * JSONException, which Android's org.json makes a checked exception).
     */
    private final Pair<String, String> requestTokenRefresh(String refreshToken) {
        try {
            String url = this.getEffectiveBaseUrl() + "/api/auth/refresh";
            var body = new JSONObject();
            // The body is a JSON object with a single refresh_token field.
            body.put("refresh_token", refreshToken);

            var builder = new Request.Builder();
            builder.url(url);
            builder.method("POST", RequestBody.create(body.toString(), this.jsonMediaType));
            var request = builder.build();

            // A synchronous call made while the lock is held, so other 401 handlers wait until it
            // finishes.
            var response = this.refreshHttpClient.newCall(request).execute();

            Pair<String, String> result;
            try {
                if (!response.isSuccessful()) {
                    result = null;
                } else {
                    var responseBody = response.body();
                    if (responseBody != null) {
                        String responseString = responseBody.string();
                        var responseJson = new JSONObject(responseString);
                        String accessToken = responseJson.getString("access_token");
                        // When the response omits refresh_token, the token just sent is kept and
                        // saved again.
                        String newRefreshToken = responseJson.optString("refresh_token", refreshToken);
                        result = new Pair<>(accessToken, newRefreshToken);
                    } else {
                        result = null;
                    }
                }
            } catch (Throwable error) {
                // Closes the response on any error, then rethrows it so the outer catch or the
                // caller sees it.
                CloseableKt.closeFinally(response, error);
                throw error;
            }
            // Closes the response on the normal path before the result is returned.
            CloseableKt.closeFinally(response, null);
            return result;
        } catch (IOException | JSONException ignored) {
            return null;
        }
    }

    private final String getEffectiveBaseUrl() {
        Function0<String> provider = this.baseUrlProvider;
        String url = this.baseUrl;
        // A non-null provider value replaces baseUrl, and a null one falls back to baseUrl.
        if (provider != null && (url = provider.invoke()) == null) {
            url = this.baseUrl;
        }
        String normalized = StringsKt.removeSuffix(StringsKt.trim(url).toString(), "/");
        if (!StringsKt.isBlank(normalized) && !StringsKt.startsWith(normalized, "http://", false) && !StringsKt.startsWith(normalized, "https://", false)) {
            normalized = "https://".concat(normalized);
        }
        if (!StringsKt.isBlank(normalized)) {
            return normalized;
        }
        // A blank result, for example a provider that returns spaces, falls back to the built-in
        // default rather than to baseUrl.
        return "https://backend.example";
    }

    private final int responseCount(Response response) {
        int count = 1;
        for (Response prior = response.priorResponse(); prior != null; prior = prior.priorResponse()) {
            count++;
        }
        return count;
    }
}
