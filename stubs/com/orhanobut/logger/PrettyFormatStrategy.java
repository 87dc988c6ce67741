// Stand-in for Logger (com.orhanobut.logger), not served by any registry here: only the members this app calls.
package com.orhanobut.logger;

import android.util.Log;

/**
 * Boxed logcat output under one tag: an optional thread line, the calling methods (methodCount of
 * them, skipping methodOffset frames) and the message, one logcat line per message line.
 */
public class PrettyFormatStrategy implements FormatStrategy {

    private final boolean showThreadInfo;
    private final int methodCount;
    private final int methodOffset;
    private final String tag;

    private PrettyFormatStrategy(Builder builder) {
        showThreadInfo = builder.showThreadInfo;
        methodCount = builder.methodCount;
        methodOffset = builder.methodOffset;
        tag = builder.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void log(int priority, String onceTag, String message) {
        String logTag = onceTag == null || onceTag.isEmpty() ? tag : tag + "-" + onceTag;
        write(priority, logTag, "┌────────────────────────────────────────────────────────");
        if (showThreadInfo) {
            write(priority, logTag, "│ Thread: " + Thread.currentThread().getName());
        }
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // Counting starts at the raw top of the trace, so with methodOffset 0 the first line shown
        // is this log method itself; Logger instead skips its own frames before applying
        // methodOffset.
        int start = Math.min(trace.length, methodOffset + 1);
        for (int i = start; i < trace.length && i < start + methodCount; i++) {
            StackTraceElement element = trace[i];
            write(priority, logTag, "│ " + element.getClassName() + "." + element.getMethodName()
                    + " (" + element.getFileName() + ":" + element.getLineNumber() + ")");
        }
        for (String line : String.valueOf(message).split(System.lineSeparator())) {
            write(priority, logTag, "│ " + line);
        }
        write(priority, logTag, "└────────────────────────────────────────────────────────");
    }

    private static void write(int priority, String tag, String line) {
        Log.println(priority, tag, line);
    }

    public static class Builder {
        private boolean showThreadInfo = true;
        private int methodCount = 2;
        private int methodOffset = 0;
        private String tag = "PRETTY_LOGGER";

        private Builder() {
        }

        public Builder showThreadInfo(boolean value) {
            showThreadInfo = value;
            return this;
        }

        public Builder methodCount(int value) {
            methodCount = value;
            return this;
        }

        public Builder methodOffset(int value) {
            methodOffset = value;
            return this;
        }

        public Builder tag(String value) {
            tag = value;
            return this;
        }

        public PrettyFormatStrategy build() {
            return new PrettyFormatStrategy(this);
        }
    }
}
