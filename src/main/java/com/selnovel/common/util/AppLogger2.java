/*
 * Sets up the com.orhanobut Logger library once and offers a guarded debug call and a tagged
 * printer. A debug build logs everything to the console through a pretty-print adapter. A release
 * build raises the minimum level to WARN and writes CSV lines to rotating files through FileLogger
 * on a background HandlerThread. getLogger and debug throw IllegalStateException until init has
 * run, and later init calls do nothing.
 */
package com.selnovel.common.util;

import android.content.Context;
import android.os.HandlerThread;
import android.util.Log;

import androidx.annotation.Nullable;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.CsvFormatStrategy;
import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.orhanobut.logger.Printer;

import java.io.File;
import java.util.Arrays;

/**
 * 日志
 *
 */

public class AppLogger2 {

    private static int logLevel = Log.VERBOSE;//设置日志最低级别
    private static Context context;
    private static boolean initialized;

    private static void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("MLogger 未初始化，请初始化后使用！");
        }
    }

    public static void init(boolean buildIsDebug, Context context) {
        initInternal(buildIsDebug, true, context);
    }

    private static void initInternal(boolean buildIsDebug, boolean initFileLogger, Context context) {
        // Later calls return at once, so the first call's build mode and context stay in effect.
        if (initialized) {
            return;
        }

        if (buildIsDebug) {
            logLevel = Log.VERBOSE;//设置日志最低级别
        } else {
            logLevel = Log.WARN;
        }

        // Stored before initFileLogger runs, since it reads this context to resolve the private
        // directory.
        AppLogger2.context = context;
        if (buildIsDebug) {
            initConsoleLogger();
        } else {
            if (initFileLogger) {
                initFileLogger();
            }
        }

        initialized = true;
    }

    private static void initFileLogger() {
        String dir = context.getDir("MLogger", Context.MODE_PRIVATE).getAbsolutePath();

        File parent = new File(dir);
        if (!parent.exists()) {
            parent.mkdirs();
        }

        // Files go into a nested MLogger folder inside the private directory; the writer creates
        // that folder on its first write if it is missing.
        String finalDir = dir + File.separatorChar + "MLogger";
        //删除旧的日志，只保留最新的40个
        new Thread(() -> {
            try {
                File file = new File(finalDir);
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    if (files != null) {
                        // Sorted oldest first by modification time, so indices below length minus
                        // 40 are the oldest. With 45 files, indices 0 to 4 are deleted; with 40 or
                        // fewer, none are.
                        Arrays.sort(files, (f1, f2) -> Long.compare(f1.lastModified(), f2.lastModified()));
                        for (int i = 0; i < files.length; i++) {
                            if (i < files.length - 40) {
                                files[i].delete();
                                Log.d("MLogger", "删除日志: " + files[i].getName());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A cleanup failure is only logged, and setup carries on.
                Log.e("MLogger", "删除日志失败 ");
            }
        }).start();

        String threadFlag = "AndroidFileLogger." + finalDir;

        // The dedicated thread gives the writer its own Looper, so file I/O runs off the caller's
        // thread in the order lines were posted.
        HandlerThread thread = new HandlerThread(threadFlag);
        thread.start();

        // 日志写入器
        FileLogger.LogWriteHandler logWriteHandler = new FileLogger.LogWriteHandler(thread.getLooper(), finalDir, 500 * 1024);

        // 交给写入器的写入策略
        FileLogger writeAdapter = new FileLogger(logWriteHandler);
        // The CSV strategy formats each log call as one line and passes it to FileLogger.log,
        // which queues it for the writer.
        CsvFormatStrategy.Builder builder = CsvFormatStrategy.newBuilder();
        builder.logStrategy(writeAdapter);
        builder.tag("MLogger");
        CsvFormatStrategy logStrategy = builder.build();
        // 文件日志打印器
        DiskLogAdapter fileLogger = new DiskLogAdapter(logStrategy);

        Logger.addLogAdapter(fileLogger);
    }

    private static void initConsoleLogger() {
        // 控制台日志打印器
        PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
        // Log.DEBUG is 3, so console entries show three stack frames.
        builder.methodCount(Log.DEBUG);
        builder.methodOffset(0);
        builder.tag("MLogger");
        PrettyFormatStrategy consolePrinter = builder.build();
        Logger.addLogAdapter(new AndroidLogAdapter(consolePrinter));
    }

    /**
     * 需要先调用init
     */
    public static Printer getLogger(@Nullable String tag) {
        checkInitialized();
        // Returns the library's shared Printer with the given tag set.
        return Logger.t(tag);
    }

    public static void debug(@Nullable Object object) {
        checkInitialized();
        // In release mode logLevel is WARN, so debug output stops here before it reaches Logger.
        if (logLevel <= Log.DEBUG) {
            Logger.d(object);
        }
    }


}
