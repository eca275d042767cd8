// Stand-in for the game (Minecraft 1.20.1): only the members that the mod and the stand-in server call.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemArgument implements ArgumentType<ItemInput> {
	public static ItemArgument m_235279_(CommandBuildContext context) {
		// Ignores the build context, which the game uses for its item lookup; an {nbt} suffix is
		// also never read here.
		return new ItemArgument();
	}

	public static ItemInput m_120963_(CommandContext<?> context, String name) {
		return context.getArgument(name, ItemInput.class);
	}

	@Override
	public ItemInput parse(StringReader reader) throws CommandSyntaxException {
		String id = reader.getRemaining().split(" ", 2)[0];
		Item item = BuiltInRegistries.f_257033_.get(new ResourceLocation(id));
		if (item == null)
			throw new CommandSyntaxException("Unknown item '" + id + "'");
		reader.setCursor(reader.getCursor() + id.length());
		return new ItemInput(item);
	}
}
