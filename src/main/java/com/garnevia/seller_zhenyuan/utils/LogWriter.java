/*
 * Opens a file in append mode and writes one line per message, each prefixed with the local time.
 */
package com.garnevia.seller_zhenyuan.utils;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends timestamped lines to a log file.
 */
public class LogWriter {
    private final PrintWriter writer;

    private LogWriter(String path) throws IOException {
        // This PrintWriter does not flush on each line, so text may stay buffered until close.
        writer = new PrintWriter(new FileWriter(path, true));
    }

    public static LogWriter open(String path) throws IOException {
        return new LogWriter(path);
    }

    public void print(String msg) {
        writer.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()) + " " + msg);
    }

    public void close() {
        writer.close();
    }
}
