package com.google.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for the Firebase app: the default app and its components.
 */
public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    public final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context context) {
        components.put(RemoteConfigComponent.class, new RemoteConfigComponent(context));
    }

    /** Creates the default app, replacing any earlier one. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        // The library instead returns the default app already set up.
        defaultApp = new FirebaseApp(context);
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return defaultApp;
    }

    /** This stand-in has no way to delete an app, so it is always active. */
    public void ensureActive() {
    }
}
