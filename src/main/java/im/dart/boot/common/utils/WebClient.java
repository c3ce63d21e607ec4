/*
 * Sends blocking HTTP GET requests with encoded query parameters and wraps the status and text
 * body in a Response record. The body can then be parsed as JSON with Jackson, and
 * Checker.isSuccess reads the status.
 */
package im.dart.boot.common.utils;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import im.dart.boot.common.constant.Charsets;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;
import java.util.StringJoiner;

/**
 * HTTP客户端
 */
public class WebClient {

    /**
     * GET请求
     */
    public static Response get(String url, Map<String, String> params) throws IOException, InterruptedException {
        // Pairs are joined with '&' in the map's iteration order; an empty map still leaves a bare
        // '?' after the URL.
        var query = new StringJoiner("&");
        // Keys and values are form-encoded as UTF-8, so a space becomes '+'; a null value throws.
        params.forEach((k, v) -> query.add(URLEncoder.encode(k, Charsets.UTF_8) + "=" + URLEncoder.encode(v, Charsets.UTF_8)));
        var req = HttpRequest.newBuilder(URI.create(url + "?" + query)).build();
        // Each call builds a new HttpClient and blocks until the whole body has been read as a
        // string.
        var res = HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString());
        return new Response(res.statusCode(), res.body());
    }

    /**
     * 响应
     */
    public record Response(int status, String body) {

        /**
         * 响应体转JsonNode
         */
        public JsonNode bodyJsonNode() throws IOException {
            // Malformed JSON raises an IOException subtype.
            return new ObjectMapper().readTree(body);
        }
    }
}
