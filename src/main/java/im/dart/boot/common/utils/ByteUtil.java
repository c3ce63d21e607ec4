/*
 * Converts a long into an eight-byte array for callers needing raw bytes.
 */
package im.dart.boot.common.utils;

import java.nio.ByteBuffer;

/**
 * 字节工具
 */
public class ByteUtil {

    /**
     * long转8位字节数组(大端)
     */
    public static byte[] long2bytes(long value) {
        // ByteBuffer is big-endian by default, so the value 1 becomes seven zero bytes followed by
        // 1.
        return ByteBuffer.allocate(8).putLong(value).array();
    }
}
