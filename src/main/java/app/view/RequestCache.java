/*
 * Pairs a Glide RequestManager with a raw HashMap of entries; the map starts empty, and the final
 * field always refers to the same map.
 */
package app.view;

import java.util.HashMap;

public final class RequestCache {
    public final HashMap entries = new HashMap<>();
    public final com.bumptech.glide.RequestManager requestManager;

    public RequestCache(com.bumptech.glide.RequestManager requestManager) {
        this.requestManager = requestManager;
    }
}
