/*
 * Single-method interface; implementers put their start-up work in load().
 */
package app.network;

/** Work that starts once its lifecycle has started (LifecycleBinder kind 3 calls load() on ON_START). */
public interface PdfLoadRequest {
    void load();
}
