/*
 * Builds the list of scheduled tasks and posts each one onto a single shared Handler when execute
 * is called.
 */
package app.task;

import android.content.Context;
import android.os.Handler;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

public final class ScheduleTaskManager {
    public List<Task> tasks;

    public ScheduleTaskManager(Handler handler, Context context) {
        this.tasks = new ArrayList<>(3);
        // A delay of 0 makes schedule use handler.post, so the first check runs as soon as the
        // handler's looper reaches it. 1000 * 15 gives a 15000 ms retry interval.
        this.tasks.add(new DeviceIdTask(handler, 0, 1000 * 15));
    }

    public static ScheduleTaskManager create(Handler handler, Context context) {
        return new ScheduleTaskManager(handler, context);
    }

    /**
     * Each call posts every task again, so calling it twice runs duplicate polling chains.
     */
    public void execute() {
        Logger.log("[ScheduleTaskManager] execute, task size=" + tasks.size());
        for (Task t : tasks) {
            try {
                t.schedule();
            } catch (Throwable th) {
                // a failing task must not stop the others from being scheduled
            }
        }

    }
}
