package dev.galrovo.mixins;

import dev.galrovo.core.Galrovo;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public abstract class MinecraftSetScreenMixin {

    /**
     * Cancelling at HEAD keeps the current screen when an enabled feature blocks the new one.
     */
    @Inject(method = "setScreen", at = @At("HEAD"), cancellable = true)
    private void galrovo$blockScreen(Screen screen, CallbackInfo ci) {
        if (screen != null && Galrovo.isScreenBlocked(screen.getClass())) {
            ci.cancel();
        }
    }
}
