/*
 * Tests whether a string is a dotted-quad IPv4 address.
 */
package im.dart.boot.common.utils;

import java.util.regex.Pattern;

/**
 * 正则工具
 */
public class RegexUtil {

    /**
     * Each octet matches 0–255, and 1?\d?\d also accepts a leading zero such as 01.
     */
    private static final Pattern IPV4 = Pattern.compile("((25[0-5]|2[0-4]\\d|1?\\d?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1?\\d?\\d)");

    /**
     * 是否为IPv4
     */
    public static boolean isIPv4(String str) {
        // matches() requires the whole string to fit, so trailing text fails; a null argument
        // throws.
        return IPV4.matcher(str).matches();
    }
}
