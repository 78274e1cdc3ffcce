package app.tabs

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import app.chat2.ModerationTab

/** Remembers which bottom tab the current screen belongs to (null outside any tab). */
class TabTracker {
    var currentTab by mutableStateOf<ModerationTab?>(null)
        private set

    fun onTabChanged(tab: ModerationTab?) {
        currentTab = tab
    }
}

/** The app's one [TabTracker]. */
val LocalTabTracker = staticCompositionLocalOf { TabTracker() }
