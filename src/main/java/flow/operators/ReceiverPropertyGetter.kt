/*
 * Returns a property of a bound receiver, where bindingKind selects the receiver type to cast to
 * and the accessor to call; the remaining constructor arguments go only to the o_2 superclass.
 */
package flow.operators

import C0.e0_2
import D7.T_2
import L7.e_2
import L7.j_2
import kotlin.jvm.internal.o_2
import app.render.r_2
import app.audio.n_2

class ReceiverPropertyGetter(
    arity: Int,
    @JvmField val bindingKind: Int,
    owner: Class<*>,
    receiver: Any,
    name: String,
    signature: String
) : o_2(receiver, owner, name, signature, arity) {

    override fun get(): Any? {
        when (bindingKind) {
            0 -> return (receiver as T_2).a()
            1 -> return (receiver as T_2).b()
            2 -> {
                val holder = (receiver as n_2) as e_2
                // The property's type has no instances, so only a null value passes the cast
                if (holder.b.e(e_2.e[0]) != null) {
                    throw ClassCastException()
                }
                return null
            }
            3 -> return ((receiver as n_2) as e_2).d.e(e_2.e[2]) as Boolean
            // Goes through Number, so the stored value is converted to Long whatever its numeric
            // type.
            4 -> return ((receiver as j_2).e.e(j_2.g[1]) as Number).toLong()
            5 -> return (receiver as j_2).d.e(j_2.g[0]) as Boolean
            6 -> return (receiver as r_2).layoutDirection_2
            7 -> return (receiver as io.livekit.android.room.a).i()
            else -> return (receiver as e0_2).value
        }
    }
}
