package com.google.firebase.remoteconfig.internal;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain stand-in for Firebase Remote Config's config container: a set of key/value pairs and when
 * they were fetched. The experiment and personalization parts are accepted and not used here.
 */
public final class ConfigContainer {
    public static final Date DEFAULTS_FETCH_TIME = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments,
            JSONObject personalizationMetadata) throws JSONException {
        // A copy, so later changes to the caller's object do not leak in.
        this.configs = new JSONObject(configs.toString());
        this.fetchTime = fetchTime;
    }
}
