/*
 * Copies a request builder's method, url and headers into final fields, so later builder changes
 * do not reach the built value.
 */
package app.installer;

/** Built values. */
public final class Lazies {
    private Lazies() {
    }

    /** A built HTTP request: method, URL and headers, fixed when built. */
    public static final class ViewModelLazy {
        public final String method;
        public final String url;
        public final Headers headers;

        public ViewModelLazy(Requests.MenuBinding builder) {
            // A builder without a url fails here, so every built request has a non-null url.
            if (builder.url == null) {
                throw new IllegalStateException("url == null");
            }
            this.method = builder.method;
            this.url = builder.url;
            this.headers = builder.body;
        }
    }
}
