/*
 * Runs one of six deferred jobs chosen by the integer kind, casting target and argument to
 * whatever that job needs. Kinds 0, 1 and the default first read a SettingHolder flag, act only
 * when it is off, and return null when it is on. Kinds 2 and 3 read data through a
 * MeasurementService manager after its worker-thread check. Kind 4 returns an app instance id only
 * when consent allows it. Callers must pair each kind with the matching target and argument types,
 * or call() throws ClassCastException.
 */
package flow.operators;

import app.core.AppRequest;
import app.core.ColorScheme;
import app.core.ConsentSettings;
import app.core.ConsentType;
import app.core.GroupFilter;
import app.core.MeasurementService;
import app.core.ResultBundle;
import app.webrtc.BlockingRoomAction;
import p8.CoroutineLaunchers;
import settings.SettingHolder;
import stdlib.Unit;
import tracks.MediaTrack;
import tracks.VideoTrack;
import validation.StringChecks;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import livekit.org.webrtc.VideoSink;

public final class CallableTask implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Both constructors fill the same three fields; this one only narrows the target's static type
     * to SettingHolder.
     */
    public CallableTask(SettingHolder holder, Object arg, int kind) {
        this.kind = kind;
        this.target = holder;
        this.argument = arg;
    }

    public CallableTask(Object arg, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = arg;
    }

    public final Object call() {
        String nameOrId = null;
        Unit unit = null;
        // Any kind outside 0 to 4, negative ones included, falls to the default branch.
        switch (this.kind) {
            case 0:
                boolean otherFlag = ((SettingHolder) this.target).isEnabled();

                if (!otherFlag) {
                    MediaTrack trackInfo = (MediaTrack) this.argument;

                    // A disposed track yields null rather than having its native id read.
                    boolean cancelled = trackInfo.isDisposed();
                    if (!cancelled) {
                        nameOrId = trackInfo.rtcTrack.id();
                    } else {
                        nameOrId = null;
                    }
                }
                return nameOrId;

            case 1:
                boolean flag = ((SettingHolder) this.target).isEnabled();

                if (!flag) {
                    VideoTrack videoTrack = (VideoTrack) this.argument;
                    boolean cancelled = videoTrack.isDisposed();
                    if (!cancelled) {
                        ArrayList renderers = videoTrack.sinks;
                        for (Object renderer : renderers) {
                            livekit.org.webrtc.VideoTrack nativeTrack = videoTrack.rtcVideoTrack();
                            VideoSink sink = (VideoSink) renderer;
                            nativeTrack.removeSink(sink);
                        }
                    }
                    // The sinks list is cleared even when the track is disposed, so whenever the
                    // flag is off the list ends empty; native sink removal happens only for live
                    // tracks.
                    videoTrack.sinks.clear();
                    unit = Unit.INSTANCE;
                }
                return unit;

            case 2: {
                MeasurementService callback = (MeasurementService) this.argument;

                // The thread check runs before any manager read.
                callback.manager.ensureWorkerThread();
                String groupId = ((AppRequest) this.target).appId;

                ResultBundle resultObj = new ResultBundle(callback.manager.loadEntries(groupId));
                return resultObj;
            }

            case 3: {
                MeasurementService callback = (MeasurementService) this.argument;

                callback.manager.ensureWorkerThread();
                ColorScheme birdDogger = callback.manager.store;

                GroupFilter.checkRegistered(birdDogger);
                String myAppInstanceId = (String) this.target;

                return birdDogger.queryById(myAppInstanceId);
            }

            case 4: {
                AppRequest request = (AppRequest) this.target;
                String userId = request.appId;
                // appId goes through StringChecks.checkNotEmpty before any consent lookup.
                StringChecks.checkNotEmpty(userId);

                GroupFilter parrotSquawker = (GroupFilter) this.argument;

                ConsentSettings groupFilter = parrotSquawker.consentFor(userId);
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;

                // Both the current and the stored consent must allow analytics storage
                if (groupFilter.isGranted(consentType) && ConsentSettings.fromStored(100, request.storedConsent).isGranted(consentType)) {
                    return parrotSquawker.appInfoFor(request).instanceId();
                }

                // Failing either consent check lands here: a warning is logged and null is
                // returned instead of an id.
                parrotSquawker.logger().warn.log("Analytics storage consent denied. Returning null app instance id");
                return null;
            }

            default: {
                boolean enabled = ((SettingHolder) this.target).isEnabled();

                // Returns Unit after launching the room action, or null when the flag is on.
                if (!enabled) {
                    CoroutineLaunchers.launchBlocking(new BlockingRoomAction((io.livekit.android.room.a) this.argument, null));
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
        }
    }

}
