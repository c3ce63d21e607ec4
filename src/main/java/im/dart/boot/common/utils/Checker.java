/*
 * Static checks for string emptiness, a fail-fast assertion, and a 2xx test for WebClient
 * responses.
 */
package im.dart.boot.common.utils;

import java.util.Arrays;

/**
 * 校验工具
 */
public class Checker {

    /**
     * 是否为空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * 是否不为空
     */
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * 是否有空值
     */
    public static boolean hasEmpty(String... strs) {
        // An empty array gives false; a null array throws NullPointerException from Arrays.stream.
        return Arrays.stream(strs).anyMatch(Checker::isEmpty);
    }

    /**
     * 断言，不成立时抛出异常
     */
    public static void asserts(boolean condition) {
        // The exception carries no message, so callers see only its type.
        if (!condition) throw new IllegalArgumentException();
    }

    /**
     * 响应是否成功(2xx)
     */
    public static boolean isSuccess(WebClient.Response res) {
        // Integer division keeps the hundreds digit, so 204 gives 2 and counts as success, while
        // 302 gives 3.
        return res.status() / 100 == 2;
    }
}
