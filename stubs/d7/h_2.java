package d7;

import java.util.ArrayDeque;

/**
 * Stand-in for the in-app-update library's task listener queue, as the files name it.
 */
public final class h_2<T> {
    public final Object a = new Object();
    /** Created on first add, under the lock a. */
    public ArrayDeque<f_2<T>> b;

    /** Runs and removes every queued listener with the completed task's result. */
    public void a(l_2<T> task) {
        while (true) {
            f_2<T> listener;
            synchronized (a) {
                if (b == null || (listener = b.poll()) == null) {
                    return;
                }
            }
            listener.a(task);
        }
    }
}
