package remoteconfig;

import configdata.ConfigSnapshot;

import t5.i_2;
import tasks.TaskUtil;

/**
 * Plain stand-in for Firebase Remote Config's activate step, as the files name it: makes the
 * fetched values the active ones; the result tells whether the active values changed.
 */
public final class ActivateContinuation implements i_2.SuccessContinuation<Void, Boolean> {
    public final ConfigClient client;

    public ActivateContinuation(ConfigClient client) {
        this.client = client;
    }

    @Override
    public i_2<Boolean> then(Void unused) {
        ConfigSnapshot fetched = client.fetchHandler.e.get();
        boolean changed = fetched != client.activeCache.get();
        client.activeCache.put(fetched);
        return TaskUtil.forResult(changed);
    }
}
