package app.storage;

/** Holder for {@link ActionRouter}. */
public abstract class CoroutineSingletonsHolder {
    public static final ActionRouter instance = ActionRouter.INSTANCE;
}
