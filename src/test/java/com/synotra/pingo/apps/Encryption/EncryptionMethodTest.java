/*
 * Tests EncryptionMethod from outside: round trips with the default and a custom key and salt,
 * null results for bad or null input, and the package check. Many cases decrypt with a fresh
 * instance, so passing also shows the key derivation is repeatable.
 */
package com.synotra.pingo.apps.Encryption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncryptionMethodTest {

    @Test
    public void defaultKeyRoundTrip() {
        EncryptionMethod method = new EncryptionMethod();
        String crypted = method.crypText("hello aslana");
        // Decrypting with a second instance checks that two instances derive the same key.
        assertEquals("hello aslana", new EncryptionMethod().decrypText(crypted));
        // a new iv each time; text made with the given iv still reads
        assertNotEquals(crypted, method.crypText("hello aslana"));
        assertEquals("hello aslana", method.decrypText("oqFA1nic45Q4hZ3lHOaNcg=="));
    }

    @Test
    public void ownKeyRoundTripAndOtherKeyFails() {
        String crypted = new EncryptionMethod("key", "salt").crypText("secret");
        assertEquals("secret", new EncryptionMethod("key", "salt").decrypText(crypted));
        // A different key must give null, not garbled text.
        assertNull(new EncryptionMethod("other", "salt").decrypText(crypted));
    }

    @Test
    public void badTextGivesNull() {
        EncryptionMethod method = new EncryptionMethod();
        assertNull(method.decrypText("not base64 !"));
        // Base64-shaped text that is not a ciphertext made with this key must also give null.
        assertNull(method.decrypText("QUJD"));
        // Null input on either side must come back as null instead of throwing.
        assertNull(method.decrypText(null));
        assertNull(method.crypText(null));
    }

    @Test
    public void packageCheckAnswersFromHash() {
        // Hash was not made with this package's key: the check answers no
        assertFalse(new EncryptionMethod().isMyPackageName());
    }
}
