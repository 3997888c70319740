// Stand-in for the Facebook SDK (see AccessToken): a Graph request in flight.
package com.facebook;

public class GraphRequestAsyncTask {
    private volatile boolean cancelled;

    public boolean cancel(boolean mayInterruptIfRunning) {
        // This returns true even after the request has run, unlike AsyncTask.cancel, which returns
        // false once the task has completed.
        boolean wasRunning = !cancelled;
        cancelled = true;
        return wasRunning;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
