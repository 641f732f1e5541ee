package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

/**
 * Plain stand-in for Firebase Remote Config's set-settings call: stores the minimum fetch interval
 * in the metadata preferences.
 */
public final class ApplySettingsCall implements Callable<Void> {
    public final FirebaseRemoteConfig client;
    public final FirebaseRemoteConfigSettings settings;

    public ApplySettingsCall(FirebaseRemoteConfig client, FirebaseRemoteConfigSettings settings) {
        this.client = client;
        this.settings = settings;
    }

    @Override
    public Void call() {
        client.fetchHandler.frcMetadata.preferences.edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                .commit();
        return null;
    }
}
