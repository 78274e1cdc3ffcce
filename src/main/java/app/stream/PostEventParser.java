/*
 * Turns one decoded JSON message from the realtime socket into a post event, or null.
 * handleMessage reads the "type" field and builds a PostDeletedEvent, PostEditedEvent,
 * PostReactionEvent or NewPostEvent from the top-level object or its "data" object. Any other
 * type, a payload that is not an object, or a missing required id gives null. An Exception thrown
 * while reading is swallowed and also gives null rather than reaching the caller.
 */
package app.stream;

import app.json.JsonUtils;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import org.brivivia.android.data.local.SessionStore;

public final class PostEventParser extends RealtimeSocket {
    /**
     * Passes the session store and both strings straight to RealtimeSocket; only handleMessage is
     * specific to this class.
     */
    public PostEventParser(SessionStore sessionStore, String str, String str2) {
        super(sessionStore, str, str2);
    }

    /**
     * Example: {"type":"post_deleted","postId":"p1"} passes the object check, matches the first
     * case and returns PostDeletedEvent("p1").
     */
    @Override
    public final Object handleMessage(JsonElement payload) {
        Object event = null;
        try {
            if (payload instanceof JsonObject) {
                String type = JsonUtils.getString("type", (JsonObject) payload);
                if (type != null) {
                    // Each case label is the hashCode of the string its equals check tests, and
                    // every case repeats that equals check. A different type string with the same
                    // hash therefore breaks out and leaves event null.
                    switch (type.hashCode()) {
                        case -1042559110:
                            {
                                if (!type.equals("post_deleted")) {
                                    break;
                                }
                                // postId is read from the top-level object here, while the other
                                // types read from "data". A missing postId leaves event null.
                                String postId = JsonUtils.getString("postId", (JsonObject) payload);
                                if (postId == null) {
                                    break;
                                }
                                event = new PostDeletedEvent(postId);
                                break;
                            }
                        case 271093928:
                            {
                                if (!type.equals("post_edited")) {
                                    break;
                                }
                                // data must be a JSON object; if the key is absent, or holds a
                                // primitive or an array, the event is dropped.
                                Object obj = ((JsonObject) payload).get("data");
                                JsonObject jsonObject;
                                if (obj instanceof JsonObject) {
                                    jsonObject = (JsonObject) obj;
                                } else {
                                    jsonObject = null;
                                }
                                if (jsonObject == null) {
                                    break;
                                }
                                // The edited post's id sits under data.id. A missing content
                                // becomes an empty string rather than dropping the event.
                                String postId = JsonUtils.getString("id", jsonObject);
                                if (postId == null) {
                                    break;
                                }
                                String content = JsonUtils.getString("content", jsonObject);
                                event = new PostEditedEvent(postId, content != null ? content : "");
                                break;
                            }
                        case 353183464:
                            {
                                if (!type.equals("post_reaction")) {
                                    break;
                                }
                                Object obj2 = ((JsonObject) payload).get("data");
                                JsonObject jsonObject3;
                                if (obj2 instanceof JsonObject) {
                                    jsonObject3 = (JsonObject) obj2;
                                } else {
                                    jsonObject3 = null;
                                }
                                if (jsonObject3 == null) {
                                    break;
                                }
                                String postId = JsonUtils.getString("postId", jsonObject3);
                                if (postId == null) {
                                    break;
                                }
                                // A missing reaction becomes an empty string; only postId is
                                // required for this event.
                                String reaction = JsonUtils.getString("reaction", jsonObject3);
                                if (reaction == null) {
                                    reaction = "";
                                }
                                Object countObj = jsonObject3.get("count");
                                JsonPrimitive countPrimitive;
                                if (countObj instanceof JsonPrimitive) {
                                    countPrimitive = (JsonPrimitive) countObj;
                                } else {
                                    countPrimitive = null;
                                }
                                String countText;
                                Integer count;
                                // count is parsed from the primitive's text, so both 5 and "5"
                                // give 5. Text such as "5.0", a value outside Int range, or a
                                // missing count all become 0.
                                if (countPrimitive != null && (countText = countPrimitive.getContent()) != null) {
                                    count = kotlin.text.StringsKt.toIntOrNull(countText);
                                } else {
                                    count = null;
                                }
                                int countValue = count != null ? count.intValue() : 0;
                                event = new PostReactionEvent(postId, reaction, countValue);
                                break;
                            }
                        case 1377217503:
                            if (type.equals("new_post")) {
                                Object obj6 = ((JsonObject) payload).get("data");
                                JsonObject jsonObject8 = obj6 instanceof JsonObject ? (JsonObject) obj6 : null;
                                if (jsonObject8 == null) {
                                    break;
                                }
                                // author may be a nested object; if it is not one, jsonObject9 is
                                // null and the fields below fall back to their defaults.
                                Object obj7 = jsonObject8.get("author");
                                JsonObject jsonObject9 = obj7 instanceof JsonObject ? (JsonObject) obj7 : null;
                                String g4 = JsonUtils.getString("id", jsonObject8);
                                if (g4 == null) {
                                    break;
                                }
                                String g5;
                                // Author id comes from author.id when that exists; otherwise it
                                // comes from data's own "author" field read through getString, and
                                // the post is dropped if both are missing.
                                if (jsonObject9 == null || (g5 = JsonUtils.getString("id", jsonObject9)) == null) {
                                    g5 = JsonUtils.getString("author", jsonObject8);
                                    if (g5 == null) {
                                        break;
                                    }
                                }
                                String g7;
                                // username defaults to "", while name and profilePicture stay null
                                // when author is not an object or lacks them.
                                if (jsonObject9 == null || (g7 = JsonUtils.getString("username", jsonObject9)) == null) {
                                    g7 = "";
                                }
                                String g8 = jsonObject9 != null ? JsonUtils.getString("name", jsonObject9) : null;
                                String g9 = jsonObject9 != null ? JsonUtils.getString("profilePicture", jsonObject9) : null;
                                String g10 = JsonUtils.getString("content", jsonObject8);
                                if (g10 == null) {
                                    g10 = "";
                                }
                                // Example: data {"id":"n1","author":"u7"}, with getString yielding
                                // "u7", gives NewPostEvent("n1","u7","",null,null,"","").
                                String g11 = JsonUtils.getString("created", jsonObject8);
                                event = new NewPostEvent(g4, g5, g7, g8, g9, g10, g11 != null ? g11 : "");
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (Exception unused) {
        }
        // event is still null here if any check failed or an exception was caught, because each
        // case assigns it only as its final step.
        return event;
    }
}
