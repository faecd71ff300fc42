package common;

import com.google.android.gms.common.Feature;

/** A Play services API feature (name and version), built with the version first as app/ipc/Features does. */
public class AppState extends Feature {
    public AppState(long version, String name) {
        super(name, version);
    }
}
