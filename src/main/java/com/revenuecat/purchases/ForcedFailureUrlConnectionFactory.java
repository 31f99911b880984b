package com.revenuecat.purchases;

import com.revenuecat.purchases.utils.UrlConnection;
import com.revenuecat.purchases.utils.UrlConnectionFactory;

import java.io.IOException;

import unnamed.KeyParsers;

/**
 * Wraps another factory. URLs the strategy selects fail with an IOException before the delegate is
 * asked, and all other URLs are passed through unchanged.
 */
public final class ForcedFailureUrlConnectionFactory implements UrlConnectionFactory {
    private final UrlConnectionFactory delegate;
    private final ForceServerErrorStrategy strategy;

    public ForcedFailureUrlConnectionFactory(UrlConnectionFactory delegate, ForceServerErrorStrategy strategy) {
        this.delegate = delegate;
        this.strategy = strategy;
    }

    @Override
    public UrlConnection createConnection(String url, int timeoutInMilliseconds, int initialTimeoutInMilliseconds, String method) throws IOException {
        if (strategy.shouldForceConnectionFailure(url)) {
            KeyParsers.throwIo("Forced connection failure for " + url);
            return null;
        }
        return delegate.createConnection(url, timeoutInMilliseconds, initialTimeoutInMilliseconds, method);
    }
}
