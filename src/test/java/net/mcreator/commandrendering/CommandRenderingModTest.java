/*
 * Drives the mod end to end against the stub game. Once per class, it points the game directory at
 * a JUnit temporary folder, constructs the mod so that render.json exists, and posts
 * RegisterCommandsEvent so the commands land in one shared dispatcher. Before each test the file
 * is reset to the empty list. Commands then run as the player Dev, and results are checked by
 * reparsing render.json and reading the player's chat. The dispatcher and the file path are static
 * and shared, while each test instance gets its own level and player.
 */
package net.mcreator.commandrendering;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandRenderingModTest {
	/**
	 * This is the exact text Gson's pretty printer writes for the empty list, with a two-space
	 * indent. Tests compare the file to it character for character.
	 */
	static final String EMPTY = "{\n  \"render_objects\": []\n}";
	static final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	@TempDir
	static Path gameDir;
	static Path renderFile;
	ServerLevel level = new ServerLevel();
	Player player = new Player(level, "Dev");

	@BeforeAll
	static void startGame() {
		// This must be set before the mod is constructed, because the constructor reads GAMEDIR to
		// find render.json.
		FMLPaths.GAMEDIR.set(gameDir);
		renderFile = gameDir.resolve("render.json");
		new CommandRenderingMod();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher, new CommandBuildContext() {
		}));
	}

	@BeforeEach
	void emptyList() throws Exception {
		// Resetting the file before each test makes every test's first added entry sit at index 0.
		Files.writeString(renderFile, EMPTY);
	}

	/**
	 * A command that throws stops the loop, so any later commands in the same call never run.
	 */
	void run(String... commands) throws CommandSyntaxException {
		for (String command : commands)
			dispatcher.execute(command, player.m_20203_());
	}

	/**
	 * The file is reread on each call, so it always shows the latest write. An index past the end
	 * throws IndexOutOfBoundsException.
	 */
	JsonObject entry(int index) throws Exception {
		JsonArray objects = JsonParser.parseString(Files.readString(renderFile)).getAsJsonObject().getAsJsonArray("render_objects");
		return objects.get(index).getAsJsonObject();
	}

	@Test
	void startWritesAnEmptyListWhenRenderJsonIsMissingOrBroken() throws Exception {
		Files.delete(renderFile);
		new CommandRenderingMod();
		assertEquals(EMPTY, Files.readString(renderFile));
		// This text is an unterminated JSON array, so parsing fails and the constructor rewrites
		// the file as the empty list.
		Files.writeString(renderFile, "[1, 2");
		new CommandRenderingMod();
		assertEquals(EMPTY, Files.readString(renderFile));
		// A valid object is read successfully, so it is left exactly as written and not
		// reformatted.
		Files.writeString(renderFile, "{\"render_objects\": [{\"id\": 1}]}");
		new CommandRenderingMod();
		assertEquals("{\"render_objects\": [{\"id\": 1}]}", Files.readString(renderFile));
	}

	@Test
	void addtext() throws Exception {
		run("addtext 1 \"Hello world\" 10 20 0 45 1 255 255 255 1");
		assertEquals("Hello world", entry(0).get("text").getAsString());
		assertEquals(45.0, entry(0).get("angle").getAsDouble());
		assertEquals(List.of("Text added"), player.chat);
	}

	@Test
	void addrect() throws Exception {
		run("addrect 2 0 0 50 40 0 255 0 0 0.5");
		assertEquals("rectangle", entry(0).get("type").getAsString());
		assertEquals(40.0, entry(0).get("y2").getAsDouble());
		assertEquals(List.of("Rectangle added"), player.chat);
	}

	@Test
	void additem() throws Exception {
		run("additem 3 diamond 5 5 0 0 45 0 1");
		assertEquals("minecraft:diamond", entry(0).get("item").getAsString());
		assertEquals(List.of("Added item to render list: minecraft:diamond"), player.chat);
	}

	@Test
	void addentity() throws Exception {
		run("addentity 4 @s 0 0 0 0 0 0 2");
		assertEquals(player.m_19879_(), entry(0).get("entity").getAsInt());
		assertEquals(List.of("Added entity to render list"), player.chat);
	}

	@Test
	void deleteDropsEveryEntryWithTheId() throws Exception {
		// Ids 1, 2 and 1 are added, so delete 1 removes two entries and leaves only id 2. The
		// fourth chat message, index 3, reports the count.
		run("addrect 1 0 0 5 5 0 1 1 1 1", "addrect 2 0 0 5 5 0 1 1 1 1", "addrect 1 0 0 5 5 0 1 1 1 1", "delete 1");
		assertEquals(2.0, entry(0).get("id").getAsDouble());
		assertEquals("Deleted entrys with id 1.0: 2", player.chat.get(3));
		assertThrows(IndexOutOfBoundsException.class, () -> entry(1));
	}

	@Test
	void modifyStoresNumbersAsNumbersAndTextAsText() throws Exception {
		// "12" is stored as the number 12.0, while "two words" stays a string.
		run("addrect 1 0 0 5 5 0 1 1 1 1", "modify 1 r 12", "modify 1 label two words");
		assertEquals(new JsonPrimitive(12.0), entry(0).get("r"));
		assertEquals(new JsonPrimitive("two words"), entry(0).get("label"));
		assertEquals("Modified id 1.0: set label to two words", player.chat.get(2));
	}

	@Test
	void storeCopiesThePlayersScore() throws Exception {
		// This gives Dev a score of 7 on a new objective before any command reads it.
		level.m_6188_().m_83471_("Dev", level.m_6188_().addObjective("coins")).setScore(7);
		run("addrect 1 0 0 5 5 0 1 1 1 1", "store 1 text coins String", "store 1 a coins Number");
		assertEquals(new JsonPrimitive("7"), entry(0).get("text"));
		assertEquals(new JsonPrimitive(7.0), entry(0).get("a"));
		assertEquals("Stored scoreboard 'coins' as Number in id 1.0, entry a", player.chat.get(2));
	}

	@Test
	void storeFromAMissingObjectiveWritesErrorOrZero() throws Exception {
		// No objective named none exists, so String gives ERROR and Number gives 0.
		run("addrect 1 0 0 5 5 0 1 1 1 1", "store 1 text none String", "store 1 a none Number");
		assertEquals("ERROR", entry(0).get("text").getAsString());
		assertEquals(0.0, entry(0).get("a").getAsDouble());
	}

	@Test
	void failedAddsWriteNothing() throws Exception {
		// Steve is a valid word, so the command parses and reaches its procedure, which reports in
		// chat. minecraft:nope is not in the item registry, so parsing throws before any procedure
		// runs.
		run("addentity 4 Steve 0 0 0 0 0 0 1");
		assertEquals(List.of("ENTITY IS NULL"), player.chat);
		assertThrows(CommandSyntaxException.class, () -> run("additem 3 minecraft:nope 0 0 0 0 0 0 1"));
		assertEquals(EMPTY, Files.readString(renderFile));
	}

	@Test
	void editsWithoutRenderJsonAskForIt() throws Exception {
		Files.delete(renderFile);
		// The message from delete differs from the one modify and store send.
		run("delete 1", "modify 1 r 2", "store 1 r coins Number");
		assertEquals(List.of("No render.json found. Restart Minecraft", "No render.json found.", "No render.json found."), player.chat);
	}

	@Test
	void editsOfAnUnknownIdLeaveTheFileUntouched() throws Exception {
		run("addrect 1 0 0 5 5 0 1 1 1 1");
		String before = Files.readString(renderFile);
		// Id 9 was never added. subList(1, 3) skips the "Rectangle added" line.
		run("modify 9 r 2", "store 9 r coins Number");
		assertEquals(List.of("No entry found with id 9.0", "No entry found with id 9.0"), player.chat.subList(1, 3));
		assertEquals(before, Files.readString(renderFile));
	}

	@Test
	void feedbackOffStillWrites() throws Exception {
		// With this rule off, the commands still write render.json but add nothing to the chat.
		level.m_46469_().set(GameRules.f_46138_, false);
		run("addtext 1 hi 0 0 0 0 1 1 1 1 1", "modify 1 text ho");
		assertEquals("ho", entry(0).get("text").getAsString());
		assertEquals(List.of(), player.chat);
	}
}
