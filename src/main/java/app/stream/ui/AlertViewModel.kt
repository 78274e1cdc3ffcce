/*
 * Wraps a BroadcastViewModel in a ViewModel, exposing it as alertManager.
 */
package app.stream.ui

import androidx.lifecycle.ViewModel
import app.broadcast.BroadcastViewModel

class AlertViewModel(
    val alertManager: BroadcastViewModel
) : ViewModel()
