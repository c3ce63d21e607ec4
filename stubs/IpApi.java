// Stand-in for the IP web API of IPUtil.wlanIP(): GET /api/index?type=0 gives {"ip": "<caller's address>"}, else 404.
// Start: java stubs/IpApi.java [port]; it prints the URL for -Ddart.ip.api.
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

public class IpApi {

    public static void main(String[] args) throws Exception {
        var server = HttpServer.create(new InetSocketAddress("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 0), 0);
        server.createContext("/", ex -> {
            boolean found = "/api/index?type=0".equals(ex.getRequestURI().toString());
            byte[] body = (found ? "{\"ip\": \"" + ex.getRemoteAddress().getAddress().getHostAddress() + "\"}" : "not found").getBytes();
            ex.sendResponseHeaders(found ? 200 : 404, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/api/index");
    }
}
