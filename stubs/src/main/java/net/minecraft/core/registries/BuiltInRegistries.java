// Stand-in for the game (Minecraft 1.20.1): only the members that the mod and the stand-in server call.
// The item registry holds a handful of vanilla items.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
	public static final Registry<Item> f_257033_ = new Registry<>();

	static {
		for (String name : new String[] {"stone", "dirt", "oak_planks", "stick", "apple", "diamond", "diamond_sword"})
			f_257033_.register(new ResourceLocation(name), new Item());
	}
}
