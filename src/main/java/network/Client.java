/*
 * Performs one blocking HTTP request with HttpURLConnection and returns the status code and the
 * whole body as text. Headers are copied from the request by index. The connection is always
 * disconnected, even when reading throws.
 */
package network;

import app.installer.Lazies;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** The app's HTTP client (blocking; call it off the main thread). */
public final class Client {
    public static final Client INSTANCE = new Client();

    private Client() {
    }

    /** Runs [request] and reads the whole response. */
    public Response execute(Lazies.ViewModelLazy request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setRequestMethod(request.method);
            // Connecting and each read give up after 15 seconds with an IOException.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            for (int i = 0; i < request.headers.size(); i++) {
                connection.addRequestProperty(request.headers.name(i), request.headers.value(i));
            }
            int code = connection.getResponseCode();
            // From status 400 upward the body comes from the error stream, so a 404 still returns
            // the server's error text. Either stream may be null, which leaves the body as "".
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String body = "";
            if (in != null) {
                // Try-with-resources closes the stream even when a read fails.
                try (InputStream stream = in) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = stream.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    // The body is decoded as UTF-8, whatever charset the server declares.
                    body = out.toString("UTF-8");
                }
            }
            return new Response(code, body);
        } finally {
            connection.disconnect();
        }
    }
}
