// Stand-in for the game's dedicated server console, not the game: it sets the game directory to
// run/, constructs the mod class named on its command line as the loader would, makes a server
// level with one player, Dev, posts RegisterCommandsEvent, then runs each line of standard input
// (a leading / allowed) as a command of that player. Beside the mod's commands it offers only
// "scoreboard objectives add <name> dummy" and "scoreboard players set <player> <objective> <score>".
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.Objective;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.loading.FMLPaths;

public class Main {
	public static void main(String[] args) throws Exception {
		Path gameDir = Path.of("run").toAbsolutePath();
		Files.createDirectories(gameDir);
		FMLPaths.GAMEDIR.set(gameDir);
		Class.forName(args[0]).getConstructor().newInstance();
		ServerLevel level = new ServerLevel();
		Player player = new Player(level, "Dev");
		CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
		dispatcher.register(Commands.m_82127_("scoreboard")
				.then(Commands.m_82127_("objectives").then(Commands.m_82127_("add").then(Commands.m_82129_("objective", StringArgumentType.word()).then(Commands.m_82127_("dummy").executes(context -> {
					String name = StringArgumentType.getString(context, "objective");
					level.m_6188_().addObjective(name);
					player.m_5661_(Component.m_237113_("Created new objective [" + name + "]"), false);
					return 1;
				})))))
				.then(Commands.m_82127_("players").then(Commands.m_82127_("set").then(Commands.m_82129_("player", EntityArgument.m_91449_()).then(Commands.m_82129_("objective", StringArgumentType.word()).then(Commands.m_82129_("score", StringArgumentType.word()).executes(context -> {
					Player holder = (Player) EntityArgument.m_91452_(context, "player");
					String name = StringArgumentType.getString(context, "objective");
					Objective objective = level.m_6188_().m_83477_(name);
					if (objective == null)
						throw new CommandSyntaxException("Unknown scoreboard objective '" + name + "'");
					String score = StringArgumentType.getString(context, "score");
					try {
						level.m_6188_().m_83471_(holder.m_6302_(), objective).setScore(Integer.parseInt(score));
					} catch (NumberFormatException e) {
						throw new CommandSyntaxException("Invalid integer '" + score + "'");
					}
					player.m_5661_(Component.m_237113_("Set [" + name + "] for " + holder.m_6302_() + " to " + score), false);
					return 1;
				})))))));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher, new CommandBuildContext() {
		}));
		System.out.println("Game directory " + gameDir + "; type commands as Dev, end with Ctrl-D");
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;) {
			line = line.strip();
			if (line.startsWith("/"))
				line = line.substring(1);
			if (line.isEmpty())
				continue;
			try {
				dispatcher.execute(line, player.m_20203_());
			} catch (CommandSyntaxException e) {
				System.out.println(e.getMessage());
			}
		}
	}
}
