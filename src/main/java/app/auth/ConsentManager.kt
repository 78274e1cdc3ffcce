package app.auth

import android.content.SharedPreferences

/** Keeps the user's consent choices (analytics, marketing, version, date) in [prefs]; [ConsentAction] records them. */
class ConsentManager(@JvmField val prefs: SharedPreferences)
