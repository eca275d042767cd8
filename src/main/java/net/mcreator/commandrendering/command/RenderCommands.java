/*
 * On the Forge event that supplies the command dispatcher, this registers seven commands: addtext,
 * addrect, additem, addentity, delete, modify and store. Each is a single chain of required
 * arguments that ends in one executes handler. Brigadier runs a handler only when the input ends
 * at the node that carries it, so every argument of a chain must be given, in order. The class
 * itself, not an instance, is put on the event bus by the mod's constructor, which is why the
 * handler is static.
 */
package net.mcreator.commandrendering.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.commandrendering.procedures.AddentityProcedure;
import net.mcreator.commandrendering.procedures.AdditemProcedure;
import net.mcreator.commandrendering.procedures.AddrectProcedure;
import net.mcreator.commandrendering.procedures.AddtextProcedure;
import net.mcreator.commandrendering.procedures.DeleteProcedure;
import net.mcreator.commandrendering.procedures.ModifyProcedure;
import net.mcreator.commandrendering.procedures.StoreProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RenderCommands {
	// Each command runs its procedure with the context and the entity that typed it.
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// Every numeric argument is a double, including id and the colour channels, so both 255
		// and 0.5 parse. text is a quotable string, so a phrase with spaces needs double quotes,
		// as in addtext 1 "Hello world" 10 20 0 45 1 255 255 255 1.
		event.getDispatcher().register(Commands.m_82127_("addtext")
				.then(Commands.m_82129_("id", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("text", StringArgumentType.string()).then(Commands.m_82129_("x", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("y", DoubleArgumentType.doubleArg())
						.then(Commands.m_82129_("depth", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("angle", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("scale", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("r", DoubleArgumentType.doubleArg())
								.then(Commands.m_82129_("g", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("b", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("a", DoubleArgumentType.doubleArg()).executes(arguments -> {
									AddtextProcedure.execute(arguments, arguments.getSource().m_81373_());
									// The handler returns 0 as the command's result on every run,
									// whatever the procedure did.
									return 0;
								})))))))))))));
		event.getDispatcher().register(Commands.m_82127_("addrect")
				.then(Commands.m_82129_("id", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("x1", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("y1", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("x2", DoubleArgumentType.doubleArg())
						.then(Commands.m_82129_("y2", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("depth", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("r", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("g", DoubleArgumentType.doubleArg())
								.then(Commands.m_82129_("b", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("a", DoubleArgumentType.doubleArg()).executes(arguments -> {
									AddrectProcedure.execute(arguments, arguments.getSource().m_81373_());
									return 0;
								}))))))))))));
		// The item argument is built from the build context that this event carries, so it can
		// only be made while the event is handled. An unknown item id fails while parsing, before
		// the procedure runs.
		event.getDispatcher().register(Commands.m_82127_("additem")
				.then(Commands.m_82129_("id", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("item", ItemArgument.m_235279_(event.getBuildContext())).then(Commands.m_82129_("x", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("y", DoubleArgumentType.doubleArg())
						.then(Commands.m_82129_("depth", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("yaw", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("pitch", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("roll", DoubleArgumentType.doubleArg())
								.then(Commands.m_82129_("scale", DoubleArgumentType.doubleArg()).executes(arguments -> {
									AdditemProcedure.execute(arguments, arguments.getSource().m_81373_());
									return 0;
								})))))))))));
		// The entity argument takes a selector, such as @s for the entity that typed the command.
		event.getDispatcher().register(Commands.m_82127_("addentity")
				.then(Commands.m_82129_("id", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("entity", EntityArgument.m_91449_()).then(Commands.m_82129_("x", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("y", DoubleArgumentType.doubleArg())
						.then(Commands.m_82129_("depth", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("yaw", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("pitch", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("roll", DoubleArgumentType.doubleArg())
								.then(Commands.m_82129_("scale", DoubleArgumentType.doubleArg()).executes(arguments -> {
									AddentityProcedure.execute(arguments, arguments.getSource().m_81373_());
									return 0;
								})))))))))));
		// The id is parsed as a double, so delete 1 and delete 1.0 name the same id.
		event.getDispatcher().register(Commands.m_82127_("delete").then(Commands.m_82129_("id", DoubleArgumentType.doubleArg()).executes(arguments -> {
			DeleteProcedure.execute(arguments, arguments.getSource().m_81373_());
			return 0;
		})));
		// value is greedy and takes the rest of the line, spaces included, so it must stay the
		// last argument: modify 1 label two words sets label to "two words". entry is a single
		// unquoted word.
		event.getDispatcher().register(Commands.m_82127_("modify").then(Commands.m_82129_("id", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("entry", StringArgumentType.word()).then(Commands.m_82129_("value", StringArgumentType.greedyString()).executes(arguments -> {
			ModifyProcedure.execute(arguments, arguments.getSource().m_81373_());
			return 0;
		})))));
		// The three trailing arguments are single words, so an objective name containing a space
		// cannot be given. The tests pass String or Number as type.
		event.getDispatcher().register(Commands.m_82127_("store").then(Commands.m_82129_("id", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("entry", StringArgumentType.word())
				.then(Commands.m_82129_("scoreboard_name", StringArgumentType.word()).then(Commands.m_82129_("type", StringArgumentType.word()).executes(arguments -> {
					StoreProcedure.execute(arguments, arguments.getSource().m_81373_());
					return 0;
				}))))));
	}
}
