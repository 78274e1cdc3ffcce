/*
 * Toggles screen sharing. When sharing is on, it disables sharing on the local participant, clears
 * the flag and stops the capture service; when off and permission data is given, it starts the
 * service and enables sharing. State is republished at the end in every case.
 */
package app.call

import android.content.Intent
import io.livekit.android.room.track.screencapture.ScreenCaptureParams
import org.brivivia.android.services.ScreenCaptureService

internal suspend fun CallViewModel.screenShareJob(permissionData: Intent?) {
    if (screenSharing) {
        room?.let { activeRoom ->
            activeRoom.localParticipant?.let { participant ->
                participant.setScreenShareEnabled(false)
            }
        }
        // The flag is cleared even when there is no room or participant to disable.
        screenSharing = false
        application.stopService(Intent(application, ScreenCaptureService::class.java))
    } else {
        // Without permission data, nothing changes except the final publish.
        if (permissionData != null) {
            try {
                // The foreground service starts before capture; if anything throws, it is stopped
                // again and screenSharing stays false.
                application.startForegroundService(
                    Intent(application, ScreenCaptureService::class.java)
                )
                val options = ScreenCaptureParams(permissionData)
                room?.let { activeRoom ->
                    activeRoom.localParticipant?.let { participant ->
                        participant.setScreenShareEnabled(true, options)
                    }
                }
                screenSharing = true
            } catch (e: Exception) {
                application.stopService(
                    Intent(application, ScreenCaptureService::class.java)
                )
            }
        }
    }
    publishState()
}
