package net.minecraft.client;

// Stands in for Minecraft's game class, here only a parameter type.
public class Minecraft {
}
