/*
 * Checks how ApiImpl delivers a version-check answer to its listener. Data arrives through
 * onSuccess on code 1, and a refusal arrives through onError with the server's code and message.
 * Code 1 with null data also goes to onError, and an unreachable server gives -1. Each case points
 * the api.server property at a different server before the call. updateVersion waits for whichever
 * callback fires.
 */
package com.dalbenix.base.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalbenix.base.BackendTest;
import com.dalbenix.base.model.user.VersionInfo;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

public class ApiImplTest extends BackendTest {
    /**
     * Keeps what the listener was handed.
     */
    private static class Answer implements ApiRequestListener<VersionInfo> {
        VersionInfo data;
        Integer code;
        String msg;

        @Override
        public void onSuccess(VersionInfo result) {
            data = result;
        }

        @Override
        public void onError(int errorcode, String errormsg) {
            code = errorcode;
            msg = errormsg;
        }
    }

    private Answer updateVersion(String version) {
        Answer answer = new Answer();
        ApiImpl.get().update_version(answer, version);
        // Answers reach the listener through the main looper, which waitFor keeps running.
        waitFor(() -> answer.data != null || answer.code != null);
        return answer;
    }

    @Test
    public void dataReachesTheListenerOnCode1() {
        Answer answer = updateVersion("1.0.0");
        assertNull(answer.code);
        assertEquals("1.1.0", answer.data.getVersion());
        // The file URL is built on the server's own address.
        assertEquals(server.url() + "/files/app-1.1.0.apk", answer.data.getFile_url());
    }

    @Test
    public void refusalsEmptyAnswersAndNoConnectionReachOnError() throws Exception {
        // Asking with 1.1.0, the version the server reports as current, is refused with code 0 and
        // the server's message.
        Answer refused = updateVersion("1.1.0");
        assertNull(refused.data);
        assertEquals(Integer.valueOf(0), refused.code);
        assertEquals("当前已是最新版本", refused.msg);

        // A loopback HttpServer on a free port answers every path with code 1 and null data; the
        // listener must get onError, keeping that code and message.
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/", exchange -> {
            byte[] body = "{\"code\":1,\"msg\":\"ok\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        empty.start();
        System.setProperty("api.server", "http://127.0.0.1:" + empty.getAddress().getPort());
        Answer noData = updateVersion("1.0.0");
        empty.stop(0);
        assertNull(noData.data);
        assertEquals(Integer.valueOf(1), noData.code);
        assertEquals("ok", noData.msg);

        int closedPort;
        // Opening and closing a ServerSocket on port 0 yields a port that nothing listens on, so
        // the connection fails and onError receives -1.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("api.server", "http://127.0.0.1:" + closedPort);
        Answer offline = updateVersion("1.0.0");
        assertNull(offline.data);
        assertEquals(Integer.valueOf(-1), offline.code);
    }
}
