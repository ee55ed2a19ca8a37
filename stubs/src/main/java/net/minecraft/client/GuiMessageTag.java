package net.minecraft.client;

import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's GuiMessageTag: the trust indicator shown beside a chat message. */
public record GuiMessageTag(Component text) {
    public static GuiMessageTag chatNotSecure() {
        return new GuiMessageTag(Component.translatable("chat.tag.not_secure"));
    }
}
