package common;

import configdata.ConfigSnapshot;

import t5.i_2;
import tasks.TaskUtil;

/**
 * Plain stand-in for Firebase Remote Config's step after the defaults are stored, as the files
 * name it: the stored snapshot becomes a task with no result.
 */
public final class DefaultsSavedContinuation implements i_2.SuccessContinuation<ConfigSnapshot, Void> {
    @Override
    public i_2<Void> then(ConfigSnapshot saved) {
        return TaskUtil.forResult(null);
    }
}
