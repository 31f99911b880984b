/*
 * Stand-in for Google's ID tokens, shared by the sign-in stand-in (which signs them) and the
 * backend stand-in (which verifies them): a JWT with the account's email and name, signed with
 * HMAC-SHA256 under a key that only these two stand-ins hold, and valid for ten minutes.
 */
package com.quaretor.forwarder.stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class StubGoogleTokens {
    private static final byte[] KEY = "forwarder-google-sign-in-stand-in".getBytes(StandardCharsets.UTF_8);
    private static final Base64.Encoder ENC = Base64.getUrlEncoder().withoutPadding();

    private StubGoogleTokens() {}

    /**
     * Signs HS256 under a shared key, whereas Google signs its ID tokens with RS256.
     */
    public static String sign(String email, String name, String audience, String nonce) {
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", "https://accounts.google.com");
        claims.addProperty("email", email);
        claims.addProperty("name", name);
        claims.addProperty("aud", audience);
        claims.addProperty("nonce", nonce);
        claims.addProperty("exp", Instant.now().getEpochSecond() + 600);
        String head = ENC.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = ENC.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + ENC.encodeToString(mac(head + "." + body));
    }

    /** The token's claims; IllegalArgumentException when it is malformed, forged or expired. */
    public static JsonObject verify(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) throw new IllegalArgumentException("not a JWT");
        // Only signature and expiry are checked; unlike Google's token verifier, issuer and
        // audience are not.
        byte[] expected = mac(parts[0] + "." + parts[1]);
        if (!MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(parts[2]))) {
            throw new IllegalArgumentException("bad signature");
        }
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (claims.get("exp").getAsLong() <= Instant.now().getEpochSecond()) throw new IllegalArgumentException("expired");
        return claims;
    }

    private static byte[] mac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
