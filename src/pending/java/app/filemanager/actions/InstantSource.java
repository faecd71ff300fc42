package app.filemanager.actions;

public interface InstantSource {
    AppState toInstant();
}
