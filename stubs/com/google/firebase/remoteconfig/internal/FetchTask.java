package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ConfigServer;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Plain stand-in for Firebase Remote Config's fetch step. Given the task of the cached fetch, it
 * reuses that fetch when it is younger than the minimum interval, else asks the server and caches
 * what it sends. An unreachable server fails the task.
 */
public final class FetchTask implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    public final ConfigFetchHandler handler;
    public final long minimumIntervalInSeconds;

    public FetchTask(ConfigFetchHandler handler, long minimumIntervalInSeconds) {
        this.handler = handler;
        this.minimumIntervalInSeconds = minimumIntervalInSeconds;
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cached) throws Exception {
        ConfigContainer last = cached.isSuccessful() ? cached.getResult() : null;
        Date now = new Date();
        if (last != null
                && now.getTime() - last.fetchTime.getTime() < minimumIntervalInSeconds * 1000L) {
            return cached;
        }
        JSONObject values = ConfigServer.fetch();
        return handler.fetchedConfigsCache.put(new ConfigContainer(values, now, new JSONArray(), new JSONObject()));
    }
}
