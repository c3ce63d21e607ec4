/*
 * A single-entry map factory that delegates to Map.of.
 */
package im.dart.boot.common.utils;

import java.util.Map;

/**
 * Map工具
 */
public class Maps {

    /**
     * 创建Map
     */
    public static <K, V> Map<K, V> of(K key, V value) {
        // The result is immutable and rejects null keys or values.
        return Map.of(key, value);
    }
}
