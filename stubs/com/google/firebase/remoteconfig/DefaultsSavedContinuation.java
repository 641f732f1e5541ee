package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

/**
 * Plain stand-in for Firebase Remote Config's step after the defaults are stored: the stored
 * container becomes a task with no result.
 */
public final class DefaultsSavedContinuation implements SuccessContinuation<ConfigContainer, Void> {
    @Override
    public Task<Void> then(ConfigContainer saved) {
        return Tasks.forResult(null);
    }
}
