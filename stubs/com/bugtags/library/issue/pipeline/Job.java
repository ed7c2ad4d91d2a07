package com.bugtags.library.issue.pipeline;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Bugtags SDK's pipeline job: start() runs the job's work on the main looper and
 * reports done or failed to the listener, unless cancel() came first.
 */
public abstract class Job {
    public interface OnStartListener {
        void onJobStart(Job job);
    }

    public interface OnFinishListener {
        void onJobDone(Job job);

        void onJobFailed(Job job);
    }

    private boolean cancelled;

    /** The job's work; returns whether it succeeded. */
    protected abstract boolean run();

    public void start(final OnFinishListener listener) {
        if (listener instanceof OnStartListener) {
            ((OnStartListener) listener).onJobStart(this);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (cancelled) {
                    return;
                }
                if (Job.this.run()) {
                    listener.onJobDone(Job.this);
                } else {
                    listener.onJobFailed(Job.this);
                }
            }
        });
    }

    public void cancel(boolean interrupt) {
        cancelled = true;
    }
}
