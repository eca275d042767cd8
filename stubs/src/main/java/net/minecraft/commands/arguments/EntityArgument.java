// Stand-in for the game (Minecraft 1.20.1): only the members that the mod and the stand-in server call.
// A selector is @s, the source's entity, or the name of a player in the source's level.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91449_() {
		return new EntityArgument();
	}

	public static Entity m_91452_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String selector = context.getArgument(name, String.class);
		CommandSourceStack source = context.getSource();
		if (selector.equals("@s") && source.m_81373_() != null)
			return source.m_81373_();
		for (Player player : source.m_81372_().players)
			if (player.m_6302_().equals(selector))
				return player;
		throw new CommandSyntaxException("No entity was found");
	}

	@Override
	public String parse(StringReader reader) throws CommandSyntaxException {
		String selector = reader.getRemaining().split(" ", 2)[0];
		reader.setCursor(reader.getCursor() + selector.length());
		return selector;
	}
}
