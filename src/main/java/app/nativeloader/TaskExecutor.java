/*
 * Runs submitted Runnables one at a time, in submission order, on a single background thread
 * shared by the whole process.
 */
package app.nativeloader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    private static ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
