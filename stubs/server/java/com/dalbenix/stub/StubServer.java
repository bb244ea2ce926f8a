/*
 * Stand-in for the app's backend server, the one behind com.dalbenix.base.net.Api: answers every
 * endpoint under /api/app/ (form-encoded POSTs and the multipart upload) with {code, msg, data},
 * and serves stored files (uploads, the update package, images and pages) under /files/. The work
 * itself is done by StubBackend. Plain Java, so it runs in-process from tests or on its own:
 * java -cp <test classes and Gson> com.dalbenix.stub.StubServer [port], run from the project root.
 */
package com.dalbenix.stub;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    private static final String API = "/api/app/";
    private static final String FILES = "/files/";

    private final HttpServer http;
    private final StubBackend backend;

    private StubServer(HttpServer http, StubBackend backend) {
        this.http = http;
        this.backend = backend;
    }

    /**
     * Starts on the given port of this machine (0 picks a free one), seeded from stubs/server
     * under the working directory.
     */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer server = new StubServer(http, new StubBackend(Paths.get("stubs", "server"),
                "http://127.0.0.1:" + http.getAddress().getPort()));
        http.createContext(API, server::api);
        http.createContext(FILES, server::file);
        http.start();
        return server;
    }

    /**
     * scheme://host:port of this server, the value the api.server property takes.
     */
    public String url() {
        return backend.base;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The live rows of one seeded table (drivers, depot_orders, transport_orders, abnormals,
     * reimbursements, push_messages, ...); fields starting with _ are the server's own.
     */
    public List<JsonObject> table(String name) {
        return backend.tables.get(name);
    }

    /**
     * The last verification code sent to the mobile and not used yet, as its text message reads.
     */
    public String code(String mobile) {
        synchronized (backend) {
            return backend.codes.get(mobile);
        }
    }

    private void api(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> params = new HashMap<>();
        byte[] file = null;
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && boundary.find()) {
            file = multipart(body, boundary.group(1), params);
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        JsonObject answer = backend.call(exchange.getRequestURI().getPath().substring(API.length()), params, file);
        if (answer == null) {
            send(exchange, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(FILES.length());
        byte[] data = backend.file(name);
        if (data == null) {
            send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, StubBackend.contentType(name), data);
        }
    }

    /**
     * Puts the text parts into params and a file part's name under its part name; returns the
     * file part's bytes (null when there is none).
     */
    private static byte[] multipart(byte[] body, String boundary, Map<String, String> params) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] file = null;
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attribute(head, "name");
            String filename = attribute(head, "filename");
            if (filename != null) {
                params.put(name, URLDecoder.decode(filename, StandardCharsets.UTF_8));
                file = data;
            } else if (name != null) {
                params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            at = next;
        }
        return file;
    }

    private static String attribute(String head, String key) {
        Matcher matcher = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) {
                j++;
            }
            if (j == part.length) {
                return i;
            }
        }
        return -1;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in listening on port " + server.port()
                + "; run the app with -Dapi.server=" + server.url());
    }
}
