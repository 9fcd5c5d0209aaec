/*
 * An immutable token value holding a token string, an expiration timestamp and a response code.
 * Instances are created only through Builder, which insists on the timestamp. equals accepts any
 * AbstractTokenResult and compares through its getters, and hashCode mixes the same three values.
 */
package app.auth.token;

/**
 * Token result implementation.
 */
public final class TokenResult extends AbstractTokenResult {

    public final String token;
    public final long tokenExpirationTimestamp;
    public final ResponseCode responseCode;

    /**
     * Private, so Builder.build is the only way to create one; token and responseCode may be null.
     */
    private TokenResult(String token,
                        long tokenExpirationTimestamp,
                        ResponseCode responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    /** Result for token request. */
    @Override
    public ResponseCode getResponseCode() {
        return responseCode;
    }

    /** The token. */
    @Override
    public String getToken() {
        return token;
    }

    /** Time stamp for token expiration. */
    @Override
    public long getExpirationTimestamp() {
        return tokenExpirationTimestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractTokenResult) {
            AbstractTokenResult that = (AbstractTokenResult) o;
            // Comparisons are null-safe, and any AbstractTokenResult implementation with equal
            // getter values counts as equal.
            if ((token == null ? that.getToken() == null : token.equals(that.getToken()))
                    && tokenExpirationTimestamp == that.getExpirationTimestamp()) {
                if (responseCode == null ? that.getResponseCode() == null : responseCode.equals(that.getResponseCode())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step XORs in a value and multiplies by 1000003, letting int overflow wrap. A null
        // token contributes 0.
        int hash = ((token == null ? 0 : token.hashCode()) ^ 1000003) * 1000003;
        // Folds the long into an int: shift binds tighter than XOR, so t = 2^32 + 5 gives (2^32 +
        // 5) ^ 1 = 2^32 + 4, which casts to 4.
        hash = (hash ^ (int) (tokenExpirationTimestamp ^ tokenExpirationTimestamp >>> 32)) * 1000003;
        return hash ^ (responseCode != null ? responseCode.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("TokenResult{token=").append(token).append(", tokenExpirationTimestamp=")
                .append(tokenExpirationTimestamp).append(", responseCode=").append(responseCode).append("}").toString();
    }

    /**
     * A mutable builder. The timestamp is a boxed Long so that "never set" can be told apart from
     * 0.
     */
    public static final class Builder extends AbstractTokenResult.Builder {
        public String token;
        public Long tokenExpirationTimestamp;
        public ResponseCode responseCode;

        @Override
        public AbstractTokenResult build() {
            String missing;
            // Only the timestamp is required. Leaving it unset yields "Missing required
            // properties: tokenExpirationTimestamp".
            if (tokenExpirationTimestamp == null) {
                missing = " tokenExpirationTimestamp";
            } else {
                missing = "";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing the timestamp is safe here because the null case has already thrown.
            return new TokenResult(token, tokenExpirationTimestamp, responseCode);
        }

        @Override
        public AbstractTokenResult.Builder setTokenExpirationTimestamp(long tokenExpirationTimestamp) {
            this.tokenExpirationTimestamp = tokenExpirationTimestamp;
            return this;
        }
    }
}
