package com.quaretor.forwarder.network;

import com.quaretor.forwarder.auth.SecureStorage;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Closeables;
import unnamed.ConstructorMarker;
import unnamed.ContentType;
import unnamed.HeaderSet;
import unnamed.HttpAuthenticator;
import unnamed.HttpCall;
import unnamed.HttpClient;
import unnamed.HttpClientBuilder;
import unnamed.HttpRequest;
import unnamed.HttpResponse;
import unnamed.MediaTypeParser;
import unnamed.NetworkRoute;
import unnamed.RequestBodies;
import unnamed.RequestBuilder;
import unnamed.StringExtensions;
import unnamed.StringPrefixChecks;
import unnamed.ValuePair;
import unnamed.ValueSupplier;

/**
 * Answers an authentication challenge with a retried request carrying a newer token, or with null
 * to give up after clearing the session.
 */
public final class TokenAuthenticator implements HttpAuthenticator {
    private final String baseUrl;
    private final ValueSupplier baseUrlProvider;
    private final SecureStorage secureStorage;
    private final HttpClient refreshHttpClient;
    private final ContentType jsonMediaType;

    public TokenAuthenticator(SecureStorage secureStorage) {
        this(secureStorage, "https://backend.example", null);
    }

    public TokenAuthenticator(SecureStorage secureStorage, String baseUrl) {
        this(secureStorage, baseUrl, null);
    }

    public TokenAuthenticator(SecureStorage secureStorage, ValueSupplier baseUrlProvider) {
        this(secureStorage, "https://backend.example", baseUrlProvider);
    }

    public TokenAuthenticator(SecureStorage secureStorage, String baseUrl, ValueSupplier baseUrlProvider) {
        this.secureStorage = secureStorage;
        this.baseUrl = baseUrl;
        this.baseUrlProvider = baseUrlProvider;
        // Built from a fresh builder, separate from the client whose challenges this authenticator
        // answers.
        this.refreshHttpClient = new HttpClient(new HttpClientBuilder());
        this.jsonMediaType = MediaTypeParser.parse("application/json; charset=utf-8");
    }

    // Applies the default arguments selected by the bit mask
    public TokenAuthenticator(SecureStorage secureStorage, String baseUrl, ValueSupplier baseUrlProvider, int defaultsMask, ConstructorMarker marker) {
        // Bit 2 restores the default base URL and bit 4 drops the provider. For example, mask 6
        // applies both defaults.
        this(secureStorage, (defaultsMask & 2) != 0 ? "https://backend.example" : baseUrl, (defaultsMask & 4) != 0 ? null : baseUrlProvider);
    }

