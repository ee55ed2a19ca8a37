package net.minecraft.client.tutorial;

/** Stand-in for Minecraft's TutorialSteps. */
public enum TutorialSteps {
    MOVEMENT, FIND_TREE, PUNCH_TREE, OPEN_INVENTORY, CRAFT_PLANKS, NONE
}
