/*
 * Lazily creates one ActionHandler per string key, each built with the shared factory, and then
 * returns that same instance on every later request for the key.
 */
package app.cache;

import app.actions.ActionHandler;

import app.cleanup.ClearCacheContinuation;

import android.content.Context;

import java.util.HashMap;

public final class ProviderCache {
    public final ClearCacheContinuation factory;
    public final HashMap entries = new HashMap();

    public ProviderCache(Context context, ClearCacheContinuation clearCacheContinuation) {
        this.factory = clearCacheContinuation;
    }

    /**
     * Being synchronized keeps the check and the put together, so two threads asking for a new key
     * end up sharing one handler.
     */
    public final synchronized ActionHandler getOrCreate(String str) {
        if (!entries.containsKey(str)) {
            entries.put(str, new ActionHandler(factory, str));
        }
        return (ActionHandler) entries.get(str);
    }
}
