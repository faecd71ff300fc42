package app.events;

/**
 * Base for components that are initialized once through {@link #initialize()}.
 * <p>
 * Key behavior:
 * - A second {@code initialize()} call throws ISE("Can't initialize twice").
 * - When {@link #shouldInitialize()} returns false, the registry's started counter is incremented and the
 *   component is marked initialized; when it returns true, nothing changes.
 * - {@link #checkInitialized()} throws ISE("Not initialized") until the component is marked initialized.
 */
public abstract class AbstractInitializer extends RegistryComponent {
    public boolean initialized;

    public AbstractInitializer(InitRegistry registry) {
        super(registry);
        // Every construction counts as registered, even if the component is never initialized.
        ((InitRegistry) this.owner).registered++;
    }

    /**
     * Final, so subclasses cannot skip the double-initialization guard.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // When shouldInitialize returns true, nothing is marked, so initialize may be called again
        // and checkInitialized keeps throwing.
        if (!shouldInitialize()) {
            ((InitRegistry) this.owner).started.incrementAndGet();
            this.initialized = true;
        }
    }

    public final void checkInitialized() {
        if (this.initialized) {
            return;
        }
        throw new IllegalStateException("Not initialized");
    }

    public abstract boolean shouldInitialize();
}
