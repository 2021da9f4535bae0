/*
 * Provides a LogStrategy that hands each formatted line to a Handler, plus the Handler that
 * appends lines to a size-rotated CSV file. log() only posts a message with the level as what and
 * the line as obj, so writing happens on the handler's looper thread in posting order. For each
 * line the writer picks a logs_N.csv file: the highest-numbered existing file while it is under
 * maxSize, otherwise the next number.
 */
package com.selnovel.common.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.LogStrategy;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileLogger implements LogStrategy {
    @NonNull
    static <T> T requireNonNull(@Nullable T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }

        return obj;
    }

    /** 写入器，在它的线程上把每一行写进日志文件 */
    @NonNull private final Handler handler;

    public FileLogger(@NonNull Handler handler) {
        this.handler = requireNonNull(handler);
    }

    @Override
    public void log(int level, @Nullable String tag, @NonNull String message) {
        requireNonNull(message);
        // Posting instead of writing keeps file I/O off the calling thread.
        handler.sendMessage(handler.obtainMessage(level, message));
    }

    /** 写入器 */
    static class LogWriteHandler extends Handler {
        /** 日志目录 */
        @NonNull private final String logDir;
        /** 日志文件最大长度 */
        private final int maxSize;

        LogWriteHandler(@NonNull Looper looper, @NonNull String logDir, int maxSize) {
            super(requireNonNull(looper));
            this.logDir = requireNonNull(logDir);
            this.maxSize = maxSize;
        }

        /**
         * Probes logs_0.csv, logs_1.csv and so on until one is missing. Example: if logs_0 and
         * logs_1 exist and logs_1 is 600 KB against the 512000-byte limit, this returns
         * logs_2.csv; below the limit it returns logs_1.csv.
         */
        private File nextLogFile(@NonNull String logDir, @NonNull String fileName) {
            requireNonNull(logDir);
            requireNonNull(fileName);

            File dir = new File(logDir);

            if (!dir.exists()) {
                dir.mkdirs();
            }

            File last = null;
            int sequence = 0;
            File file = new File(dir, String.format("%s_%s.csv", fileName, sequence));

            while (file.exists()) {
                last = file;
                file = new File(dir, String.format("%s_%s.csv", fileName, ++sequence));
            }

            // last is null when logs_0.csv does not exist yet, so the first file is returned.
            if (last != null) {
                if (last.length() < maxSize) {
                    return last;
                } else {
                    return file;
                }
            }

            return file;
        }

        private void writeLine(@NonNull FileWriter writer, @NonNull String line) throws IOException {
            requireNonNull(writer);
            requireNonNull(line);
            writer.append(line);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // The file is chosen again for each line, so a file can exceed maxSize by at most one
            // line before the next file starts.
            String line = (String) msg.obj;

            File logFile = nextLogFile(logDir, "logs");
            FileWriter fileWriter = null;
            try {
                // Append mode keeps earlier lines, and the writer is opened and closed for each
                // message.
                fileWriter = new FileWriter(logFile, true);
                writeLine(fileWriter, line);
                fileWriter.flush();
                fileWriter.close();
            } catch (IOException e) {
                // When writing fails, the line is lost; this branch only tries to close the
                // writer.
                if (fileWriter != null) {
                    try {
                        fileWriter.flush();
                        fileWriter.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }
}
