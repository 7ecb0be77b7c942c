package com.calrovel.android.vapp.utils;

/**
 * Tells a test whether the app is waiting for work in progress: {@link #setIdle()} when the work
 * starts and {@link #release()} when it ends.
 */
public class CalrovelIdlingResource {

    public enum Action {
        IDLE,
        RELEASE
    }

    private int pendingWork;

    public synchronized void setIdle() {
        pendingWork++;
    }

    public synchronized void release() {
        if (pendingWork > 0) {
            pendingWork--;
        }
    }

    public synchronized boolean isIdleNow() {
        return pendingWork == 0;
    }
}
