package appcore;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.ConfigComponent;

/**
 * Plain stand-in for the Firebase app, as the files name it: the default app and its components.
 */
public final class CoreApp {
    private static CoreApp defaultApp;

    public final Map<Class<?>, Object> components = new HashMap<>();

    private CoreApp(Context context) {
        components.put(ConfigComponent.class, new ConfigComponent(context));
    }

    /** Creates the default app, replacing any earlier one. */
    public static synchronized CoreApp initializeApp(Context context) {
        defaultApp = new CoreApp(context);
        return defaultApp;
    }

    public static synchronized CoreApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default CoreApp is not initialized in this process");
        }
        return defaultApp;
    }

    /** This stand-in has no way to delete an app, so it is always active. */
    public void ensureActive() {
    }
}
