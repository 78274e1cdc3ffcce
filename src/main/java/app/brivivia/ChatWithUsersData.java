/*
 * Holds one ChatData and a LinkedHashMap of users, with equals, hashCode and toString all built
 * from both final fields.
 */
package app.brivivia;

import java.util.LinkedHashMap;

public final class ChatWithUsersData {
    public final ChatData chat;
    public final LinkedHashMap users;

    public ChatWithUsersData(ChatData chatData, LinkedHashMap linkedHashMap) {
        this.chat = chatData;
        this.users = linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatWithUsersData)) {
            return false;
        }
        ChatWithUsersData chatWithUsersData = (ChatWithUsersData) obj;
        // Map equality ignores insertion order, so two maps with the same entries match; a null
        // chat throws a NullPointerException here.
        return this.chat.equals(chatWithUsersData.chat) && this.users.equals(chatWithUsersData.users);
    }

    @Override
    public final int hashCode() {
        // Example: a chat hash of 3 and a users hash of 10 give 10 + 93 = 103, and int overflow
        // wraps.
        return this.users.hashCode() + (this.chat.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ChatWithUsersData(chat=" + this.chat + ", users=" + this.users + ")";
    }
}
