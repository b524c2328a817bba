// Stand-in for the app's back end (gateway, CXI API host, address-verification service, bill PDF URL, Okta mock API): one HTTP server on 127.0.0.1 (HTTPS when stubserver.keystore names a key store).
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;

/**
 * Serves every host the app calls from one root: the gateway and the CXI host share the host-root paths
 * (/rest/customer/v2/..., /v3/..., /v1/...), the address service answers /rest/customer/v1/partialAddresses,
 * bill PDFs come from /account/bills/view/mobile.aspx, the Okta mock API uses the gateway's login and token, and
 * the sign-in service's issuer is /oauth2/default (discovery document and token endpoint).
 */
public final class StubServer {

    private final HttpServer http;
    private final ExecutorService executor;
    private final Backend backend;
    private volatile boolean offline;

    private StubServer(HttpServer http, ExecutorService executor, Backend backend) {
        this.http = http;
        this.executor = executor;
        this.backend = backend;
    }

    /** Binds 127.0.0.1 on a free port (HTTPS with the stubserver.keystore key store if set), loads the seed data and starts serving. */
    public static StubServer start() {
        try {
            InetSocketAddress address = new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0);
            String keystore = System.getProperty("stubserver.keystore");
            HttpServer http = keystore == null ? HttpServer.create(address, 0) : https(address, keystore);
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

    /** An HTTPS server on the PKCS12 key store (password "stubserver"), TLSv1.3/1.2 with the JDK's default cipher suites. */
    private static HttpsServer https(InetSocketAddress address, String keystore) throws IOException {
        try {
            char[] password = "stubserver".toCharArray();
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(KeyStore.getInstance(new File(keystore), password), password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(address, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls) {
                @Override
                public void configure(HttpsParameters params) {
                    SSLParameters ssl = tls.getDefaultSSLParameters();
                    ssl.setProtocols(new String[] {"TLSv1.3", "TLSv1.2"});
                    params.setSSLParameters(ssl);
                }
            });
            return https;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    public String baseUrl() {
        return (http instanceof HttpsServer ? "https" : "http") + "://127.0.0.1:" + http.getAddress().getPort();
    }

    /**
     * The stored preferences that point the app at this server. The app appends its own paths to the
     * gateway and CXI URLs ("/rest/customer/v2/", "/v3/", "/v1/"); OKTA_MOCK_URL is the setting that stands
     * in place of the fixed mock address in AppModule; OKTA_ISSUER_URL is the sign-in service's issuer.
     */
    public Map<String, String> environmentOverrides() {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("ENVIRONMENT_URL", baseUrl());
        m.put("CXI_ENVIRONMENT_URL", baseUrl());
        m.put("AVS_ENVIRONMENT_URL", baseUrl() + "/");
        m.put("AVS_API_KEY", backend.avsApiKey());
        m.put("VIEW_BILL_URL", baseUrl());
        m.put("OKTA_MOCK_URL", baseUrl() + "/");
        m.put("OKTA_ISSUER_URL", baseUrl() + Backend.ISSUER_PATH);
        return m;
    }

    /** The URL the remote-config stand-in fetches its values from (system property firebase.remoteconfig.url). */
    public String remoteConfigUrl() {
        return baseUrl() + Backend.REMOTE_CONFIG_PATH;
    }

    /** Sets (or, with null, removes) a value the remote-config service hands out from the next fetch on. */
    public void remoteConfig(String key, String value) {
        backend.remoteConfig(key, value);
    }

    /** Ends the life of every access token issued so far, as the clock would; refresh tokens stay valid. */
    public void expireTokens() {
        backend.expireTokens();
    }

    /** Sets the status of the account's outage ("Outage", "Restored", "No Outage") the next status request reports. */
    public void outageStatus(String accountNumber, String status) {
        backend.outageStatus(accountNumber, status);
    }

    /** The last one-time code the sign-in service sent to this email address or phone number; null if none. */
    public String sentCode(String destination) {
        return backend.sentCode(destination);
    }

    /** While offline, each connection is closed without an answer, as a lost network does. */
    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        if (offline) {
            ex.close();
            return;
        }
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
                if (!body.has("header") && !req.path.startsWith(Backend.ISSUER_PATH)) {
                    body.add("header", Backend.o("transactionId", req.transactionId()));
                }
                out = body.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = f.body != null ? f.body.toString().getBytes(StandardCharsets.UTF_8) : errorBody(f.code, f.subCode, req == null ? UUID.randomUUID().toString() : req.transactionId());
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

    /** A failed request: HTTP status and the error code (and sub-code) the app's error rules match, or a body sent as is. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;
        final String subCode;
        final transient JsonObject body;

        Fail(int status, String code) {
            this(status, code, null);
        }

        Fail(int status, String code, String subCode) {
            super(code, null, false, false);
            this.status = status;
            this.code = code;
            this.subCode = subCode;
            this.body = null;
        }

        Fail(int status, JsonObject body) {
            super(String.valueOf(body), null, false, false);
            this.status = status;
            this.code = null;
            this.subCode = null;
            this.body = body;
        }
    }

    /** One request: method, normalized path, decoded query, headers and JSON (or form-encoded) body. */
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
            parsePairs(ex.getRequestURI().getRawQuery(), query);
            try (InputStream in = ex.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
                String type = header("Content-Type");
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    Map<String, String> form = new HashMap<>();
                    parsePairs(text, form);
                    form.forEach(body::addProperty);
                }
            }
        }

        private static void parsePairs(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                into.putIfAbsent(k, eq < 0 ? "" : decode(pair.substring(eq + 1)));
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

        /** "https" on the HTTPS server, else "http": the scheme of URLs written into answers. */
        String scheme() {
            return ex instanceof HttpsExchange ? "https" : "http";
        }

        String transactionId() {
            String t = header("transactionID");
            return t != null ? t : UUID.randomUUID().toString();
        }
    }
}
