/*
 * Exposes the private list field of OptionsSubScreen through a generated getter, so other code can
 * reach a sub-screen's OptionsList.
 */
package dev.galrovo.mixins;

import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(OptionsSubScreen.class)
public interface OptionsSubScreenAccessor {

    @Accessor("list")
    OptionsList galrovo$getList();
}
