package app.pointer

import U0.c_2
import d0.h1_2
import h1.A_2
import h1.h_2
import h1.n_2
import h1.o_2
import h1.p_2

class PointerWatchLoop(
    private val config: PointerConfig
) : suspend (A_2) -> Unit {

    override suspend operator fun invoke(scope: A_2) {
        val first = h1_2.b(scope, true, h_2.Initial)

        // Only pointers of type 3 or 4 are tracked
        if (!n_2.e(first.i, 3) && !n_2.e(first.i, 4)) return

        val position = first.c
        // Counts as outside when either coordinate is negative or not below its bound. The two
        // bounds are the high and low 32 bits of J0.
        val isOutsideScreen = !(c_2.d(position) >= 0f && c_2.d(position) < (scope.r0.J0 shr 32).toInt() &&
                c_2.e(position) >= 0f && c_2.e(position) < (scope.r0.J0 and 0xffffffffL).toInt())

        var mode = h_2.Initial
        // With keepInitialMode set, Initial is kept even for a position outside.
        if (!config.keepInitialMode && isOutsideScreen) {
            mode = h_2.Main
        }

        // Wait until the tracked pointer moves past the slop in time, otherwise give up
        var changes = scope.b(mode).a as List<p_2>
        while (true) {
            // If no matching change is left, the loop returns without consuming anything.
            val held = changes.firstOrNull {
                !it.b() && o_2.a(it.a, first.a) && it.d
            } ?: return

            if (held.b - first.b >= scope.e().b()) return

            if (c_2.c(c_2.g(held.c, first.c)) > scope.e().c()) {
                if (!config.shouldConsume()) return
                held.a()
                break
            }

            changes = scope.b(mode).a as List<p_2>
        }

        // Keep consuming the tracked pointer while it is still reported
        while (true) {
            // This loop always uses Initial, whatever mode was chosen above.
            changes = scope.b(h_2.Initial).a as List<p_2>
            val held = changes.firstOrNull {
                !it.b() && o_2.a(it.a, first.a) && it.d
            } ?: return
            held.a()
        }
    }
}
