package net.minecraft.client.multiplayer.chat;

import net.minecraft.client.GuiMessageTag;
import net.minecraft.network.chat.PlayerChatMessage;

/** Stand-in for Minecraft's ChatTrustLevel: how far a chat message can be trusted. */
public enum ChatTrustLevel {
    SECURE,
    NOT_SECURE;

    /** The tag shown beside the message; a secure message gets none. */
    public GuiMessageTag createTag(PlayerChatMessage message) {
        return this == SECURE ? null : GuiMessageTag.chatNotSecure();
    }
}
