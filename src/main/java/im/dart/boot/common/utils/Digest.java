/*
 * Computes an HMAC-SHA1 tag over a message with a key through Commons Codec, returning the raw 20
 * bytes.
 */
package im.dart.boot.common.utils;

import org.apache.commons.codec.digest.HmacAlgorithms;
import org.apache.commons.codec.digest.HmacUtils;

/**
 * 摘要工具
 */
public class Digest {

    /**
     * HMAC-SHA1
     */
    public static byte[] HMAC_SHA1(byte[] message, byte[] key) {
        // Takes the message first and the key second, the reverse of the HmacUtils constructor
        // order.
        return new HmacUtils(HmacAlgorithms.HMAC_SHA_1, key).hmac(message);
    }
}
