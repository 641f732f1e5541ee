package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Plain stand-in for Firebase Remote Config's fetch handler.
 */
public final class ConfigFetchHandler {
    /** Default minimum fetch interval: 12 hours. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public final ConfigMetadataClient frcMetadata;
    /** The cache of the last fetch. */
    public final ConfigCacheClient fetchedConfigsCache;
    public final Executor executor;

    public ConfigFetchHandler(Context context, ConfigCacheClient fetchedConfigsCache, Executor executor) {
        this.frcMetadata = new ConfigMetadataClient(
                context.getSharedPreferences("remote_config_metadata", Context.MODE_PRIVATE));
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.executor = executor;
    }
}
