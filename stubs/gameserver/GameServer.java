// Stand-in for the game's server: HTTPS (self-signed localhost.jks) and plain HTTP on 127.0.0.1, each answer computed from the request by the routes that CoreRoutes, PaymentRoutes, WebAdRoutes and LibraryRoutes register.
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class GameServer {
    public interface Route {
        Response answer(Request request) throws Exception;
    }

    public static final class Request {
        public String method;
        public String path;
        public String clientIp;
        public String body;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
    }

    public static final class Response {
        public final int status;
        public final String body;
        /** Set for an answer that is not JSON (a page, an image): its bytes and content type. */
        public byte[] raw;
        public String contentType = "application/json; charset=utf-8";

        public Response(int status, String body) {
            this.status = status;
            this.body = body;
        }

        public static Response json(String body) {
            return new Response(200, body);
        }
    }

    /** Client addresses that the server places in the EEA: its stand-in for an IP geolocation database. */
    public final Set<String> eeaAddresses = ConcurrentHashMap.newKeySet();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();
    private final List<Request> received = Collections.synchronizedList(new ArrayList<>());
    private HttpsServer https;
    private HttpServer http;
    private ExecutorService executor;

    public static GameServer start() throws Exception {
        GameServer server = new GameServer();
        CoreRoutes.register(server);
        PaymentRoutes.register(server);
        WebAdRoutes.register(server);
        LibraryRoutes.register(server);
        server.executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "game-server");
            thread.setDaemon(true);
            return thread;
        });
        InetSocketAddress loopback = new InetSocketAddress(InetAddress.getLoopbackAddress(), 0);
        server.https = HttpsServer.create(loopback, 0);
        server.https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.http = HttpServer.create(loopback, 0);
        for (HttpServer s : new HttpServer[]{server.https, server.http}) {
            s.createContext("/", server::handle);
            s.setExecutor(server.executor);
            s.start();
        }
        return server;
    }

    /** host:port of the HTTPS side, for the config's URLs that the SDK puts behind https. */
    public String host() {
        return "127.0.0.1:" + https.getAddress().getPort();
    }

    /** host:port of the plain HTTP side. */
    public String httpHost() {
        return "127.0.0.1:" + http.getAddress().getPort();
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The next {@code times} requests to {@code path} are answered with status 500. */
    public void failNext(String path, int times) {
        failures.put(path, times);
    }

    /** Every request received so far on {@code path}, oldest first. */
    public List<Request> requests(String path) {
        List<Request> result = new ArrayList<>();
        synchronized (received) {
            for (Request request : received) {
                if (request.path.equals(path)) {
                    result.add(request);
                }
            }
        }
        return result;
    }

    public void stop() {
        https.stop(0);
        http.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        request.path = exchange.getRequestURI().getPath();
        request.clientIp = exchange.getRemoteAddress().getAddress().getHostAddress();
        try (InputStream in = exchange.getRequestBody()) {
            request.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                request.query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k, String.join(",", v)));
        received.add(request);

        Response response;
        Route route = routes.get(request.path);
        if (takeFailure(request.path)) {
            response = new Response(500, "{}");
        } else if (route == null) {
            response = new Response(404, "{}");
        } else {
            try {
                response = route.answer(request);
            } catch (Exception e) {
                response = new Response(500, "{}");
            }
        }
        byte[] bytes = response.raw != null ? response.raw : response.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized boolean takeFailure(String path) {
        Integer left = failures.get(path);
        if (left == null || left <= 0) {
            return false;
        }
        failures.put(path, left - 1);
        return true;
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("gameserver.keystore", "stubs/gameserver/localhost.jks"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }
}
