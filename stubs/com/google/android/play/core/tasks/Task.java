package com.google.android.play.core.tasks;

/**
 * Stand-in for the Play Core task: completes once with a result, then runs the listeners queued
 * in listenerQueue.
 */
public final class Task<T> {
    public final Object lock = new Object();
    public final TaskListenerQueue<T> listenerQueue = new TaskListenerQueue<>();
    /** Whether the task has completed; read and written under lock. */
    public boolean complete;
    T result;

    /** Completes the task with result and runs the queued listeners. */
    public void setResult(T result) {
        synchronized (lock) {
            this.result = result;
            complete = true;
        }
        listenerQueue.flush(this);
    }
}
