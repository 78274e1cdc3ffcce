package app.stream;

import android.util.Log;

import app.backup.EmptyMap;
import app.backup.MarkupUtils;
import app.bytes.ByteStringFactory;
import p8.CoroutineLaunchers;
import app.files.ByteString;
import app.pairs.Response;
import app.pairs.WebSocket;
import app.pairs.WebSocketListener;
import app.tuples.GridPos;
import app.ui.UiUtils;
import app.ws.RealWebSocket;

/**
 * One listener class serves three clients. With kind 0 the owner is a RealtimeSocket, with 1 a
 * ChatWebSocketClient, and with any other value a SocialStreamClient.
 */
public final class WebSocketListenerImpl extends WebSocketListener {
    public final int kind;
    public final Object owner;
    public final String tag;

    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        // Each binary frame is decoded in its own coroutine on the owner's scope, so the socket
        // callback returns without waiting.
        switch (kind) {
            case 0:
                RealtimeSocket realtimeSocket = (RealtimeSocket) owner;
                CoroutineLaunchers.launch(realtimeSocket.scope, null, null, new MsgpackFrameDecoder(bytes, realtimeSocket, null), 3);
                break;
            case 1:
                ChatWebSocketClient chatWebSocketClient = (ChatWebSocketClient) owner;
                CoroutineLaunchers.launch(chatWebSocketClient.scope, null, null, new DecodeFrameCoroutine(bytes, chatWebSocketClient, null), 3);
                break;
            default:
                SocialStreamClient socialStreamClient = (SocialStreamClient) owner;
                CoroutineLaunchers.launch(socialStreamClient.scope, null, null, new MessageFrameDecoder(bytes, socialStreamClient, null), 3);
                break;
        }
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        // -1234567890 means "up to the end of the array".
        switch (kind) {
            case 0:
                RealtimeSocket realtimeSocket = (RealtimeSocket) owner;
                Log.d(realtimeSocket.tag, "WebSocket connected to ".concat(realtimeSocket.path));
                // Clears connecting and the retry count, then sends auth as opcode 2, a binary
                // frame, with tag as the bearer credential.
                realtimeSocket.connecting = false;
                realtimeSocket.reconnectAttempts = 0;
                ((RealWebSocket) webSocket).send(2, ByteStringFactory.of(UiUtils.encodeToBytes(MarkupUtils.mapOfPairs(new GridPos[]{new GridPos("auth", "Bearer ".concat(tag)), new GridPos("request", EmptyMap.INSTANCE)})), 0, -1234567890));
                // The online-state coroutine starts only after the auth frame has been queued.
                CoroutineLaunchers.launch(realtimeSocket.scope, null, null, new OnlineStateCollector(realtimeSocket, null), 3);
                break;
            case 1:
                Log.d("ChatWebSocket", "WebSocket connected, sending auth");
                ChatWebSocketClient chatWebSocketClient = (ChatWebSocketClient) owner;
                chatWebSocketClient.connecting = false;
                chatWebSocketClient.reconnectAttempts = 0;
                ((RealWebSocket) webSocket).send(2, ByteStringFactory.of(UiUtils.encodeToBytes(MarkupUtils.mapOfPairs(new GridPos[]{new GridPos("auth", "Bearer ".concat(tag)), new GridPos("request", EmptyMap.INSTANCE)})), 0, -1234567890));
                CoroutineLaunchers.launch(chatWebSocketClient.scope, null, null, new SetTypingCoroutine(chatWebSocketClient, null), 3);
                break;
            default:
                // This kind carries a ping request inside its auth frame. Here it leaves
                // isConnecting and isAuthenticated unchanged.
                Log.d("UnifiedSocialStream", "WebSocket connected, sending auth");
                ((RealWebSocket) webSocket).send(2, ByteStringFactory.of(UiUtils.encodeToBytes(MarkupUtils.mapOfPairs(new GridPos[]{new GridPos("auth", "Bearer ".concat(tag)), new GridPos("request", MarkupUtils.toSingletonMap(new GridPos("action", "ping")))})), 0, -1234567890));
                break;
        }
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable throwable, Response response) {
        switch (kind) {
            case 0:
                RealtimeSocket realtimeSocket = (RealtimeSocket) owner;
                Log.e(realtimeSocket.tag, "WebSocket failure: " + throwable.getMessage(), throwable);
                // Drops the socket reference and clears connecting before the error coroutine is
                // launched. That coroutine therefore starts with the disconnected state already
                // set.
                realtimeSocket.socket = null;
                realtimeSocket.connecting = false;
                CoroutineLaunchers.launch(realtimeSocket.scope, null, null, new ErrorStateCollector(realtimeSocket, (Exception) throwable, null), 3);
                break;
            case 1:
                Log.e("ChatWebSocket", "WebSocket failure: " + throwable.getMessage(), throwable);
                ChatWebSocketClient chatWebSocketClient = (ChatWebSocketClient) owner;
                chatWebSocketClient.webSocket = null;
                chatWebSocketClient.connecting = false;
                CoroutineLaunchers.launch(chatWebSocketClient.scope, null, null, new ClearTypingWithErrorCoroutine(chatWebSocketClient, (Exception) throwable, null), 3);
                break;
            default:
                Log.e("UnifiedSocialStream", "WebSocket failure: " + throwable.getMessage(), throwable);
                SocialStreamClient socialStreamClient = (SocialStreamClient) owner;
                socialStreamClient.webSocket = null;
                socialStreamClient.isConnecting = false;
                // Authentication is also reset, so it must be redone on the next open.
                socialStreamClient.isAuthenticated = false;
                CoroutineLaunchers.launch(socialStreamClient.scope, null, null, new ErrorStatusJob(socialStreamClient, (Exception) throwable, null), 3);
                break;
        }
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        // After logging, every kind answers the peer with close code 1000, normal closure.
        switch (kind) {
            case 0:
                Log.d(((RealtimeSocket) owner).tag, "WebSocket closing: " + code + " - " + reason);
                break;
            case 1:
                Log.d("ChatWebSocket", "WebSocket closing: " + code + " - " + reason);
                break;
            default:
                Log.d("UnifiedSocialStream", "WebSocket closing: " + code + " - " + reason);
                break;
        }
        ((RealWebSocket) webSocket).close(1000, null);
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        String obj;
        switch (kind) {
            case 0:
                obj = ((RealtimeSocket) owner).tag;
                break;
            case 1:
                obj = "ChatWebSocket";
                break;
            default:
                obj = "UnifiedSocialStream";
                break;
        }
        // Only binary frames are decoded. Text frames are logged and discarded.
        Log.w(obj, "Unexpected text frame (expected binary): ".concat(text));
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        switch (kind) {
            case 0:
                RealtimeSocket realtimeSocket = (RealtimeSocket) owner;
                Log.d(realtimeSocket.tag, "WebSocket closed: " + code + " - " + reason);
                // Same reset as on failure. The close code is passed on to the state coroutine.
                realtimeSocket.socket = null;
                realtimeSocket.connecting = false;
                CoroutineLaunchers.launch(realtimeSocket.scope, null, null, new ConnectionStateCollector(realtimeSocket, code, null), 3);
                break;
            case 1:
                Log.d("ChatWebSocket", "WebSocket closed: " + code + " - " + reason);
                ChatWebSocketClient chatWebSocketClient = (ChatWebSocketClient) owner;
                chatWebSocketClient.webSocket = null;
                chatWebSocketClient.connecting = false;
                CoroutineLaunchers.launch(chatWebSocketClient.scope, null, null, new ClearTypingCoroutine(chatWebSocketClient, null), 3);
                break;
            default:
                Log.d("UnifiedSocialStream", "WebSocket closed: " + code + " - " + reason);
                SocialStreamClient socialStreamClient = (SocialStreamClient) owner;
                socialStreamClient.webSocket = null;
                socialStreamClient.isConnecting = false;
                socialStreamClient.isAuthenticated = false;
                CoroutineLaunchers.launch(socialStreamClient.scope, null, null, new ConnectedStatusJob(socialStreamClient, code, null), 3);
                break;
        }
    }

    /**
     * The owner must match kind, or the first callback throws ClassCastException on the cast.
     */
    public WebSocketListenerImpl(String str, int i9, Object obj) {
        super();
        this.kind = i9;
        this.owner = obj;
        this.tag = str;
    }

    /**
     * Always uses kind 2, the SocialStreamClient branch.
     */
    public WebSocketListenerImpl(String str, SocialStreamClient socialStreamClient) {
        super();
        this.kind = 2;
        this.tag = str;
        this.owner = socialStreamClient;
    }
}
