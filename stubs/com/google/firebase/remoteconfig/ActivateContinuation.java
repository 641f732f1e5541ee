package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

/**
 * Plain stand-in for Firebase Remote Config's activate step: makes the fetched values the active
 * ones; the result tells whether the active values changed.
 */
public final class ActivateContinuation implements SuccessContinuation<Void, Boolean> {
    public final FirebaseRemoteConfig client;

    public ActivateContinuation(FirebaseRemoteConfig client) {
        this.client = client;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        ConfigContainer fetched = client.fetchHandler.fetchedConfigsCache.getBlocking();
        // Identity check; the library answers false unless the fetched values are newer.
        boolean changed = fetched != client.activeCache.getBlocking();
        client.activeCache.put(fetched);
        return Tasks.forResult(changed);
    }
}
