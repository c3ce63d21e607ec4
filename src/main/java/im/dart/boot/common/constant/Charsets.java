/*
 * Shared UTF-8 constant, used by WebClient when URL-encoding query parameters.
 */
package im.dart.boot.common.constant;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * 字符集
 */
public interface Charsets {

    Charset UTF_8 = StandardCharsets.UTF_8;
}
