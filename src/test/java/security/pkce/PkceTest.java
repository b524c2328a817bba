/*
 * Tests the form of the code verifier and that codeChallenge maps a fixed verifier to a fixed
 * value.
 */
package security.pkce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PkceTest {
    @Test
    public void verifierAndChallengeAreUnpaddedBase64UrlOfTheRightLength() {
        String verifier = Pkce.INSTANCE.generateCodeVerifier();
        // 43 unpadded base64url characters is the length of 32 bytes: 256 bits at 6 bits per
        // character rounds up to 43.
        assertEquals(43, verifier.length());
        assertTrue(verifier.matches("[A-Za-z0-9_-]+"));
        assertNotEquals(verifier, Pkce.INSTANCE.generateCodeVerifier());
        // SHA-256 of the ASCII verifier, base64url without padding
        assertEquals("zPHtr-C1fkerblapYJIxC2oKc7s0T2RWs2nhHq9oTBY",
                Pkce.INSTANCE.codeChallenge("dBjAjdxXtIgYiGYkHgcAMAfklqH-DBv6PatSLk3M6Vw"));
    }
}
