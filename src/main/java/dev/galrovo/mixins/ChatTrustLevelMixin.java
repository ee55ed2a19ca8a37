/*
 * Clears the trust indicator that ChatTrustLevel.createTag builds for a player chat message
 * whenever the chat_indicators feature is enabled.
 */
package dev.galrovo.mixins;

import dev.galrovo.core.Galrovo;

import net.minecraft.client.GuiMessageTag;
import net.minecraft.client.multiplayer.chat.ChatTrustLevel;
import net.minecraft.network.chat.PlayerChatMessage;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ChatTrustLevel.class)
public abstract class ChatTrustLevelMixin {

    @Inject(method = "createTag", at = @At("HEAD"), cancellable = true)
    private void galrovo$removeTrustIndicator(PlayerChatMessage message, CallbackInfoReturnable<GuiMessageTag> cir) {
        // Setting a return value on this cancellable HEAD injection returns null at once, so the
        // original tag-building code is skipped.
        if (Galrovo.isFeatureEnabled("chat_indicators")) {
            cir.setReturnValue(null);
        }
    }
}
