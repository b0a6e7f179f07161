/*
 * Robolectric tests of SecurityUtils' unit conversions, its Base64 helpers and the shape check in
 * decrypt, run at xxhdpi so that the display density is 3.
 */
package app.fund.fund.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import strings.fund.fund.StringDecoder;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class SecurityUtilsTest {
    @Test
    public void convertsDpAndPxAndBase64() {
        // At density 3, 3 dp become 9 px, and 10 px become 3 dp (3.33 brought to a whole number).
        assertEquals(9, SecurityUtils.toPx(3, true));
        assertEquals(3, SecurityUtils.toPx(10, false));
        // A hundred bytes spread over many values: the text must be a single line and must decode
        // back to the same bytes.
        byte[] bytes = new byte[100];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 7);
        }
        String text = SecurityUtils.toBase64(bytes);
        assertFalse(text.contains("\n"));
        assertArrayEquals(bytes, SecurityUtils.decodeBase64(text));
    }

    /**
     * Only the three-part check runs here: the key factory's and the cipher's names are hidden
     * strings, so a well-formed text fails later, when the key is made.
     */
    @Test
    public void decryptWantsSaltIvAndCipherText() {
        String separator = StringDecoder.decode(-236294463219959L);
        String part = SecurityUtils.toBase64(new byte[16]);
        try {
            SecurityUtils.decrypt(part + separator + part, "password");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // Three parts must pass the shape check, so an IllegalArgumentException here fails the
        // test.
        try {
            SecurityUtils.decrypt(part + separator + part + separator + part, "password");
            fail();
        } catch (IllegalArgumentException wrongCheck) {
            fail();
        } catch (RuntimeException hiddenAlgorithmName) {
        }
    }
}
