package d7;

/**
 * Stand-in for the in-app-update library's task, as the files name it: completes once with a
 * result, then runs the listeners queued in b.
 */
public final class l_2<T> {
    public final Object a = new Object();
    public final h_2<T> b = new h_2<>();
    /** Whether the task has completed; read and written under the lock a. */
    public boolean c;
    T d;

    /** Completes the task with result and runs the queued listeners. */
    public void e(T result) {
        synchronized (a) {
            d = result;
            c = true;
        }
        b.a(this);
    }
}
