package remoteconfig;

import android.content.Context;

/**
 * Plain stand-in for the Firebase Remote Config component, as the files name it: one client per app.
 */
public final class ConfigComponent {
    private final ConfigClient client;

    public ConfigComponent(Context context) {
        this.client = new ConfigClient(context);
    }

    public ConfigClient getDefault() {
        return client;
    }
}
