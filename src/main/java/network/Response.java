/*
 * Immutable pair of an HTTP status code and its body text, as Client.execute builds it.
 */
package network;

/** An HTTP response: status code and body text. */
public final class Response {
    public final int statusCode;
    public final String body;

    public Response(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
