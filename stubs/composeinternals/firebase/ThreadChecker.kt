// A stand-in for firebase-common's thread checker, of a library the app does not use (only
// firebase-messaging is served); app/actions/SwitchedAction cases 22 to 24 cast to it. The app
// can't call it; it is declared here only so that the switchboard's app cases compile, and the app
// never reaches the cases that use it.
package firebase

/** Tells Firebase's background, blocking and main threads apart. */
interface ThreadChecker
