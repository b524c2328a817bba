/*
 * Models a token set that Gson fills from snake_case JSON keys, with a builder for creating one in
 * code. Equality and hashing cover the five constructor fields but not sessionId, so two tokens
 * that differ only in session id compare equal.
 */
package com.cyteria.cma.aepmobileapp.network.authentication;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@SuppressWarnings("UnstableApiUsage")
@Getter
public class Token {
    @SerializedName("id_token")
    private final String idToken;
    @SerializedName("access_token")
    private final String accessToken;
    @SerializedName("refresh_token")
    private final String refreshToken;
    @SerializedName("token_type")
    private final String tokenType;
    /**
     * Boxed, so it may be null, which the null-safe equals and hashCode below accept.
     */
    @SerializedName("expires_in")
    private final Long expiresIn;
    /**
     * Session id sent with the login token; set only from the payload.
     */
    @SerializedName("session_id")
    private String sessionId;

    public Token(String idToken, String accessToken, String refreshToken, String tokenType, Long expiresIn) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder has no setters for idToken or accessToken, so every Token it builds has both
     * null.
     */
    public static class Builder {
        String idToken;
        String accessToken;
        String refreshToken;
        String tokenType;
        Long expiresIn;

        public Builder refreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        public Builder tokenType(String tokenType) {
            this.tokenType = tokenType;
            return this;
        }

        public Builder expiresIn(Long expiresIn) {
            this.expiresIn = expiresIn;
            return this;
        }

        public Token build() {
            return new Token(idToken, accessToken, refreshToken, tokenType, expiresIn);
        }
    }

    /**
     * Guava's Objects.equal is null-safe, so two fields that are both null match. The getClass
     * check means a subclass instance never equals a plain Token.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Token token = (Token) o;
        return Objects.equal(idToken, token.idToken) &&
                Objects.equal(accessToken, token.accessToken) &&
                Objects.equal(refreshToken, token.refreshToken) &&
                Objects.equal(tokenType, token.tokenType) &&
                Objects.equal(expiresIn, token.expiresIn);
    }

    /**
     * Hashes the same five fields that equals compares, so equal tokens always share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(idToken, accessToken, refreshToken, tokenType, expiresIn);
    }
}
