/*
 * Stand-in for the face-liveness SDK's LogMessageBuilder (not served): builds a log line, started by begin.
 */
package com.alibaba.security.biometrics.service.build;

public final class LogMessageBuilder {

    private final StringBuilder text;

    private LogMessageBuilder(String start) {
        text = new StringBuilder(start);
    }

    public static LogMessageBuilder begin(String start) {
        return new LogMessageBuilder(start);
    }

    public LogMessageBuilder append(Object value) {
        text.append(value);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
