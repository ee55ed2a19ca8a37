package net.minecraft.client.tutorial;

/** Stand-in for Minecraft's Tutorial: the tutorial step in force. */
public class Tutorial {
    private TutorialSteps step = TutorialSteps.MOVEMENT;

    public void setStep(TutorialSteps step) {
        this.step = step;
    }

    public TutorialSteps getStep() { return step; }
}
