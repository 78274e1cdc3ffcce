/*
 * Wraps a SceneManager in a ViewModel, exposing it as compositor.
 */
package app.stream.ui

import androidx.lifecycle.ViewModel
import app.broadcast.SceneManager

class CompositorViewModel(
    val compositor: SceneManager
) : ViewModel()
