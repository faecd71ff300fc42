/*
 * A Handler.Callback that only stores a kind and an owner; handleMessage returns false, so the
 * Handler falls back to its own handleMessage for each message.
 */
package handlers;

import android.os.Handler;
import android.os.Message;

/**
 * Callback of the main-thread handler a SharedLock of kind 1 makes; kind selects the owner's
 * behaviour. No message is posted to that handler, so every message is left unhandled.
 */
public final class ActivityOwner implements Handler.Callback {
    public final int kind;
    public final Object owner;

    public ActivityOwner(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
