// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served by Maven Central): only the members this app calls.
package com.huantansheng.easyphotos.utils.media;

import java.util.Locale;

public final class DurationUtils {
    private DurationUtils() {
    }

    /** A video duration in milliseconds as m:ss, or h:mm:ss from an hour on. */
    public static String format(long duration) {
        long seconds = duration / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%d:%02d", m, s);
    }
}
