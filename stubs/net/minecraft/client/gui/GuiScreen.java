package net.minecraft.client.gui;

// Stands in for Minecraft's GuiScreen.
public class GuiScreen {
}
