/*
 * Gives the Unix time in whole seconds, dropping milliseconds by integer division.
 */
package im.dart.boot.common.utils;

/**
 * 时间工具
 */
public class DateUtil {

    /**
     * 当前时间秒数
     */
    public static long currentTimeSecond() {
        return System.currentTimeMillis() / 1000;
    }
}
