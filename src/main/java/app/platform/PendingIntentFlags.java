package app.platform;

import android.os.Build;

/**
 * Holds extra bits to OR into PendingIntent flags. On older releases it is zero, so OR-ing it
 * changes nothing.
 */
public abstract class PendingIntentFlags {
    // PendingIntent.FLAG_MUTABLE on API 31 and above, otherwise no extra flag.
    public static final int mutableFlag = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
