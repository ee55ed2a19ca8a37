/*
 * Keeps recipe book screens from adding their recipe book button while the recipe_book feature is
 * enabled.
 */
package dev.galrovo.mixins;

import dev.galrovo.core.Galrovo;

import net.minecraft.client.gui.screens.inventory.AbstractRecipeBookScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractRecipeBookScreen.class)
public abstract class RecipeBookButtonMixin {

    @Inject(method = "initButton", at = @At("HEAD"), cancellable = true)
    private void galrovo$removeRecipeBookButton(CallbackInfo ci) {
        // Cancelling at HEAD skips initButton entirely, so the button is never created rather than
        // being hidden later.
        if (Galrovo.isFeatureEnabled("recipe_book")) {
            ci.cancel();
        }
    }
}
