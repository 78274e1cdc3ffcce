/*
 * Works as a semantics lambda that marks a Compose node as a selectable group, and callers can
 * share the single INSTANCE.
 */
package app.setup

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Sets the [SemanticsProperties.SelectableGroup] key on the receiver to Unit. */
class SpecInitializer : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver[SemanticsProperties.SelectableGroup] = Unit
    }

    companion object {
        @JvmField
        val INSTANCE = SpecInitializer()
    }
}
