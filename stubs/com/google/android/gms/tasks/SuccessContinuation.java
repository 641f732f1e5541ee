package com.google.android.gms.tasks;

/**
 * Plain stand-in for the Play services success continuation: work on a task's result.
 */
public interface SuccessContinuation<T, R> {
    Task<R> then(T result) throws Exception;
}
