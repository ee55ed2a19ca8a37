package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's player inventory screen. */
public class InventoryScreen extends AbstractRecipeBookScreen {
    public InventoryScreen() {
        super(Component.translatable("container.inventory"));
    }
}
