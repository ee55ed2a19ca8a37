/*
 * Resets the debug crash key timer at the start of every keyboard tick while the debug_tools
 * feature is enabled.
 */
package dev.galrovo.mixins;

import dev.galrovo.core.Galrovo;

import net.minecraft.client.KeyboardHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(KeyboardHandler.class)
public abstract class KeyboardHandlerCrashMixin {

    @Shadow
    private long debugCrashKeyTime;

    @Inject(method = "tick", at = @At("HEAD"))
    private void galrovo$cancelDebugCrash(CallbackInfo ci) {
        // Only a positive stored time is overwritten, and the -1 is written before the original
        // tick body reads the field.
        if (debugCrashKeyTime > 0 && Galrovo.isFeatureEnabled("debug_tools")) {
            debugCrashKeyTime = -1;
        }
    }
}
