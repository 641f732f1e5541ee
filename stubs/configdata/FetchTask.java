package configdata;

import com.google.firebase.remoteconfig.internal.a_2;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import remoteconfig.ConfigServer;

import t5.i_2;

/**
 * Plain stand-in for Firebase Remote Config's fetch step, as the files name it. Given the task of
 * the cached fetch, it reuses that fetch when it is younger than the minimum interval, else asks
 * the server and caches what it sends. An unreachable server fails the task.
 */
public final class FetchTask implements i_2.Continuation<ConfigSnapshot, ConfigSnapshot> {
    public final a_2 handler;
    public final long minimumIntervalInSeconds;

    public FetchTask(a_2 handler, long minimumIntervalInSeconds) {
        this.handler = handler;
        this.minimumIntervalInSeconds = minimumIntervalInSeconds;
    }

    @Override
    public i_2<ConfigSnapshot> then(i_2<ConfigSnapshot> cached) throws Exception {
        ConfigSnapshot last = cached.n() ? cached.getResult() : null;
        Date now = new Date();
        if (last != null
                && now.getTime() - last.fetchTime.getTime() < minimumIntervalInSeconds * 1000L) {
            return cached;
        }
        JSONObject values = ConfigServer.fetch();
        return handler.e.put(new ConfigSnapshot(values, now, new JSONArray(), new JSONObject()));
    }
}
