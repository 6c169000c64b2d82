// Stand-in for TalkingData's TCAgent (analytics): it keeps its settings and reports nothing.
package com.tendcloud.tenddata;

import android.content.Context;

public final class TCAgent {

    public static boolean LOG_ON;

    private static Context context;
    private static boolean reportUncaughtExceptions;

    private TCAgent() {
    }

    public static void init(Context ctx) {
        context = ctx;
    }

    public static void setReportUncaughtExceptions(boolean report) {
        // Only stored; the real agent then reports crashes.
        reportUncaughtExceptions = report;
    }
}
