/*
 * Callback for the camera screen: mode 0 flips the engine's front camera flag and restarts the
 * preview on the same view, and any other mode starts the stream through the controller.
 */
package app.stream.ui

import android.content.Context
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner

internal class CameraPreviewAction(
    private val controller: LiveStreamViewModel,
    private val context: Context,
    private val mode: Int,
    private val lifecycleOwner: LifecycleOwner,
    private val previewView: PreviewView,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> controller.broadcastEngine.let { engine ->
                engine.frontCamera = !engine.frontCamera
                engine.startPreview(context, lifecycleOwner, previewView)
            }
            else -> controller.startStream(context, lifecycleOwner, previewView)
        }
    }
}