    @Override
    public HttpRequest authenticate(NetworkRoute route, HttpResponse response) throws JSONException {
        // A first challenge counts 1 and is retried. A challenge to that retry counts 2, so the
        // session is cleared instead of retrying forever.
        int responseCount = this.responseCount(response);
        if (responseCount >= 2) {
            this.secureStorage.clearSession();
            return null;
        }
        HttpRequest request = response.request;
        HeaderSet headers = request.headers;
        String authHeader = headers.get("Authorization");
        String sentToken = null;
        if (authHeader != null) {
            // The token this request actually sent, without its Bearer prefix, is compared with
            // storage to see whether another call already refreshed.
            sentToken = StringExtensions.trim(StringExtensions.removePrefix(authHeader, "Bearer ")).toString();
        }

        TokenAuthenticator tokenAuthenticator = this;
        // Locking this instance lets concurrent challenges refresh one at a time. Later callers
        // find the new stored token and skip the refresh.
        synchronized (tokenAuthenticator) {
            var sessionToken = secureStorage.getSessionToken();
            if (sessionToken != null && (!StringExtensions.isBlank(sessionToken))) {
                // The stored token is the one the server rejected, so a refresh is needed.
                if (!(!sessionToken.equals(sentToken))) {
                    var refreshToken = secureStorage.getRefreshToken();
                    if (refreshToken != null && (!StringExtensions.isBlank(refreshToken))) {
                        ValuePair result = this.requestTokenRefresh(refreshToken);
                        if (result != null) {
                            String accessToken = (String) result.component1();
                            String newRefreshToken = (String) result.component2();
                            // Tokens are saved inside the lock before the retry, so waiting
                            // callers see them.
                            secureStorage.saveTokens(accessToken, newRefreshToken);
                            RequestBuilder builder = response.request.newBuilder();
                            builder.header("Authorization", "Bearer " + accessToken);
                            return builder.build();
                        }
                        // A failed refresh ends the session and stops retrying.
                        secureStorage.clearSession();
                        return null;
                    }
                    secureStorage.clearSession();
                    return null;
                }
                // Storage already holds a different token, written by another call's refresh, so
                // the request is retried with it and no refresh call is made.
                RequestBuilder retryBuilder = response.request.newBuilder();
                retryBuilder.header("Authorization", "Bearer ".concat(sessionToken));
                return retryBuilder.build();
            }
            // No usable session token is stored. A refresh is still attempted if a refresh token
            // exists.
            var refreshToken2 = secureStorage.getRefreshToken();
            if (refreshToken2 != null && (!StringExtensions.isBlank(refreshToken2))) {
                ValuePair result = this.requestTokenRefresh(refreshToken2);
                if (result != null) {
                    String accessToken = (String) result.component1();
                    String newRefreshToken = (String) result.component2();
                    secureStorage.saveTokens(accessToken, newRefreshToken);
                    RequestBuilder builder = response.request.newBuilder();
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
     * non-success status, a null body or an IOException. A body without access_token throws
     * JSONException to the caller.
     */
    private final ValuePair requestTokenRefresh(String refreshToken) throws JSONException {
        try {
            String url = this.getEffectiveBaseUrl() + "/api/auth/refresh";
            var body = new JSONObject();
            body.put("refresh_token", refreshToken);

            var builder = new RequestBuilder();
            builder.url(url);
            builder.method("POST", RequestBodies.create(body.toString(), this.jsonMediaType));
            var request = builder.build();

            var response = new HttpCall(this.refreshHttpClient, request).execute();

            ValuePair result;
            try {
                if (!response.isSuccessful()) {
                    result = null;
                } else {
                    var body2 = response.body;
                    if (body2 != null) {
                        String responseString = body2.string();
                        var responseJson = new JSONObject(responseString);
                        String accessToken = responseJson.getString("access_token");
                        // A response without refresh_token keeps the current refresh token.
                        String newRefreshToken = responseJson.optString("refresh_token", refreshToken);
                        result = new ValuePair(accessToken, newRefreshToken);
                    } else {
                        result = null;
                    }
                }
            } catch (Throwable error) {
                Closeables.closeFinally(response, error);
                throw error;
            }
            Closeables.closeFinally(response, null);
            return result;
        } catch (IOException ignored) {
            return null;
        }
    }

    private final String getEffectiveBaseUrl() {
        ValueSupplier provider = this.baseUrlProvider;
        String url = this.baseUrl;
        if (provider != null && (url = (String)provider.invoke()) == null) {
            url = this.baseUrl;
        }
        String normalized = StringExtensions.removeSuffix(StringExtensions.trim(url).toString(), "/");
        if (!StringExtensions.isBlank(normalized) && !StringPrefixChecks.startsWith(normalized, false, "http://") && !StringPrefixChecks.startsWith(normalized, false, "https://")) {
            normalized = "https://".concat(normalized);
        }
        if (!StringExtensions.isBlank(normalized)) {
            return normalized;
        }
        return "https://backend.example";
    }

    /**
     * Counts this response plus every earlier one linked through priorResponse.
     */
    private final int responseCount(HttpResponse response) {
        int i = 1;
        for (HttpResponse prior = response.priorResponse; prior != null; prior = prior.priorResponse) {
            i++;
        }
        return i;
    }
}
