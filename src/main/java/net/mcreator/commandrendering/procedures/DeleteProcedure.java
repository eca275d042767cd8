/*
 * Removes every render_objects entry whose id equals the given id, then rewrites render.json and
 * reports how many entries were removed. It needs the file to exist already. If the file is
 * missing, the JSON is malformed, or render_objects is absent, the command only reports that and
 * writes nothing. Elements are copied into a new array, skipping matches, and that array replaces
 * the old one in the root.
 */
package net.mcreator.commandrendering.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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

public class DeleteProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		// The level is fetched before the null check because every chat message depends on its
		// f_46138_ rule.
		Level world = arguments.getSource().m_81372_();
		if (entity == null)
			return;
		if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
		// targetId is compared with exact double equality, so an entry stored with id 3 matches an
		// argument of 3.
		double targetId = DoubleArgumentType.getDouble(arguments, "id");
		   // JSON-Datei
		File jsonFile = new File(FMLPaths.GAMEDIR.get().toString(), "render.json");
		// Unlike the add commands, a missing file is not created here; the command stops.
		if (!jsonFile.exists()) {
			if (world.m_46469_().m_46207_(GameRules.f_46138_)) {
				player.m_5661_(Component.m_237113_("No render.json found. Restart Minecraft"), false);
			}
			return;
		}
		// JSON laden
		JsonObject root = new JsonObject();
		JsonArray objects = new JsonArray();
		try (BufferedReader br = new BufferedReader(new FileReader(jsonFile))) {
			StringBuilder sb = new StringBuilder();
			String line;
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
			try {
				// A parse failure returns before writing. An empty file gives null, handled just
				// below.
				root = new Gson().fromJson(sb.toString(), JsonObject.class);
			} catch (Exception e) {
				if (world.m_46469_().m_46207_(GameRules.f_46138_)) {
					player.m_5661_(Component.m_237113_("Failed to read render.json. Restart Minecraft"), false);
				}
				return;
			}
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		// A null root becomes an empty object, which then leads to the "No Objects found" branch.
		if (root == null)
			root = new JsonObject();
		// Objekte iterieren und filtern
		if (root.has("render_objects") && root.get("render_objects").isJsonArray()) {
			objects = root.get("render_objects").getAsJsonArray();
			JsonArray newArray = new JsonArray();
			int deletedCount = 0;
			// Non-object elements and objects without an id are always kept. For example, with ids
			// 1, 2, 1 and a target of 1, newArray keeps only the id 2 entry and deletedCount ends
			// at 2.
			for (JsonElement elem : objects) {
				if (elem.isJsonObject()) {
					JsonObject obj = elem.getAsJsonObject();
					// getAsDouble also accepts a numeric string id such as "1", so it is removed
					// too.
					if (obj.has("id") && obj.get("id").getAsDouble() == targetId) {
						deletedCount++;
						continue;
					}
				}
				newArray.add(elem);
			}
			// Replacing the key with the filtered copy avoids removing elements while iterating
			// over the original array.
			root.add("render_objects", newArray);
			// Speichern
			try (FileWriter writer = new FileWriter(jsonFile)) {
				// The file is rewritten even when deletedCount is 0.
				Gson gson = new GsonBuilder().setPrettyPrinting().create();
				writer.write(gson.toJson(root));
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			
			// The count is reported only when game rule f_46138_ is on.
			if (world.m_46469_().m_46207_(GameRules.f_46138_)) {
				player.m_5661_(Component.m_237113_("Deleted entrys with id " + targetId + ": " + deletedCount), false);
			}
		} else {
		if (world.m_46469_().m_46207_(GameRules.f_46138_)) {
				player.m_5661_(Component.m_237113_("No Objects found"), false);
			}
		}
	}
	}
}
