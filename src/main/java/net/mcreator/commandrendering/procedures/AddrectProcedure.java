/*
 * Appends a rectangle entry to render_objects in render.json. The entry holds two corner points
 * (x1, y1, x2, y2), a depth, and r, g, b, a colour values. The file is parsed directly from the
 * reader, an empty object stands in for a missing or empty file, the new entry is appended, and
 * the whole tree is written back pretty-printed.
 */
package net.mcreator.commandrendering.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.FMLPaths;

public class AddrectProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A null entity makes instanceof false, so no separate null check is needed.
		if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
			File renderFile = new File(FMLPaths.GAMEDIR.get().toString(), "render.json");
			JsonObject renderData = new JsonObject();
			if (renderFile.exists()) {
				// try-with-resources closes the reader even when parsing throws.
				try (BufferedReader reader = new BufferedReader(new FileReader(renderFile))) {
					// A read or parse failure ends the command without writing, so earlier entries
					// stay. Gson returns null for an empty file, which the check below replaces.
					renderData = new Gson().fromJson(reader, JsonObject.class);
				} catch (Exception e) {
					if (arguments.getSource().m_81372_().m_46469_().m_46207_(GameRules.f_46138_)) {
						player.m_5661_(Component.m_237113_("Failed to read render.json. Restart Minecraft"), false);
					}
					return;
				}
			}
			if (renderData == null) {
				renderData = new JsonObject();
			}
			JsonArray array;
			// Only the key's presence is checked, so render_objects must already hold an array;
			// getAsJsonArray casts whatever value is stored there.
			if (renderData.has("render_objects")) {
				array = renderData.getAsJsonArray("render_objects");
			} else {
				array = new JsonArray();
				renderData.add("render_objects", array);
			}
			// Every value is copied as a double with no range check. For example, a colour of 255
			// or 1.0 is written unchanged.
			JsonObject object = new JsonObject();
			object.addProperty("type", "rectangle");
			object.addProperty("id", DoubleArgumentType.getDouble(arguments, "id"));
			object.addProperty("x1", DoubleArgumentType.getDouble(arguments, "x1"));
			object.addProperty("y1", DoubleArgumentType.getDouble(arguments, "y1"));
			object.addProperty("x2", DoubleArgumentType.getDouble(arguments, "x2"));
			object.addProperty("y2", DoubleArgumentType.getDouble(arguments, "y2"));
			object.addProperty("depth", DoubleArgumentType.getDouble(arguments, "depth"));
			object.addProperty("r", DoubleArgumentType.getDouble(arguments, "r"));
			object.addProperty("g", DoubleArgumentType.getDouble(arguments, "g"));
			object.addProperty("b", DoubleArgumentType.getDouble(arguments, "b"));
			object.addProperty("a", DoubleArgumentType.getDouble(arguments, "a"));
			array.add(object);
			// The full document overwrites render.json. An IOException is only logged, and the
			// confirmation is then skipped.
			try {
				FileWriter fileWriter = new FileWriter(renderFile);
				fileWriter.write(new GsonBuilder().setPrettyPrinting().create().toJson(renderData));
				fileWriter.close();
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			// "Rectangle added" appears only when game rule f_46138_ is on.
			Level world = arguments.getSource().m_81372_();
			if (world.m_46469_().m_46207_(GameRules.f_46138_)) {
				player.m_5661_(Component.m_237113_("Rectangle added"), false);
			}
		}
	}
}
