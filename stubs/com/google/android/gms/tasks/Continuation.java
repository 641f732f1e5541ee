package com.google.android.gms.tasks;

/**
 * Plain stand-in for the Play services task continuation: work on a completed task.
 */
public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
