package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Plain stand-in for the Play services task: a result or an exception set once, and work that
 * runs when it is set.
 */
public final class Task<T> {
    private final List<Runnable> whenDone = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public void setResult(T value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(T value, Exception e) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        result = value;
        exception = e;
        for (Runnable r : whenDone) {
            r.run();
        }
        whenDone.clear();
    }

    private void onDone(Runnable r) {
        if (complete) {
            r.run();
        } else {
            whenDone.add(r);
        }
    }

    /** True when the task completed with a result. */
    public boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Returns null when the task failed or is not done, where Play services throws
     * IllegalStateException if the task is incomplete and RuntimeExecutionException if it failed.
     */
    public T getResult() {
        return result;
    }

    /** Runs the continuation on the executor when this task completes; its task gives the outcome. */
    public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        Task<R> next = new Task<>();
        onDone(() -> executor.execute(() -> {
            try {
                Task<R> inner = continuation.then(this);
                inner.onDone(() -> next.finish(inner.result, inner.exception));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> continuation) {
        // Runs the continuation on whichever thread completes this task, where Play services runs
        // it on the main thread.
        return onSuccessTask(Runnable::run, continuation);
    }

    /** Like continueWithTask, but a failure skips the continuation and passes on. */
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<T, R> continuation) {
        return continueWithTask(executor, task -> {
            if (!task.isSuccessful()) {
                Task<R> failed = new Task<>();
                failed.setException(task.exception);
                return failed;
            }
            return continuation.then(task.result);
        });
    }

    /** Hands the completed task to the listener on the activity's main thread. */
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        onDone(() -> activity.runOnUiThread(() -> listener.onComplete(this)));
        return this;
    }
}
