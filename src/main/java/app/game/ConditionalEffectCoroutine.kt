/*
 * Only when showEffect is true, suspends detecting taps on the given pointer scope, handing each
 * one to a TapCallback built from items and onSuccess.
 */
package app.game

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.common.TapCallback

internal suspend fun ConditionalEffectCoroutine(
    state: PointerInputScope,
    showEffect: Boolean,
    items: List<Any?>,
    onSuccess: (Any?) -> Unit,
) {
    if (showEffect) {
        state.detectTapGestures(onTap = TapCallback(state, items, onSuccess, 6))
    }
}
