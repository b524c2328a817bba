/*
 * Creates a PKCE code verifier from 32 random bytes and derives its challenge from the SHA-256
 * digest of the verifier's ASCII bytes. Both values are base64url-encoded.
 */
package security.pkce

import okio.ByteString.Companion.toByteString
import java.security.MessageDigest
import java.security.SecureRandom

object Pkce {

    /**
     * Both callers pass 32 bytes. Their base64url form is 44 characters ending in a single '=', so
     * removing that suffix leaves 43 characters.
     */
    private fun encodeBase64Url(source: ByteArray): String {
        return source
            .toByteString()
            .base64Url()
            .removeSuffix("=")
    }

    fun codeChallenge(codeVerifier: String): String {
        val bytes = codeVerifier.toByteArray(Charsets.US_ASCII)
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(bytes, 0, bytes.size)
        return encodeBase64Url(messageDigest.digest())
    }

    fun generateCodeVerifier(): String {
        val secureRandom = SecureRandom()
        val bytes = ByteArray(32)
        secureRandom.nextBytes(bytes)
        return encodeBase64Url(bytes)
    }
}
