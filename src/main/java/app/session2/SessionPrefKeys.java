/*
 * Shared Preferences.Key constants that the session edits use to read and write the preferences
 * store; each key pairs a stored name with a value type, String or Boolean.
 */
package app.session2;

import androidx.datastore.preferences.core.Preferences;

public abstract class SessionPrefKeys {
    /**
     * Serialized [Map<accountId, SessionRecord>] JSON.
     */
    public static final Preferences.Key<String> ACCOUNTS_JSON_KEY = new Preferences.Key<>("accounts_json");
    /**
     * accountId of the currently active (signed-in-as) record.
     */
    public static final Preferences.Key<String> ACTIVE_ACCOUNT_ID_KEY = new Preferences.Key<>("active_account_id");
    /**
     * Written by SaveFcmTokenSuspend; the name string is what gets stored, so renaming it leaves
     * earlier saved values under the old name.
     */
    public static final Preferences.Key<String> FCM_TOKEN_KEY = new Preferences.Key<>("fcm_token");
    /**
     * Boolean key that SaveRegisteredFlagSuspend writes with either value.
     */
    public static final Preferences.Key<Boolean> FCM_TOKEN_REGISTERED_KEY = new Preferences.Key<>("fcm_token_registered");
    public static final Preferences.Key<String> USER_ID_KEY = new Preferences.Key<>("user_id");
    public static final Preferences.Key<String> SESSION_TOKEN_KEY = new Preferences.Key<>("session_token");
    public static final Preferences.Key<Boolean> IS_LOGGED_IN_KEY = new Preferences.Key<>("is_logged_in");
    public static final Preferences.Key<String> USERNAME_KEY = new Preferences.Key<>("username");
    public static final Preferences.Key<String> DISPLAY_NAME_KEY = new Preferences.Key<>("display_name");
    public static final Preferences.Key<String> AVATAR_URL_KEY = new Preferences.Key<>("avatar_url");
}
