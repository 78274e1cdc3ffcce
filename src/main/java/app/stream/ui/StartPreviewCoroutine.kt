/*
 * Starts the camera preview only if the enabled flag is true when invoked; the flag is read once,
 * so a later change has no effect here.
 */
package app.stream.ui

import android.content.Context
import androidx.camera.view.PreviewView
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner

internal class StartPreviewCoroutine(
    private val controller: LiveStreamViewModel,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val previewView: PreviewView,
    private val enabledState: State<Boolean>,
) {
    suspend operator fun invoke() {
        if (enabledState.value) {
            controller.broadcastEngine.startPreview(context, lifecycleOwner, previewView)
        }
    }
}
