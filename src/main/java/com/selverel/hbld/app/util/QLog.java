/*
 * Logs to logcat under the tag QLog and also appends each line, with time and a level letter, to a
 * per-day file under getPath(). i and e write to logcat at once. write then takes the time and
 * directory on the caller's thread and queues the append on one background thread, so lines reach
 * the file in call order. Util.formatTime gives both the line's timestamp and, in its first ten
 * characters, the file's date.
 */
package com.selverel.hbld.app.util;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 文件日志：每条日志同时输出到 logcat 并追加到当天的日志文件
 * getPath() 目录下的 "yyyy-MM-dd_Qty.log"，关于我们页面可上传当天的文件
 */
public final class QLog {

    private static final String TAG = "QLog";

    /** 单线程按顺序写文件，不阻塞调用线程 */
    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor();

    private QLog() {
    }

    public static void i(String msg) {
        // String.valueOf turns a null message into "null" instead of throwing.
        String text = String.valueOf(msg);
        Log.i(TAG, text);
        write("I", text);
    }

    public static void e(String msg) {
        String text = String.valueOf(msg);
        Log.e(TAG, text);
        write("E", text);
    }

    /**
     * 日志目录：应用外部私有目录下的 log，外部存储不可用时为内部 files/log；取不到应用时为 null
     */
    public static String getPath() {
        Context context = Utils.getApp();
        if (context == null) {
            return null;
        }
        // getExternalFilesDir returns null when shared storage is unavailable, which leads to the
        // internal fallback.
        File dir = context.getExternalFilesDir("log");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "log");
        }
        return dir.getAbsolutePath();
    }

    private static void write(String level, String msg) {
        // 时间和目录在调用线程取，写入在后台线程
        String time = Util.formatTime();
        String path = getPath();
        // With no application context, the message goes only to logcat.
        if (path == null) {
            return;
        }
        WRITER.execute(() -> {
            File dir = new File(path);
            // If the directory can't be created, the line is dropped without notice.
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            // A time beginning "yyyy-MM-dd" selects the file "yyyy-MM-dd_Qty.log", so each date
            // gets its own file.
            File file = new File(dir, time.substring(0, 10) + "_Qty.log");
            // Append mode; the file is opened and closed for each message.
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.write(time + " " + level + "/" + TAG + ": " + msg + "\n");
            } catch (IOException e) {
                // A failed write is reported to logcat only and not retried.
                Log.e(TAG, "write log failed", e);
            }
        });
    }

    public static final class Util {

        private Util() {
        }

        /** 当前时间 "yyyy-MM-dd HH:mm:ss.SSS"，前 10 位是日志文件名用的日期 */
        public static String formatTime() {
            // A new SimpleDateFormat on each call, because that class must not be shared across
            // threads.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date());
        }
    }
}
