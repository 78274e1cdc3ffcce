/*
 * Adapts OkHttp WebSocket callbacks to one of three owners chosen by kind: 0 for RealtimeSocket, 1
 * for ChatWebSocketClient, and any other value for SocialStreamClient. The owner is stored as
 * Object and cast on every callback, so kind and owner must agree or a ClassCastException follows.
 * Binary frames are handed to a coroutine in the owner's scope, and text frames are only logged.
 * On open the listener sends an auth frame built from tag. On failure or close it clears the
 * owner's socket and flags, then launches a coroutine in the owner's scope to report the change.
 */
package app.stream;

import android.util.Log;

import app.msgpack.MsgPackKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import okio.ByteString;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class WebSocketListenerImpl extends WebSocketListener {
    /**
     * Set once in the constructor; 0 and 1 pick their own branches, and every other value takes
     * the default SocialStreamClient branch.
     */
    public final int kind;
    /**
     * Not checked at construction; each callback casts it to the type that kind selects.
     */
    public final Object owner;
    /**
     * Sent as the bearer credential in the auth frame on open. Logging for kind 0 uses the owner's
     * own tag, not this one.
     */
    public final String tag;

    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        switch (kind) {
            case 0:
                RealtimeSocket realtimeSocket = (RealtimeSocket) owner;
                BuildersKt.launch(realtimeSocket.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MsgpackFrameDecoder(bytes, realtimeSocket));
                break;
            case 1:
                ChatWebSocketClient chatWebSocketClient = (ChatWebSocketClient) owner;
                BuildersKt.launch(chatWebSocketClient.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DecodeFrameCoroutine(bytes, chatWebSocketClient));
                break;
            default:
                SocialStreamClient socialStreamClient = (SocialStreamClient) owner;
                BuildersKt.launch(socialStreamClient.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageFrameDecoder(bytes, socialStreamClient));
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
                // Clears connecting and the retry count, then sends auth as a binary frame with tag
                // as the bearer credential.
                realtimeSocket.connecting = false;
                realtimeSocket.reconnectAttempts = 0;
                webSocket.send(ByteString.of(MsgPackKt.encodeToBytes(MapsKt.mapOf(new Pair[]{new Pair("auth", "Bearer ".concat(tag)), new Pair("request", MapsKt.emptyMap())})), 0, -1234567890));
                BuildersKt.launch(realtimeSocket.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnlineStateCollector(realtimeSocket));
                break;
            case 1:
                Log.d("ChatWebSocket", "WebSocket connected, sending auth");
                ChatWebSocketClient chatWebSocketClient = (ChatWebSocketClient) owner;
                // Same reset as kind 0: clears isConnecting and the retry count before auth is
                // sent.
                chatWebSocketClient.isConnecting = false;
                chatWebSocketClient.reconnectAttempts = 0;
                webSocket.send(ByteString.of(MsgPackKt.encodeToBytes(MapsKt.mapOf(new Pair[]{new Pair("auth", "Bearer ".concat(tag)), new Pair("request", MapsKt.emptyMap())})), 0, -1234567890));
                BuildersKt.launch(chatWebSocketClient.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetTypingCoroutine(chatWebSocketClient));
                break;
            // The social stream branch leaves its connection flags untouched on open. It sends a
            // ping action inside the auth request instead of an empty request.
            default:
                Log.d("UnifiedSocialStream", "WebSocket connected, sending auth");
                webSocket.send(ByteString.of(MsgPackKt.encodeToBytes(MapsKt.mapOf(new Pair[]{new Pair("auth", "Bearer ".concat(tag)), new Pair("request", MapsKt.mapOf(new Pair("action", "ping")))})), 0, -1234567890));
                break;
        }
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable throwable, Response response) {
        switch (kind) {
            case 0:
                RealtimeSocket realtimeSocket = (RealtimeSocket) owner;
                Log.e(realtimeSocket.tag, "WebSocket failure: " + throwable.getMessage(), throwable);
                // Drops the failed socket and clears connecting before launching the error
                // coroutine, so the owner's fields are already reset when that coroutine runs.
                realtimeSocket.socket = null;
                realtimeSocket.connecting = false;
                BuildersKt.launch(realtimeSocket.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorStateCollector(realtimeSocket, (Exception) throwable));
                break;
            case 1:
                Log.e("ChatWebSocket", "WebSocket failure: " + throwable.getMessage(), throwable);
                ChatWebSocketClient chatWebSocketClient = (ChatWebSocketClient) owner;
                chatWebSocketClient.webSocket = null;
                chatWebSocketClient.isConnecting = false;
                BuildersKt.launch(chatWebSocketClient.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearTypingWithErrorCoroutine(chatWebSocketClient, (Exception) throwable));
                break;
            default:
                Log.e("UnifiedSocialStream", "WebSocket failure: " + throwable.getMessage(), throwable);
                SocialStreamClient socialStreamClient = (SocialStreamClient) owner;
                socialStreamClient.webSocket = null;
                socialStreamClient.isConnecting = false;
                // Of the three branches, only the social stream client has an isAuthenticated
                // flag, so only it clears one here.
                socialStreamClient.isAuthenticated = false;
                BuildersKt.launch(socialStreamClient.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorStatusJob(socialStreamClient, (Exception) throwable));
                break;
        }
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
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
        // Every branch answers the peer's close with 1000, the normal-closure code. This completes
        // the close handshake, after which OkHttp reports onClosed.
        webSocket.close(1000, null);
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
        // Frames are expected to be binary, so a text frame is logged at warning level and
        // otherwise dropped.
        Log.w(obj, "Unexpected text frame (expected binary): ".concat(text));
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        switch (kind) {
            case 0:
                RealtimeSocket realtimeSocket = (RealtimeSocket) owner;
                Log.d(realtimeSocket.tag, "WebSocket closed: " + code + " - " + reason);
                realtimeSocket.socket = null;
                realtimeSocket.connecting = false;
                // The close code is passed on to the coroutine along with the owner, after socket
                // and connecting are reset.
                BuildersKt.launch(realtimeSocket.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionStateCollector(realtimeSocket, code));
                break;
            case 1:
                Log.d("ChatWebSocket", "WebSocket closed: " + code + " - " + reason);
                ChatWebSocketClient chatWebSocketClient = (ChatWebSocketClient) owner;
                chatWebSocketClient.webSocket = null;
                chatWebSocketClient.isConnecting = false;
                BuildersKt.launch(chatWebSocketClient.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearTypingCoroutine(chatWebSocketClient));
                break;
            default:
                Log.d("UnifiedSocialStream", "WebSocket closed: " + code + " - " + reason);
                SocialStreamClient socialStreamClient = (SocialStreamClient) owner;
                // Resets the same three fields as onFailure, so both ways a connection ends leave
                // the client without a socket and unauthenticated.
                socialStreamClient.webSocket = null;
                socialStreamClient.isConnecting = false;
                socialStreamClient.isAuthenticated = false;
                BuildersKt.launch(socialStreamClient.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectedStatusJob(socialStreamClient, code));
                break;
        }
    }

    /**
     * i9 becomes kind and obj the owner, with no check that they match.
     */
    public WebSocketListenerImpl(String str, int i9, Object obj) {
        super();
        this.kind = i9;
        this.owner = obj;
        this.tag = str;
    }

    /**
     * Shortcut for the social stream branch: it fixes kind at 2, which every callback routes to
     * its default case.
     */
    public WebSocketListenerImpl(String str, SocialStreamClient socialStreamClient) {
        super();
        this.kind = 2;
        this.tag = str;
        this.owner = socialStreamClient;
    }
}
