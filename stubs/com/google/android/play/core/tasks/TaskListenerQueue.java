package com.google.android.play.core.tasks;

import java.util.ArrayDeque;

/**
 * Stand-in for the Play Core task's listener queue.
 */
public final class TaskListenerQueue<T> {
    public final Object lock = new Object();
    /** Created on first add, under lock. */
    public ArrayDeque<QueuedSuccessListener<T>> queue;

    /** Runs and removes every queued listener with the completed task's result. */
    public void flush(Task<T> task) {
        while (true) {
            QueuedSuccessListener<T> listener;
            synchronized (lock) {
                if (queue == null || (listener = queue.poll()) == null) {
                    return;
                }
            }
            listener.run(task);
        }
    }
}
