package app.call

/** What the call screen shows: loading, ringing, connected, ended or an error. */
sealed interface CallState
