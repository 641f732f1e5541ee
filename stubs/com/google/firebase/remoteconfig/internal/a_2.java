package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

import configdata.ConfigCache;

import java.util.concurrent.Executor;

/**
 * Plain stand-in for Firebase Remote Config's fetch handler, as the files name it.
 */
public final class a_2 {
    /** Default minimum fetch interval: 12 hours. */
    public static final long i = 43200L;

    public final Metadata g;
    /** The cache of the last fetch. */
    public final ConfigCache e;
    public final Executor c;

    public a_2(Context context, ConfigCache fetchedCache, Executor executor) {
        this.g = new Metadata(context.getSharedPreferences("remote_config_metadata", Context.MODE_PRIVATE));
        this.e = fetchedCache;
        this.c = executor;
    }

    /** Holder of the metadata preferences. */
    public static final class Metadata {
        public final SharedPreferences a;

        public Metadata(SharedPreferences prefs) {
            this.a = prefs;
        }
    }
}
