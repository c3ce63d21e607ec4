/*
 * Console demo that prints a new TOTP key, its current code and two otpauth URLs. It then checks
 * that code and a five-digit wrong one, probes a freshly bound port and port 1 on loopback, and
 * prints the resolved, local and public addresses.
 */
package im.dart.boot.common;

import im.dart.boot.common.utils.IPUtil;
import im.dart.boot.common.utils.TOTP;

import java.net.ServerSocket;

/**
 * 示例
 */
public class Example {

    public static void main(String[] args) throws Exception {
        String key = TOTP.generateKey(), code = TOTP.generate(key);
        System.out.println(key + "\n" + TOTP.generateUrl() + "\n" + TOTP.generateUrl("bob", "shop"));
        System.out.println(code + " " + TOTP.equals(code, key) + " " + TOTP.equals("12345", key));
        // Port 0 lets the OS pick a free port; the socket stays open, so the first probe can
        // connect.
        int open = new ServerSocket(0).getLocalPort();
        System.out.println(IPUtil.isConnect("127.0.0.1", open) + " " + IPUtil.isConnect("127.0.0.1", 1));
        System.out.println(IPUtil.getIP("localhost") + " " + IPUtil.localhost() + " " + IPUtil.wlanIP());
    }
}
