package net.minecraft.network.chat;

/** Stand-in for Minecraft's PlayerChatMessage: the text of a chat message. */
public record PlayerChatMessage(String content) {
}
