// A stand-in for a Compose host-view class as the minifier names it (o1.r_2), internal to
// androidx.compose.ui 1.7; app/actions/SwitchedAction's last case calls its t(). The app can't call
// it; it is declared here only so that the switchboard's app cases compile, and the app never
// reaches the cases that use it.
package o1

interface r_2 {
    fun t()
}
