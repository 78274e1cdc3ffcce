package app.session2;

/**
 * Session preference keys. The active account id is expected to name an entry in the accounts JSON
 * map; the remove and update paths rely on that.
 */
public abstract class SessionPrefKeys {
    /**
     * Serialized [Map<accountId, SessionRecord>] JSON.
     */
    public static final l2.e_2 ACCOUNTS_JSON_KEY = new l2.e_2("accounts_json");
    /**
     * accountId of the currently active (signed-in-as) record.
     */
    public static final l2.e_2 ACTIVE_ACCOUNT_ID_KEY = new l2.e_2("active_account_id");
    public static final l2.e_2 FCM_TOKEN_KEY = new l2.e_2("fcm_token");
    public static final l2.e_2 FCM_TOKEN_REGISTERED_KEY = new l2.e_2("fcm_token_registered");
    public static final l2.e_2 USER_ID_KEY = new l2.e_2("user_id");
    public static final l2.e_2 SESSION_TOKEN_KEY = new l2.e_2("session_token");
    public static final l2.e_2 IS_LOGGED_IN_KEY = new l2.e_2("is_logged_in");
    public static final l2.e_2 USERNAME_KEY = new l2.e_2("username");
    public static final l2.e_2 DISPLAY_NAME_KEY = new l2.e_2("display_name");
    public static final l2.e_2 AVATAR_URL_KEY = new l2.e_2("avatar_url");
}
