/*
 * Filters options out of the options list as they are added, dropping any OptionInstance that
 * Galrovo.isOptionRemoved reports. The varargs addSmall has its array rewritten, addBig is
 * cancelled for a removed option, and the paired addSmall is cancelled and re-adds its second
 * widget alone.
 */
package dev.galrovo.mixins;

import dev.galrovo.core.Galrovo;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.OptionInstance;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.OptionsList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(OptionsList.class)
public abstract class OptionsListFilterMixin {

    @ModifyVariable(
            method = "addSmall([Lnet/minecraft/client/OptionInstance;)V",
            at = @At("HEAD"),
            argsOnly = true,
            ordinal = 0)
    private OptionInstance<?>[] galrovo$filterSmallOptions(OptionInstance<?>[] options) {
        // Null or empty arrays pass through unchanged.
        if (options == null || options.length == 0) {
            return options;
        }

        List<OptionInstance<?>> kept = new ArrayList<>(options.length);
        for (OptionInstance<?> option : options) {
            if (!Galrovo.isOptionRemoved(option)) {
                kept.add(option);
            }
        }
        // Returning the original array when nothing was dropped avoids a copy. For example, five
        // options with one removed yield a new four-element array.
        if (kept.size() == options.length) {
            return options;
        }
        return kept.toArray(OptionInstance[]::new);
    }

    @Inject(
            method = "addBig(Lnet/minecraft/client/OptionInstance;)V",
            at = @At("HEAD"),
            cancellable = true)
    private void galrovo$filterBigOption(OptionInstance<?> option, CallbackInfo ci) {
        if (Galrovo.isOptionRemoved(option)) {
            ci.cancel();
        }
    }

    /**
     * require = 0 lets the mixin apply without error when this three-argument overload is absent
     * from the target.
     */
    @Inject(
            method = "addSmall(Lnet/minecraft/client/gui/components/AbstractWidget;"
                    + "Lnet/minecraft/client/OptionInstance;Lnet/minecraft/client/gui/components/AbstractWidget;)V",
            at = @At("HEAD"),
            cancellable = true,
            require = 0)
    private void galrovo$filterSmallWidgetPair(AbstractWidget firstOption, OptionInstance<?> firstOptionInstance,
            AbstractWidget secondOption, CallbackInfo ci) {
        if (!Galrovo.isOptionRemoved(firstOptionInstance)) {
            return;
        }
        ci.cancel();
        // Only the first option is checked. The second widget is re-added by itself through the
        // two-argument addSmall, with null as its partner, so it is not lost with the cancelled
        // pair.
        if (secondOption != null) {
            ((OptionsList) (Object) this).addSmall(secondOption, null);
        }
    }
}
