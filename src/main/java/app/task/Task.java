/*
 * Base for Runnables that post themselves onto a Handler. schedule applies the fixed start delay,
 * scheduleAfter applies any later delay, and run executes on the handler's thread.
 */
package app.task;

import android.os.Handler;

public abstract class Task implements Runnable {
    public final long delay;
    public final long interval;
    public Handler handler;

    public Task(Handler handler, long delay, long interval) {
        this.handler = handler;
        this.delay = delay;
        this.interval = interval;
    }

    public long getDelay() {
        return delay;
    }

    public long getInterval() {
        return interval;
    }

    /**
     * The parameter hides the field. A value of 0 or below posts the task to run at once; for
     * example, 15000 waits 15 s.
     */
    public void scheduleAfter(long delay) {
        if (delay > 0) {
            this.handler.postDelayed(this, delay);
        } else {
            this.handler.post(this);
        }
    }

    public void schedule() {
        if (getDelay() > 0) {
            this.handler.postDelayed(this, getDelay());
        } else {
            this.handler.post(this);
        }
    }
}
