/*
 * Sets one field to a given value on every render_objects entry whose id matches, then rewrites
 * render.json. It needs the file to exist. A read or parse error is only logged and leaves an
 * empty root, which ends in the "No render_objects array" message without writing. If no entry
 * matches, nothing is written either.
 */
package net.mcreator.commandrendering.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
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

public class ModifyProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		// The level is fetched first because every message is gated by its f_46138_ rule.
		Level world = arguments.getSource().m_81372_();
		if (entity == null)
			return;

		if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
			// The entry argument names the JSON key to set, and it can be any key, including type
			// or id.
			double targetId = DoubleArgumentType.getDouble(arguments, "id");
			String targetVarName = StringArgumentType.getString(arguments, "entry");
			String targetValue = StringArgumentType.getString(arguments, "value");
			// JSON-Datei
			File jsonFile = new File(FMLPaths.GAMEDIR.get().toString(), "render.json");
			// A missing file is reported and left missing, because this command never creates it.
			if (!jsonFile.exists()) {
				if (world.m_46469_().m_46207_(GameRules.f_46138_)) {
				player.m_5661_(Component.m_237113_("No render.json found."), false);
				}
				return;
			}
			// JSON laden
			JsonObject root = new JsonObject();
			JsonArray objects = new JsonArray();
			// Any exception here is swallowed after logging, so root keeps its empty default and
			// the array check below fails.
			try {
				BufferedReader br = new BufferedReader(new FileReader(jsonFile));
				StringBuilder sb = new StringBuilder();
				String line;
				while ((line = br.readLine()) != null) {
					sb.append(line);
				}
				br.close();
				root = new Gson().fromJson(sb.toString(), JsonObject.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (root == null)
				root = new JsonObject();
			// Objekte iterieren und ändern
			if (root.has("render_objects") && root.get("render_objects").isJsonArray()) {
				objects = root.get("render_objects").getAsJsonArray();
				boolean modified = false;
				// The loop does not stop at the first match, so every entry sharing the id is
				// changed.
				for (JsonElement elem : objects) {
					if (!elem.isJsonObject())
						continue;
					JsonObject obj = elem.getAsJsonObject();
					if (obj.has("id") && obj.get("id").getAsDouble() == targetId) {
						try {
							// The value is first tried as a double, so "0.5" is stored as the
							// number 0.5 while "red" falls back to a string. addProperty replaces
							// an existing key or adds a new one.
							obj.addProperty(targetVarName, Double.parseDouble(targetValue));
						} catch (NumberFormatException e) {
							obj.addProperty(targetVarName, targetValue);
						}
						modified = true;
					}
				}
				// With no match, the method returns before the writer opens, so the file is not
				// truncated.
				if (!modified) {
					if (world.m_46469_().m_46207_(GameRules.f_46138_)) {
					player.m_5661_(Component.m_237113_("No entry found with id " + targetId), false);
					}
					return;
				}
				try {

					Gson gson = new GsonBuilder().setPrettyPrinting().create();

					// The writer truncates the file and writes the whole modified tree.
					FileWriter writer = new FileWriter(jsonFile);

					writer.write(gson.toJson(root));

					writer.close();
				} catch (IOException e) {

					e.printStackTrace();
					return;
				}
			// The message echoes the raw value string, not the parsed number.
			if (world.m_46469_().m_46207_(GameRules.f_46138_)) {
				player.m_5661_(Component.m_237113_("Modified id " + targetId + ": set " + targetVarName + " to " + targetValue), false);
			}
			}else {
				if (world.m_46469_().m_46207_(GameRules.f_46138_)) {
				player.m_5661_(Component.m_237113_("No render_objects array in JSON."), false);
				}
			}
		}
	}
}
