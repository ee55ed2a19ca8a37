package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's AbstractRecipeBookScreen: a container screen with the recipe-book button. */
public abstract class AbstractRecipeBookScreen extends Screen {
    protected AbstractRecipeBookScreen(Component title) {
        super(title);
    }

    @Override
    protected void init() {
        initButton();
    }

    protected void initButton() {
        // Does nothing on press; vanilla's toggles the recipe book.
        addButton("gui.recipebook.toggleRecipes", width / 2 - 84, height / 2 - 22, 20, b -> {});
    }
}
