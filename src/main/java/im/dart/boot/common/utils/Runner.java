/*
 * Runs a Callable and turns any Exception into a null result; Errors still propagate.
 */
package im.dart.boot.common.utils;

import java.util.concurrent.Callable;

/**
 * 执行工具
 */
public class Runner {

    /**
     * 安全执行，失败时返回null
     */
    public static <T> T safeRun(Callable<T> run) {
        try {
            return run.call();
        } catch (Exception e) {
            return null;
        }
    }
}
