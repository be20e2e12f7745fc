// Stand-in for Easemob (环信) IM SDK com.hyphenate.chat.EMClient: only the chat manager the app's chat screen uses.
// No network: messages stay in memory on this device.
package com.hyphenate.chat;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();

    /**
     * Unlike Easemob's client, no init or login is needed here.
     */
    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
