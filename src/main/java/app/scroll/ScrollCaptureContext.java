/*
 * A single shared coroutine-context element that reports a motion duration scale of 0. Its
 * CoroutineContext methods use the standard single-element defaults, so it combines with other
 * contexts like any other element.
 */
package app.scroll;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ScrollCaptureContext implements MotionDurationScale {
    /**
     * Holds no state, so one instance serves every caller.
     */
    public static final ScrollCaptureContext INSTANCE = new ScrollCaptureContext();

    @Override // kotlin.coroutines.CoroutineContext
    public final Object fold(Object obj, Function2 function2) {
        // As a lone element, folding applies the operation once, to the initial value and this
        // element.
        return function2.invoke(obj, this);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final float getScaleFactor() {
        // A factor of 0 asks animations that read this element to take zero time and end at once.
        return 0.0F;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext other) {
        return CoroutineContext.Element.DefaultImpls.plus(this, other);
    }
}
