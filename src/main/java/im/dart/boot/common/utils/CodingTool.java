/*
 * Encodes and decodes byte arrays as Base32 through Commons Codec, creating a new codec on every
 * call.
 */
package im.dart.boot.common.utils;

import org.apache.commons.codec.binary.Base32;

/**
 * 编码工具
 */
public class CodingTool {

    /**
     * Base32编码
     */
    public static byte[] b32Encode(byte[] data) {
        // Output is ASCII bytes from A–Z and 2–7, padded with '=' to a multiple of eight
        // characters.
        return new Base32().encode(data);
    }

    /**
     * Base32解码
     */
    public static byte[] b32Decode(byte[] data) {
        return new Base32().decode(data);
    }
}
