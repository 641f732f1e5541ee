package remoteconfig;

/**
 * Plain stand-in for Firebase Remote Config's settings, as the files name them.
 */
public final class ConfigSettings {
    public final long minimumFetchIntervalInSeconds;

    public ConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static final class Builder {
        public long minimumFetchIntervalInSeconds = com.google.firebase.remoteconfig.internal.a_2.i;
    }
}
