package d7;

/**
 * Stand-in for the in-app-update library's queued success listener, as the files name it: hands
 * a task's result to its listener on its executor.
 */
public final class f_2<T> {
    public final k_2 a;
    public final a_2<T> b;

    public f_2(k_2 executor, a_2<T> listener) {
        a = executor;
        b = listener;
    }

    void a(l_2<T> task) {
        T result;
        synchronized (task.a) {
            result = task.d;
        }
        a.execute(() -> b.a(result));
    }

    /** Receives a task's result. */
    public interface a_2<T> {
        void a(T result);
    }
}
