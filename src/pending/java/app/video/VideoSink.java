/*
 * Holds the state of a video sink assembled from a SinkConfig: the context, a required
 * GraphFactoryLoader, a clock, and an ActionHandler that pairs the config's frame source with that
 * clock. The constructor casts each config field to its expected type, so a config holding a wrong
 * type fails with ClassCastException.
 */
package app.video;

import app.util.Checks;
import app.util.Clock;
import app.util.ReflectionHelper;
import app.util.Session;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import app.config.SinkConfig;
import app.handlers.TaskHandler;
import app.media.Initializer;
import app.permissions.StoragePermissions;

import java.util.concurrent.CopyOnWriteArraySet;

public final class VideoSink {
    public static final TaskHandler DEFAULT_HANDLER = new TaskHandler(2);
    public Pair pair;
    public Session session;
    public long startTimeUs;
    public long releaseTimeUs;
    public final ActionHandler frameQueue;
    public final Clock clock;
    public final GraphFactoryLoader loader;
    public final StoragePermissions graphFactory;
    public final Context context;
    public final ReflectionHelper reflectionHelper;
    public final SparseArray entries;
    public final CopyOnWriteArraySet listeners;
    public int currentIndex;
    public int state;

    public VideoSink(SinkConfig config) {
        context = (Context) config.context;
        reflectionHelper = new ReflectionHelper(0);
        GraphFactoryLoader loader = (GraphFactoryLoader) config.loader;
        // The loader is checked for null before it is stored.
        Checks.checkNotNull(loader);
        this.loader = loader;
        entries = new SparseArray<>();
        this.graphFactory = (StoragePermissions) config.graphFactory;
        clock = (Clock) config.clock;
        // Takes the clock field, so this must come after clock is assigned.
        frameQueue = new ActionHandler((FrameSource) config.frameSource,
                clock);
        listeners = new CopyOnWriteArraySet<>();
        new Initializer().run();
        // This value equals Long.MIN_VALUE + 1.
        releaseTimeUs = -9223372036854775807L;
        currentIndex = -1;
        state = 0;
    }
}
