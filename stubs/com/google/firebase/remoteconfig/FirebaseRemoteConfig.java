package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.concurrent.Executor;

/**
 * Plain stand-in for the Firebase Remote Config client.
 */
public final class FirebaseRemoteConfig {
    public final Context context;
    /** Runs on the calling thread, so the whole chain is done when the caller's call returns. */
    public final Executor executor = Runnable::run;
    public final ConfigCacheClient defaultsCache = new ConfigCacheClient();
    public final ConfigCacheClient activeCache = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler;

    public FirebaseRemoteConfig(Context context) {
        this.context = context;
        this.fetchHandler = new ConfigFetchHandler(context, new ConfigCacheClient(), executor);
    }

    /** The active value of key, else its default, else "". */
    public String getString(String key) {
        ConfigContainer active = activeCache.getBlocking();
        if (active != null && active.configs.has(key)) {
            return active.configs.optString(key);
        }
        ConfigContainer defaults = defaultsCache.getBlocking();
        if (defaults != null && defaults.configs.has(key)) {
            return defaults.configs.optString(key);
        }
        return "";
    }
}
