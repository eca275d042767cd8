/*
 * Appends one entity entry to the render_objects array in render.json in the game directory, then
 * rewrites the whole file. The work runs only for a Player whose level returns false from m_5776_.
 * The steps are: read and parse the existing file, make sure render_objects is an array, resolve
 * the "entity" argument, build an entry from the numeric arguments, append it, and write the
 * pretty-printed JSON back. Any failure before the write returns early and leaves the file as it
 * was. The other add, delete and modify procedures below follow the same read-modify-write cycle
 * on this file.
 */
package net.mcreator.commandrendering.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.FMLPaths;

public class AddentityProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
			File renderFile = new File(FMLPaths.GAMEDIR.get().toString(), "render.json");
			JsonObject renderData = new JsonObject();
			JsonArray array = new JsonArray();
			if (renderFile.exists()) {
				try {
					// Lines are joined without separators. Valid JSON is not changed by this,
					// because a raw line break can only sit between tokens, never inside a string.
					BufferedReader reader = new BufferedReader(new FileReader(renderFile));
					StringBuilder content = new StringBuilder();
					String line;
					while ((line = reader.readLine()) != null) {
						content.append(line);
					}
					reader.close();
					try {
						// If the JSON is malformed, the command stops before anything is written,
						// and the chat message appears only when game rule f_46138_ is on. An
						// empty file makes Gson return null, which the check below replaces with
						// an empty object.
						renderData = new Gson().fromJson(content.toString(), JsonObject.class);
					} catch (Exception e) {
						if (arguments.getSource().m_81372_().m_46469_().m_46207_(GameRules.f_46138_)) {
							player.m_5661_(Component.m_237113_("Failed to read render.json. Restart Minecraft"), false);
						}
						return;
					}
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
			}
			if (renderData == null)
				renderData = new JsonObject();
			// A missing or non-array render_objects (for example a number) is replaced by a new
			// empty array, so the old value is dropped on the next write.
			if (renderData.has("render_objects") && renderData.get("render_objects").isJsonArray()) {
				array = renderData.get("render_objects").getAsJsonArray();
			} else {
				array = new JsonArray();
				renderData.add("render_objects", array);
			}
			// If the "entity" argument throws, the exception is only logged and selectedEntity
			// stays null. That null is reported in chat whatever the game rule says, and the
			// command stops.
			Entity selectedEntity = null;
			try {
				selectedEntity = EntityArgument.m_91452_(arguments, "entity");
			} catch (CommandSyntaxException exception) {
				exception.printStackTrace();
			}
			if (selectedEntity == null) {
				player.m_5661_(Component.m_237113_("ENTITY IS NULL"), false);
				return;
			}
			JsonObject object = new JsonObject();
			object.addProperty("type", "entity");
			// The id is stored as a double. The delete and modify procedures match entries by
			// exact equality on this field, so several entries may share one id and are then
			// handled together.
			object.addProperty("id", DoubleArgumentType.getDouble(arguments, "id"));
			// The entry keeps only the value of m_19879_ for the selected entity, not the entity
			// itself.
			object.addProperty("entity",selectedEntity.m_19879_());
			object.addProperty("x", DoubleArgumentType.getDouble(arguments, "x"));
			object.addProperty("y", DoubleArgumentType.getDouble(arguments, "y"));
			object.addProperty("depth", DoubleArgumentType.getDouble(arguments, "depth"));
			object.addProperty("yaw", DoubleArgumentType.getDouble(arguments, "yaw"));
			object.addProperty("pitch", DoubleArgumentType.getDouble(arguments, "pitch"));
			object.addProperty("roll", DoubleArgumentType.getDouble(arguments, "roll"));
			object.addProperty("scale", DoubleArgumentType.getDouble(arguments, "scale"));
			// This array is the same instance held in renderData, either read from it or just
			// added to it, so appending here changes what gets serialized below.
			array.add(object);
			try {
				Gson gson = new GsonBuilder().setPrettyPrinting().create();
				// Opening a FileWriter truncates render.json, so every call replaces the entire
				// document with the updated tree.
				FileWriter writer = new FileWriter(renderFile);
				writer.write(gson.toJson(renderData));
				writer.close();
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			// The confirmation goes through the same f_46138_ rule check as the parse error
			// message.
			Level world = arguments.getSource().m_81372_();
			if (world.m_46469_().m_46207_(GameRules.f_46138_)) {
				player.m_5661_(Component.m_237113_("Added entity to render list"), false);
			}
		}
	}
}
