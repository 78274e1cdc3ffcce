package app.setup

import u1.i_2
import u1.p_2

/** Sets the [p_2.e] key on the receiver to Unit. */
class SpecInitializer : (i_2) -> Unit {
    override fun invoke(receiver: i_2) {
        receiver.h(p_2.e, Unit)
    }

    companion object {
        /**
         * Java reads this as the static field SpecInitializer.INSTANCE, with no getter.
         */
        @JvmField
        val INSTANCE = SpecInitializer()
    }
}
