package logging;

import android.util.Log;

/**
 * Writes the task messages to the debug log.
 */
public class Logger {
    public static void log(String message) {
        // Every message shares the tag "Logger", which is the one to filter on.
        Log.d("Logger", message);
    }
}
