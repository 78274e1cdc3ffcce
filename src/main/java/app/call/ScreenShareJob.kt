package app.call

import android.content.Intent
import capture.ScreenShareOptions
import media.TrackSource
import org.brivivia.android.services.ScreenCaptureService

internal suspend fun CallViewModel.screenShareJob(permissionData: Intent?) {
    if (_isScreenSharing) {
        room?.let { activeRoom ->
            activeRoom.localParticipant?.let { participant ->
                participant.setTrackEnabled(TrackSource.SCREEN_SHARE, false, null)
            }
        }
        // Cleared and the service stopped even when there is no room or participant.
        _isScreenSharing = false
        application.stopService(Intent(application, ScreenCaptureService::class.java))
    } else {
        // Without permission data nothing starts, but state is still published.
        if (permissionData != null) {
            try {
                // The foreground service starts before capture; if anything throws, it is stopped
                // again and _isScreenSharing stays false.
                application.startForegroundService(
                    Intent(application, ScreenCaptureService::class.java)
                )
                val options = ScreenShareOptions(permissionData)
                room?.let { activeRoom ->
                    activeRoom.localParticipant?.let { participant ->
                        participant.setTrackEnabled(TrackSource.SCREEN_SHARE, true, options)
                    }
                }
                _isScreenSharing = true
            } catch (e: Exception) {
                application.stopService(
                    Intent(application, ScreenCaptureService::class.java)
                )
            }
        }
    }
    publishState()
}
