/*
 * Adds session credentials to outgoing OkHttp requests, reading the session token and tenant ID
 * from SecureStorage on every call. Requests that already carry an Authorization header, or whose
 * encoded path contains the Google sign-in route, go through untouched. All others get a bearer
 * token and a tenant header when stored values exist and are not blank.
 */
package com.quaretor.forwarder.network;

import com.quaretor.forwarder.auth.SecureStorage;

import java.io.IOException;

import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    private final SecureStorage secureStorage;

    public AuthInterceptor(SecureStorage secureStorage) {
        this.secureStorage = secureStorage;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Headers headers = request.headers();
        // Requests that already carry credentials or go to the sign-in endpoint pass unchanged
        if (headers.get("Authorization") != null || StringsKt.contains(request.url().encodedPath(), "/api/auth/google", false)) {
            return chain.proceed(request);
        }
        // Both values are read fresh per request, so tokens saved by a refresh apply to the next
        // call without rebuilding the client.
        String sessionToken = this.secureStorage.getSessionToken();
        String tenantId = this.secureStorage.getTenantId();
        Request.Builder builder = request.newBuilder();
        if (sessionToken != null && (!StringsKt.isBlank(sessionToken))) {
            builder.header("Authorization", "Bearer ".concat(sessionToken));
        }
        // A tenant header already set by the caller wins over the stored tenant ID.
        if (!StringsKt.isBlank(tenantId) && headers.get("X-Tenant-ID") == null) {
            builder.header("X-Tenant-ID", tenantId);
        }
        return chain.proceed(builder.build());
    }
}
