// Stand-in for the mineral-sheets server, which cannot be had here: a small HTTPS server that
// answers the four sheet paths the app asks for with the data file stubs/server/minerals.json, and
// 404 for anything else. Settings, not code, point the name mineral-sheets.example at it.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class SheetsServer {

    private static final List<String> PATHS = Arrays.asList(
            "/mine180/sheets", "/fr/mine180/sheets", "/it/mine180/sheets", "/en/mine180/sheets");

    private SheetsServer() {
    }

    /** Serves {@code data} on 127.0.0.1:{@code port} with the key pair of a PKCS12 key store. */
    public static HttpsServer start(int port, Path data, Path keyStore, String password) throws Exception {
        byte[] sheets = Files.readAllBytes(data);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            keys.load(in, password.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
        tls.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> {
            if (exchange.getRequestMethod().equals("GET") && PATHS.contains(exchange.getRequestURI().getPath())) {
                send(exchange, 200, sheets);
            } else {
                send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    public static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json; charset=utf-8" : "text/plain");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Arguments: port, data file, PKCS12 key store, its password. */
    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), Paths.get(args[1]), Paths.get(args[2]), args[3]);
    }
}
