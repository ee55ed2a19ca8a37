/*
 * Replaces the death screen's score text with an empty component when the death_score feature is
 * enabled.
 */
package dev.galrovo.mixins;

import dev.galrovo.core.Galrovo;

import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DeathScreen.class)
public abstract class DeathScreenScoreMixin {

    @Shadow
    @Final
    @Mutable
    private Component deathScore;

    /**
     * TAIL runs after the constructor has set deathScore, so the empty component replaces that
     * value rather than being overwritten by it.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void galrovo$blankScore(CallbackInfo ci) {
        if (Galrovo.isFeatureEnabled("death_score")) {
            deathScore = Component.empty();
        }
    }
}
