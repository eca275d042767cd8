// Stand-in for the game (Minecraft 1.20.1): only the members that the mod and the stand-in server call.
package net.minecraft.resources;

public class ResourceLocation {
	private final String id;

	// An id without a namespace is in the minecraft namespace.
	public ResourceLocation(String id) {
		this.id = id.contains(":") ? id : "minecraft:" + id;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation location && location.id.equals(id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return id;
	}
}
