package app.storage;

/** Holder for {@link ToastHelper}. */
public abstract class ConfigHolder {
    public static final ToastHelper instance = ToastHelper.INSTANCE;
}
