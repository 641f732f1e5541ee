/*
 * Runs the splash screen, which prepares Unity Ads and Firebase Remote Config and then hands off
 * to SplashInitCallback. It applies a zero minimum fetch interval and reads key/value defaults
 * from an XML resource into a map. It saves them as the defaults container, then chains a fetch, a
 * fetch-done step and an activation as tasks. The callback is attached with this activity, and
 * openSecondActivity is the static step that moves on to Earth_Second_Activity.
 */
package com.zalnelia.discolightledflashlight;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import app.flashlight.support.SplashInitCallback;

import base.BaseActivity;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.ApplySettingsCall;
import com.google.firebase.remoteconfig.DefaultsSavedContinuation;
import com.google.firebase.remoteconfig.FetchDoneContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.FetchTask;
import com.unity3d.ads.UnityAds;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Earth_Splash extends BaseActivity {
    public FirebaseRemoteConfig remoteConfig;
    public String appId = "YOUR_UNITY_GAME_ID";
    public Boolean testMode = false;
    public InterstitialAd interstitialAd = null;
    public AppOpenAd adHandler;

    /**
     * Static so that callbacks holding only the splash instance can leave the splash; finishing it
     * keeps the splash out of the back stack.
     */
    public static void openSecondActivity(Earth_Splash splash) {
        splash.startActivity(new Intent(splash, Earth_Second_Activity.class));
        splash.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.earth_splash);
        UnityAds.initialize(this, appId, testMode);

        final FirebaseApp app = FirebaseApp.getInstance();
        app.ensureActive();
        // Gets the default Remote Config instance from the app's component container; its
        // executor, context, caches and fetch handler are used below.
        this.remoteConfig = ((RemoteConfigComponent) app.components.get(RemoteConfigComponent.class)).getDefault();

        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // Zero removes the minimum wait between fetches, so the fetch below is not held back by an
        // earlier one.
        settingsBuilder.minimumFetchIntervalInSeconds = 0L;
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings(settingsBuilder);
        // The settings are applied as a task on the config's own executor, and the result is not
        // awaited here.
        Tasks.call(this.remoteConfig.executor, new ApplySettingsCall(this.remoteConfig, configSettings));

        // Read the default key/value entries from the XML resource
        Context context = this.remoteConfig.context;
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                // Expects entries of the form <entry><key>k</key><value>v</value></entry>; for
                // example, key "a" with value "1" stores a→1 in the map.
                XmlPullParser parser = resources.getXml(R.xml.link_get_fire);
                int eventType = parser.getEventType();
                String currentTag = null;
                String key = null;
                String value = null;
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        // Remembers the open tag so the following TEXT event can be assigned to
                        // key or value.
                        currentTag = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("entry")) {
                            // A pair is stored only when both parts were seen in the entry. A
                            // repeated key replaces the earlier value in the HashMap.
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Reset at each closing entry, so a key from one entry never pairs
                            // with a value from the next.
                            key = null;
                            value = null;
                        }
                        // Cleared on every end tag, so text between a closing tag and the next
                        // opening tag is ignored.
                        currentTag = null;
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        switch (currentTag) {
                            case "key":
                                key = parser.getText();
                                break;
                            case "value":
                                value = parser.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Entries parsed before the error stay in the map and are still saved as defaults
            // below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            JSONArray emptyArray = new JSONArray();
            JSONObject emptyObject = new JSONObject();
            // An empty map still produces a container, with no entries, the default fetch time and
            // empty array/object parts.
            JSONObject defaultsJson = new JSONObject(defaults);
            ConfigContainer defaultsContainer = new ConfigContainer(defaultsJson, ConfigContainer.DEFAULTS_FETCH_TIME,
                    emptyArray, emptyObject);
            // Stores the defaults in the config's defaults cache, and DefaultsSavedContinuation
            // runs only if that put succeeds.
            this.remoteConfig.defaultsCache.put(defaultsContainer).onSuccessTask(new DefaultsSavedContinuation());
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
        }

        ConfigFetchHandler fetchingHandler = this.remoteConfig.fetchHandler;
        // Uses the stored minimum interval, falling back to the default interval when the key is
        // absent.
        long fetchinterval = fetchingHandler.frcMetadata.preferences.getLong("minimum_fetch_interval_in_seconds",
                ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        // Reads the fetched-config cache, runs FetchTask with the interval, then
        // FetchDoneContinuation, then activation on the config executor. Each onSuccessTask step
        // is skipped if an earlier one fails, and the failure is passed on. SplashInitCallback
        // runs on completion either way, and because it is bound to this activity it is removed
        // when the activity stops.
        fetchingHandler.fetchedConfigsCache.get().continueWithTask(fetchingHandler.executor, new FetchTask(
                fetchingHandler, fetchinterval)).onSuccessTask(new FetchDoneContinuation())
                .onSuccessTask(this.remoteConfig.executor, new ActivateContinuation(this.remoteConfig))
                .addOnCompleteListener(this, new SplashInitCallback(this));


    }
}
