package com.garnelix.driver.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends log lines to files/logs/log.txt in the app's private storage (and to logcat).
 */
public class LogToFile {

    private static final String TAG = "LogToFile";
    private static File logFile;

    /**
     * Sets the log file up in the app's files dir. Called once at app start.
     */
    public static synchronized void init(Context context) {
        File dir = new File(context.getApplicationContext().getFilesDir(), "logs");
        dir.mkdirs();
        logFile = new File(dir, "log.txt");
    }

    /**
     * Writes "time tag: msg" as one entry.
     */
    public static synchronized void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        try (Writer writer = new FileWriter(logFile, true)) {
            writer.write(time + " " + tag + ": " + msg + "\n");
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + logFile, e);
        }
    }
}
