/*
 * Tests IPUtil's port probing against a loopback socket and its host-to-IPv4 resolution. It also
 * tests wlanIP against a local HTTP server started as a child process, whose URL reaches IPUtil
 * through the dart.ip.api system property.
 */
package im.dart.boot.common.utils;

import org.junit.jupiter.api.Test;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Scanner;

import static org.junit.jupiter.api.Assertions.*;

class IPUtilTest {

    @Test
    void isConnect() throws Exception {
        // A backlog of 1 on loopback is enough for one probe; closing the socket afterwards makes
        // the same port refuse.
        var server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        assertTrue(IPUtil.isConnect("127.0.0.1", server.getLocalPort()));
        server.close();
        assertFalse(IPUtil.isConnect("127.0.0.1", server.getLocalPort()));
        // Unresolvable and empty host names must give false rather than throw.
        assertFalse(IPUtil.isConnect("nohost.invalid", 80));
        assertFalse(IPUtil.isConnect("", 80));
    }

    @Test
    void getIPAndLocalhost() throws Exception {
        assertEquals("127.0.0.1", IPUtil.getIP("localhost"));
        // An IPv6 literal must yield null, so getIP is expected to return only IPv4 text.
        assertNull(IPUtil.getIP("::1"));
        assertNull(IPUtil.getIP("nohost.invalid"));
        assertNull(IPUtil.getIP(""));
        assertEquals(InetAddress.getLocalHost().getHostAddress(), IPUtil.localhost());
    }

    @Test
    void wlanIP() throws Exception {
        var stub = new ProcessBuilder("java", "stubs/IpApi.java").start();
        try {
            // The server's first output line is its /api/index URL; nextLine blocks until it is
            // printed.
            String url = new Scanner(stub.getInputStream()).nextLine();
            System.setProperty("dart.ip.api", url);
            assertEquals("127.0.0.1", IPUtil.wlanIP());
            // Changing the path to /api/none makes the server answer 404, which wlanIP must map to
            // null.
            System.setProperty("dart.ip.api", url.replace("index", "none"));
            assertNull(IPUtil.wlanIP());
        } finally {
            // Destroying the child in finally stops the server even when an assertion fails.
            stub.destroy();
        }
    }
}
