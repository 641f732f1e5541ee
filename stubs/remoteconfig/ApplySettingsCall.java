package remoteconfig;

import java.util.concurrent.Callable;

/**
 * Plain stand-in for Firebase Remote Config's set-settings call, as the files name it: stores the
 * minimum fetch interval in the metadata preferences.
 */
public final class ApplySettingsCall implements Callable<Void> {
    public final ConfigClient client;
    public final ConfigSettings settings;

    public ApplySettingsCall(ConfigClient client, ConfigSettings settings) {
        this.client = client;
        this.settings = settings;
    }

    @Override
    public Void call() {
        client.fetchHandler.g.a.edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                .commit();
        return null;
    }
}
