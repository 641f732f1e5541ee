package remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.a_2;

import configdata.ConfigCache;
import configdata.ConfigSnapshot;

import java.util.concurrent.Executor;

/**
 * Plain stand-in for the Firebase Remote Config client, as the files name it.
 */
public final class ConfigClient {
    public final Context context;
    /** Runs on the calling thread, so the whole chain is done when the caller's call returns. */
    public final Executor executor = Runnable::run;
    public final ConfigCache defaultsCache = new ConfigCache();
    public final ConfigCache activeCache = new ConfigCache();
    public final a_2 fetchHandler;

    public ConfigClient(Context context) {
        this.context = context;
        this.fetchHandler = new a_2(context, new ConfigCache(), executor);
    }

    /** The active value of key, else its default, else "". */
    public String a(String key) {
        ConfigSnapshot active = activeCache.get();
        if (active != null && active.configs.has(key)) {
            return active.configs.optString(key);
        }
        ConfigSnapshot defaults = defaultsCache.get();
        if (defaults != null && defaults.configs.has(key)) {
            return defaults.configs.optString(key);
        }
        return "";
    }
}
