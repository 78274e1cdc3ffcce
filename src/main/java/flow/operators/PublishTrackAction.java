/*
 * Suspendable action that wires an RTP transceiver to a local track. It configures the transceiver
 * with the track id and the participant's transceiver callback, stores the transceiver's sender on
 * the LocalTrack, and then asks the participant's publisher to update.
 */
package flow.operators;

import app.function.Function1;
import app.function.Function2;
import continuations.SuspendLambda;
import coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import livekit.org.webrtc.RtpSender;
import livekit.org.webrtc.RtpTransceiver;
import results.ResultHelpers;
import scopes.CoroutineScope;
import stdlib.Unit;
import tracks.LocalTrack;
import transceivers.TransceiverHelpers;

public final class PublishTrackAction extends SuspendLambda implements Function2 {

    public final RtpTransceiver transceiver;
    public final TrackInfo trackInfo;
    public final LocalParticipant room;
    public final LocalTrack publisherState;

    public PublishTrackAction(RtpTransceiver rtpTransceiver, TrackInfo trackInfo, LocalParticipant localParticipant, LocalTrack localTrack, Continuation continuation) {
        super(2, continuation);
        this.transceiver = rtpTransceiver;
        this.trackInfo = trackInfo;
        this.room = localParticipant;
        this.publisherState = localTrack;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PublishTrackAction action = new PublishTrackAction(this.transceiver, this.trackInfo, this.room, this.publisherState, continuation);
        return action;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PublishTrackAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        LocalTrack localTrack;
        CoroutineSingletons localSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any transceiver or track is touched.
        ResultHelpers.throwOnFailure(result);

        String trackId = this.trackInfo.trackId;

        final LocalParticipant localRoom = this.room;
        Function1 localCallback = localRoom.transceiverCallback;

        RtpTransceiver localTransceiver = transceiver;
        TransceiverHelpers.configure(localTransceiver, trackId, localCallback);

        RtpSender sender = localTransceiver.getSender();
        localTrack = this.publisherState;

        // The sender is assigned before publisher.update() runs, so the track already references
        // it when the update happens.
        localTrack.sender = sender;

        localRoom.publisher.update();

        return Unit.INSTANCE;
    }
}
