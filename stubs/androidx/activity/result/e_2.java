package androidx.activity.result;

import configdata.ConfigSnapshot;

import t5.i_2;
import tasks.TaskUtil;

/**
 * Plain stand-in for Firebase Remote Config's step after a fetch, as the files name it: the fetch
 * response becomes a task with no result.
 */
public final class e_2 implements i_2.SuccessContinuation<ConfigSnapshot, Void> {
    @Override
    public i_2<Void> then(ConfigSnapshot fetched) {
        return TaskUtil.forResult(null);
    }
}
