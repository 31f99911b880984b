package com.quaretor.forwarder.network;

import com.quaretor.forwarder.auth.SecureStorage;

import unnamed.ChainImpl;
import unnamed.HeaderSet;
import unnamed.HttpInterceptor;
import unnamed.HttpRequest;
import unnamed.HttpResponse;
import unnamed.InterceptorChain;
import unnamed.RequestBuilder;
import unnamed.StringExtensions;

/**
 * Adds the stored bearer token and tenant header to requests that have neither an Authorization
 * header nor the sign-in path.
 */
public final class AuthInterceptor implements HttpInterceptor {
    private final SecureStorage secureStorage;

    public AuthInterceptor(SecureStorage secureStorage) {
        this.secureStorage = secureStorage;
    }

    @Override
    public HttpResponse intercept(InterceptorChain chain) {
        ChainImpl realChain = (ChainImpl)chain;
        HttpRequest request = realChain.request;
        HeaderSet headers = request.headers;
        // Requests that already carry credentials or go to the sign-in endpoint pass unchanged
        if (headers.get("Authorization") != null || StringExtensions.contains(request.url.path(), "/api/auth/google", false)) {
            return realChain.proceed(request);
        }
        // Both values are read from storage on every request, so a token saved by a refresh
        // applies to the next request.
        String sessionToken = this.secureStorage.getSessionToken();
        String tenantId = this.secureStorage.getTenantId();
        RequestBuilder builder = request.newBuilder();
        // A null or blank token adds no Authorization header, and the request goes out without
        // credentials.
        if (sessionToken != null && (!StringExtensions.isBlank(sessionToken))) {
            builder.header("Authorization", "Bearer ".concat(sessionToken));
        }
        // An X-Tenant-ID the caller already set is kept rather than replaced by the stored one.
        if (!StringExtensions.isBlank(tenantId) && headers.get("X-Tenant-ID") == null) {
            builder.header("X-Tenant-ID", tenantId);
        }
        return realChain.proceed(builder.build());
    }
}
