package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

/**
 * Plain stand-in for Firebase Remote Config's metadata client: holds the metadata preferences.
 */
public final class ConfigMetadataClient {
    public final SharedPreferences preferences;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
