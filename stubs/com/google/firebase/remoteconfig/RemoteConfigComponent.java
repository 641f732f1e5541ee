package com.google.firebase.remoteconfig;

import android.content.Context;

/**
 * Plain stand-in for the Firebase Remote Config component: one client per app.
 */
public final class RemoteConfigComponent {
    private final FirebaseRemoteConfig client;

    public RemoteConfigComponent(Context context) {
        this.client = new FirebaseRemoteConfig(context);
    }

    public FirebaseRemoteConfig getDefault() {
        return client;
    }
}
