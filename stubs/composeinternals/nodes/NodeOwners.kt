// A stand-in for Compose's private requireOwner of a modifier node (androidx.compose.ui 1.7,
// internal); app/chat/DispatchFunction cases 11 and 12 name it. The app can't call it; it is
// declared here only so that the switchboard's app cases compile, and the app never reaches the
// cases that use it.
package nodes

object NodeOwners {
    /** The host that [node] is attached to. */
    fun requireOwner(node: Any): Any = throw UnsupportedOperationException("Compose-internal node")
}
