/*
 * Tests the TOTP key and otpauth URL formats, code generation for a fixed secret and period, and
 * verification of good and bad codes.
 */
package im.dart.boot.common.utils;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TOTPTest {

    // RFC 6238's secret; a period of 1e9 s is step 1 until 2033
    static final String RFC = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ";

    @Test
    void keyAndUrl() {
        // 32 Base32 characters hold 160 bits, so a generated key encodes 20 bytes.
        assertTrue(TOTP.generateKey().matches("[A-Z2-7]{32}"));
        // The defaults must be label dart, issuer dart-user, SHA1, 6 digits and a 30 s period.
        assertTrue(TOTP.generateUrl().matches("otpauth://totp/dart\\?secret=[A-Z2-7]{32}&issuer=dart-user&algorithm=SHA1&digits=6&period=30"));
        assertTrue(TOTP.generateUrl("bob", "shop").matches("otpauth://totp/bob\\?secret=[A-Z2-7]{32}&issuer=shop&.*"));
    }

    @Test
    void generate() {
        assertEquals("287082", TOTP.generate(RFC, 1_000_000_000));
        // The eight-digit code ends with the six-digit one, because both reduce the same truncated
        // HMAC value. The lowercase secret must decode to the same key.
        assertEquals("94287082", TOTP.generate(RFC.toLowerCase(), 1_000_000_000, 8));
        // An empty secret must be rejected rather than hashed.
        assertThrows(IllegalArgumentException.class, () -> TOTP.generate(""));
    }

    @Test
    void equals() {
        String key = TOTP.generateKey();
        assertTrue(TOTP.equals(TOTP.generate(key), key));
        // A five-digit string must never match a six-digit code, and an empty string must fail
        // too.
        assertFalse(TOTP.equals("12345", key));
        assertFalse(TOTP.equals("", key));
    }
}
