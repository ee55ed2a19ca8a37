/*
 * Forces every tutorial step change to the NONE step while the tutorial feature is enabled.
 */
package dev.galrovo.mixins;

import dev.galrovo.core.Galrovo;

import net.minecraft.client.tutorial.Tutorial;
import net.minecraft.client.tutorial.TutorialSteps;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(Tutorial.class)
public abstract class TutorialMixin {

    /**
     * Rewrites the step argument before setStep uses it; with the feature off, the requested step
     * passes through untouched.
     */
    @ModifyVariable(method = "setStep", at = @At("HEAD"), argsOnly = true, ordinal = 0)
    private TutorialSteps galrovo$forceNoTutorial(TutorialSteps step) {
        if (Galrovo.isFeatureEnabled("tutorial")) {
            return TutorialSteps.NONE;
        }
        return step;
    }
}
