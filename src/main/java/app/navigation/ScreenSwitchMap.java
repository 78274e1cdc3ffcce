/*
 * Builds, once at class load, a static int table with one slot per ModerationTab value, writing
 * k+1 into slot k for k from 0 to 6, which SyncStateUpdate then reads by ordinal.
 */
package app.navigation;

import app.chat2.ModerationTab;

// Maps ModerationTab ordinals to the case labels used by SyncStateUpdate.
public abstract class ScreenSwitchMap {
    public static final int[] WhenMappings;

    static {
        // A new int array starts at zero, so any slot past index 6 keeps 0, which SyncStateUpdate
        // sends to its throwing default.
        int[] iArr = new int[ModerationTab.values().length];
        // Each block reads ModerationTab.FEED first; a NoSuchFieldError from that read is caught
        // and leaves the slot at 0.
        try {
            ModerationTab tab = ModerationTab.FEED;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ModerationTab tab = ModerationTab.FEED;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ModerationTab tab = ModerationTab.FEED;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ModerationTab tab = ModerationTab.FEED;
            iArr[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ModerationTab tab = ModerationTab.FEED;
            iArr[4] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ModerationTab tab = ModerationTab.FEED;
            iArr[5] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ModerationTab tab = ModerationTab.FEED;
            iArr[6] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        WhenMappings = iArr;
    }
}
