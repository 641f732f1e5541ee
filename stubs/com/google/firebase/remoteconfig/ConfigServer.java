package com.google.firebase.remoteconfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Plain stand-in for the Firebase Remote Config server: it sends only the values set through
 * set(), none by default, and fails every fetch while unreachable.
 */
public final class ConfigServer {
    private static final Map<String, String> values = new HashMap<>();
    private static boolean reachable = true;

    private ConfigServer() {
    }

    public static synchronized void set(String key, String value) {
        values.put(key, value);
    }

    public static synchronized void setReachable(boolean isReachable) {
        reachable = isReachable;
    }

    /** Back to no values and reachable. */
    public static synchronized void reset() {
        values.clear();
        reachable = true;
    }

    public static synchronized JSONObject fetch() throws IOException {
        if (!reachable) {
            throw new IOException("Remote config server unreachable");
        }
        return new JSONObject(values);
    }
}
