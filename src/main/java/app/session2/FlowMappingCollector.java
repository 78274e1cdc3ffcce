/*
 * Wraps one upstream X_2 and, on each collect, gives it a new S_2 built from the downstream
 * collector and a variant number taken from the stored class id. The upstream's suspension marker
 * is passed back unchanged, and any other result becomes A_2.a.
 */
package app.session2;

import B7.S_2;
import B7.X_2;

import O7.A_2;

/**
 * Collects the upstream flow through the collector variant selected by the class id.
 */
public final class FlowMappingCollector implements s8.i_2 {
    public final int $r8$classId;
    public final X_2 $this_unsafeTransform$inlined;

    public FlowMappingCollector(X_2 upstream, int classId) {
        this.$r8$classId = classId;
        this.$this_unsafeTransform$inlined = upstream;
    }

    @Override
    public final Object collect(s8.j_2 collector, S7.d_2 completion) {
        Object collect;
        int classId = this.$r8$classId;
        X_2 upstream = this.$this_unsafeTransform$inlined;
        // Ids 0, 1 and 2 pick variants 8, 9 and 10; every other id, such as 3 or -1, falls to 11.
        switch (classId) {
            case 0:
                collect = upstream.collect(new S_2(collector, 8), completion);
                // Returning the marker lets the caller suspend; a finished collect reports A_2.a
                // whatever upstream returned.
                if (collect != T7.a.COROUTINE_SUSPENDED) {
                    collect = A_2.a;
                }
                break;
            case 1:
                collect = upstream.collect(new S_2(collector, 9), completion);
                if (collect != T7.a.COROUTINE_SUSPENDED) {
                    collect = A_2.a;
                }
                break;
            case 2:
                collect = upstream.collect(new S_2(collector, 10), completion);
                if (collect != T7.a.COROUTINE_SUSPENDED) {
                    collect = A_2.a;
                }
                break;
            default:
                collect = upstream.collect(new S_2(collector, 11), completion);
                if (collect != T7.a.COROUTINE_SUSPENDED) {
                    collect = A_2.a;
                }
                break;
        }
        return collect;
    }
}
