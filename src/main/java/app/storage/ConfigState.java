/*
 * Holds one instance shared across the process, reached through ConfigStateHolder: a decoded key
 * string, a list of names and a mutable list of entries that every user shares.
 */
package app.storage;

import java.util.ArrayList;
import java.util.List;

import ListUtils.CollectionUtils;
import app.support.StringDecoder;

/** Shared singleton. */
public final class ConfigState {
    public static final ConfigState defaultInstance = ConfigStateHolder.instance;

    public final String key = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final List names = CollectionUtils.listOf(new String[]{});
    public final ArrayList entries = new ArrayList();
}
