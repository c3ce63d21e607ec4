/*
 * Network helpers that probe a TCP endpoint with a timeout, resolve a hostname or the local host
 * to an address, and fetch the machine's public IP from an HTTP JSON service; the lookups run
 * inside Runner.safeRun.
 */
package im.dart.boot.common.utils;

import com.fasterxml.jackson.databind.JsonNode;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * IP工具
 *
 */
public class IPUtil {

    /**
     * 判定IP是是否可连接
     *
     * @param ip   ip
     * @param port 端口
     * @return boolean
     */
    public static boolean isConnect(String ip, int port) {
        if (Checker.isEmpty(ip)) return false;
        try (Socket socket = new Socket()) {
            // Waits at most 5000 ms; a resolve failure, refused connection or timeout all end in
            // the catch and return false.
            socket.connect(new InetSocketAddress(InetAddress.getByName(ip), port), 5000);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 获取指定的IP
     *
     * @param host 域名
     * @return String
     */
    public static String getIP(String host) {
        if (Checker.isEmpty(host)) return null;
        return Runner.safeRun(() -> {
            String ip = InetAddress.getByName(host).getHostAddress();
            // Only IPv4 results pass; an IPv6 address yields null.
            return RegexUtil.isIPv4(ip) ? ip : null;
        });
    }

    /**
     * 获取当机器的IP
     *
     * @return String
     */
    public static String localhost() {
        return Runner.safeRun(() -> {
            InetAddress addr = InetAddress.getLocalHost();
            return addr.getHostAddress();
        });
    }

    /**
     * 获取本机的外网IP
     *
     * @return String
     */
    public static String wlanIP() {
        return Runner.safeRun(() -> {
            // The endpoint can be replaced via the dart.ip.api system property.
            var api = System.getProperty("dart.ip.api", "https://ip.cn/api/index");
            var res = WebClient.get(api, Maps.of("type", "0"));
            if (Checker.isSuccess(res)) {
                JsonNode node = res.bodyJsonNode();
                // Returns the text of the body's top-level ip field.
                return node.get("ip").asText();
            }
            return null;
        });
    }

}
