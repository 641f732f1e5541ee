package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import t5.i_2;

/**
 * Plain stand-in for the Play services Tasks helpers, as the files name them.
 */
public final class TaskUtil {
    private TaskUtil() {
    }

    /** Runs the callable on the executor; the task gets its result or what it threw. */
    public static <T> i_2<T> call(Callable<T> callable, Executor executor) {
        i_2<T> task = new i_2<>();
        executor.execute(() -> {
            T value;
            try {
                value = callable.call();
            } catch (Exception e) {
                task.setException(e);
                return;
            }
            task.setResult(value);
        });
        return task;
    }

    public static <T> i_2<T> forResult(T value) {
        i_2<T> task = new i_2<>();
        task.setResult(value);
        return task;
    }
}
