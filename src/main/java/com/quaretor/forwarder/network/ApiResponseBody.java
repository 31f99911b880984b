/*
 * Wraps a string response body and hands back the same stored text from string().
 */
package com.quaretor.forwarder.network;

public final class ApiResponseBody {
    private final String content;

    public ApiResponseBody(String content) {
        this.content = content;
    }

    public final String string() {
        return this.content;
    }
}
