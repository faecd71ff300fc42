// Stand-in for internal classes of the measurement SDK behind Firebase Analytics (not served here), as
// the app's bundled SDK code (app/events/AbstractInitializer) uses them.
package app.events;

/** A measurement component: it keeps the registry it belongs to. */
public abstract class RegistryComponent {
    public final Object owner;

    public RegistryComponent(InitRegistry owner) {
        this.owner = owner;
    }
}
