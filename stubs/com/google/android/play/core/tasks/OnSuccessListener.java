package com.google.android.play.core.tasks;

/**
 * Stand-in for the Play Core task's success listener: receives a task's result.
 */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
