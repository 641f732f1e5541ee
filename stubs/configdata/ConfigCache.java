package configdata;

import t5.i_2;
import tasks.TaskUtil;

/**
 * Plain stand-in for Firebase Remote Config's config cache: holds one snapshot in memory.
 */
public final class ConfigCache {
    private ConfigSnapshot snapshot;

    public i_2<ConfigSnapshot> put(ConfigSnapshot value) {
        snapshot = value;
        return TaskUtil.forResult(value);
    }

    /** The held snapshot (null when none) as a task. */
    public i_2<ConfigSnapshot> b() {
        return TaskUtil.forResult(snapshot);
    }

    public ConfigSnapshot get() {
        return snapshot;
    }
}
