package t5;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Plain stand-in for the Play services task, as the files name it: a result or an exception set
 * once, and work that runs when it is set.
 */
public final class i_2<T> {
    private final List<Runnable> whenDone = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public interface Continuation<T, R> {
        i_2<R> then(i_2<T> task) throws Exception;
    }

    public interface SuccessContinuation<T, R> {
        i_2<R> then(T result) throws Exception;
    }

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
    public boolean n() {
        return complete && exception == null;
    }

    public T getResult() {
        return result;
    }

    /** Runs the continuation on the executor when this task completes; its task gives the outcome. */
    public <R> i_2<R> thenTask(Executor executor, Continuation<T, R> continuation) {
        i_2<R> next = new i_2<>();
        onDone(() -> executor.execute(() -> {
            try {
                i_2<R> inner = continuation.then(this);
                inner.onDone(() -> next.finish(inner.result, inner.exception));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    public <R> i_2<R> thenOnSuccess(SuccessContinuation<T, R> continuation) {
        return thenOnSuccessOn(Runnable::run, continuation);
    }

    /** Like thenTask, but a failure skips the continuation and passes on. */
    public <R> i_2<R> thenOnSuccessOn(Executor executor, SuccessContinuation<T, R> continuation) {
        return thenTask(executor, task -> {
            if (!task.n()) {
                i_2<R> failed = new i_2<>();
                failed.setException(task.exception);
                return failed;
            }
            return continuation.then(task.result);
        });
    }

    /** Hands the completed task to the listener on the activity's main thread. */
    public i_2<T> whenComplete(Activity activity, d_2<T> listener) {
        onDone(() -> activity.runOnUiThread(() -> listener.b(this)));
        return this;
    }
}
