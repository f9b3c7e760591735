// Stand-in for Google Analytics v4's StandardExceptionParser (its play-services-analytics-impl is not served): a short description of an exception for an exception hit.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Describes an exception as "RootCauseSimpleName (@Class:method:line) {thread}", taking the first
 * stack frame in the app's package or in one of the additional packages (else the top frame).
 */
public class StandardExceptionParser {
    private final List<String> packages = new ArrayList<>();

    public StandardExceptionParser(Context context, Collection<String> additionalPackages) {
        if (context != null) packages.add(context.getApplicationContext() != null
                ? context.getApplicationContext().getPackageName() : context.getPackageName());
        if (additionalPackages != null) {
            for (String p : additionalPackages) if (p != null) packages.add(p);
        }
    }

    public String getDescription(String threadName, Throwable t) {
        Throwable cause = t;
        while (cause.getCause() != null && cause.getCause() != cause) cause = cause.getCause();
        StringBuilder sb = new StringBuilder(cause.getClass().getSimpleName());
        StackTraceElement frame = bestFrame(cause);
        if (frame != null) {
            String className = frame.getClassName();
            sb.append(" (@").append(className.substring(className.lastIndexOf('.') + 1))
                    .append(':').append(frame.getMethodName())
                    .append(':').append(frame.getLineNumber()).append(')');
        }
        if (threadName != null) sb.append(" {").append(threadName).append('}');
        return sb.toString();
    }

    private StackTraceElement bestFrame(Throwable t) {
        StackTraceElement[] trace = t.getStackTrace();
        if (trace == null || trace.length == 0) return null;
        for (StackTraceElement e : trace) {
            for (String p : packages) {
                if (e.getClassName().startsWith(p)) return e;
            }
        }
        return trace[0];
    }
}
