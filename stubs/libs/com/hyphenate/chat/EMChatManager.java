// Stand-in for Easemob com.hyphenate.chat.EMChatManager: sendMessage appends to the counterpart's conversation (in memory).
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new HashMap<>();

    public void sendMessage(EMMessage message) {
        getConversation(message.getTo()).add(message);
    }

    /** The conversation with the user, created empty when there is none yet. */
    public EMConversation getConversation(String username) {
        EMConversation conversation = conversations.get(username);
        if (conversation == null) {
            conversation = new EMConversation(username);
            conversations.put(username, conversation);
        }
        return conversation;
    }
}
