/*
 * When enabled, takes a start value from C0.d_2.b0(NavActionLambda2(26)) into a LongRef, then
 * loops forever giving C0.d_2.b0 a FrameCallback built from that ref, 18 and progress; when
 * disabled it returns at once.
 */
package app.drawing

import C0.h0_2
import callbacks.FrameCallback
import kotlin.jvm.internal.Ref
import app.navigation.NavActionLambda2
import p8.E_2

class FrameClock(
    private val enabled: Boolean,
    private val progress: h0_2,
) : suspend (E_2) -> Unit {

    override suspend fun invoke(scope: E_2) {
        if (!enabled) {
            return
        }
        // Time of the first frame; every later frame is measured against it
        val startRef = Ref.LongRef().apply {
            this.element = (C0.d_2.b0(NavActionLambda2(26)) as Number).toLong()
        }
        while (true) {
            C0.d_2.b0(FrameCallback(startRef, 18, progress))
        }
    }
}
