// Stand-in for the game (Minecraft 1.20.1): only the members that the mod and the stand-in server call.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemInput {
	private final Item item;

	public ItemInput(Item item) {
		this.item = item;
	}

	public ItemStack m_120980_(int count, boolean allowOversizedStacks) throws CommandSyntaxException {
		return new ItemStack(item, count);
	}
}
