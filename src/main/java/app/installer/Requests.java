/*
 * Mutable request builder: method starts as GET, url unset and headers empty; the method and url
 * setters return the builder for chaining.
 */
package app.installer;

/** HTTP request building. */
public final class Requests {
    private Requests() {
    }

    /** A request builder: method, URL and headers ({@link #body}). */
    public static final class MenuBinding {
        public final int kind;
        public String method = "GET";
        public String url;
        /**
         * Built from a zero-length array, which passes the even-length check and gives zero
         * headers.
         */
        public Headers body = new Headers.Builder(new String[0]).build();

        public MenuBinding(int kind) {
            this.kind = kind;
        }

        public MenuBinding method(String method) {
            this.method = method;
            return this;
        }

        public MenuBinding url(String url) {
            this.url = url;
            return this;
        }
    }
}
