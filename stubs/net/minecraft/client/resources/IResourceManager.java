package net.minecraft.client.resources;

// Stands in for Minecraft's IResourceManager.
public interface IResourceManager {
}
