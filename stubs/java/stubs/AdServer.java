/*
 * Stand-in for the ad service: the splash screen fetches its daily ad image from it. It serves the
 * placeholder stubs/lite_ad.png at the ad's path on this machine's port 80; stubs/hosts points the
 * ad host at this machine.
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class AdServer {
    private final HttpServer mServer;

    private AdServer(HttpServer server) {
        mServer = server;
    }

    public static AdServer start() throws IOException {
        final byte[] image = Files.readAllBytes(Paths.get("stubs", "lite_ad.png"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
        server.createContext("/mobile/ads/android/htb/lite_ad.png", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, image.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(image);
            }
        });
        server.start();
        return new AdServer(server);
    }

    public void stop() {
        mServer.stop(0);
    }
}
