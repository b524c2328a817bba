// Stand-in for the app's back end (gateway, CXI API host, address-verification service, bill PDF URL, Okta mock API): one HTTP server on 127.0.0.1.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves every host the app calls from one root: the gateway and the CXI host share the host-root paths
 * (/rest/customer/v2/..., /v3/..., /v1/...), the address service answers /rest/customer/v1/partialAddresses,
 * bill PDFs come from /account/bills/view/mobile.aspx and the Okta mock API uses the gateway's login and token.
 */
public final class StubServer {

    private final HttpServer http;
    private final ExecutorService executor;
    private final Backend backend;

    private StubServer(HttpServer http, ExecutorService executor, Backend backend) {
        this.http = http;
        this.executor = executor;
        this.backend = backend;
    }

    /** Binds 127.0.0.1 on a free port, loads the seed data and starts serving. */
    public static StubServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            StubServer server = new StubServer(http, executor, new Backend(Backend.loadSeed()));
            http.createContext("/", server::handle);
            http.setExecutor(executor);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /**
     * The stored preferences that point the app at this server. The app appends its own paths to the
     * gateway and CXI URLs ("/rest/customer/v2/", "/v3/", "/v1/"); OKTA_MOCK_URL is the setting that stands
     * in place of the fixed mock address in AppModule.
     */
    public Map<String, String> environmentOverrides() {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("ENVIRONMENT_URL", baseUrl());
        m.put("CXI_ENVIRONMENT_URL", baseUrl());
        m.put("AVS_ENVIRONMENT_URL", baseUrl() + "/");
        m.put("AVS_API_KEY", backend.avsApiKey());
        m.put("VIEW_BILL_URL", baseUrl());
        m.put("OKTA_MOCK_URL", baseUrl() + "/");
        return m;
    }

    /** Ends the life of every access token issued so far, as the clock would; refresh tokens stay valid. */
    public void expireTokens() {
        backend.expireTokens();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json";
        Req req = null;
        try {
            req = new Req(ex);
            Object result = backend.dispatch(req);
            if (result instanceof byte[]) {
                out = (byte[]) result;
                type = "application/pdf";
            } else {
                JsonObject body = (JsonObject) result;
                if (!body.has("header")) {
                    body.add("header", Backend.o("transactionId", req.transactionId()));
                }
                out = body.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = errorBody(f.code, f.subCode, req == null ? UUID.randomUUID().toString() : req.transactionId());
        } catch (RuntimeException e) {
            status = 500;
            out = errorBody("STUB-500", null, UUID.randomUUID().toString());
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The error body the app's ErrorResponse reads: header.transactionId and error.details[].code/subCode. */
    private static byte[] errorBody(String code, String subCode, String transactionId) {
        JsonObject detail = Backend.o("code", code, "subCode", subCode);
        JsonObject error = Backend.o("code", code, "details", java.util.List.of(detail));
        return Backend.o("header", Backend.o("transactionId", transactionId), "error", error)
                .toString().getBytes(StandardCharsets.UTF_8);
    }

    /** A failed request: HTTP status and the error code (and sub-code) the app's error rules match. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;
        final String subCode;

        Fail(int status, String code) {
            this(status, code, null);
        }

        Fail(int status, String code, String subCode) {
            super(code, null, false, false);
            this.status = status;
            this.code = code;
            this.subCode = subCode;
        }
    }

    /** One request: method, normalized path, decoded query, headers and JSON body. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;
        private final HttpExchange ex;
        String[] groups = new String[0];

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            String p = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                    query.putIfAbsent(k, eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            try (InputStream in = ex.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isBlank() ? null : v.trim();
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null || v.isBlank() ? null : v.trim();
        }

        String transactionId() {
            String t = header("transactionID");
            return t != null ? t : UUID.randomUUID().toString();
        }
    }
}
