/*
 * Reads the invoking player's score from a named scoreboard objective and writes it into
 * render.json in the game directory. The value goes under a chosen key on every render_objects
 * element whose id matches. The command arguments id, entry, scoreboard_name and type drive both
 * the score lookup and the edit. The file is read whole, parsed with Gson, changed in memory and
 * written back pretty-printed. A missing file, a missing array or no matching id ends the call
 * early, with a chat message only when the checked game rule is on.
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
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.fml.loading.FMLPaths;

public class StoreProcedure {
	/**
	 * Does nothing unless the entity is a Player. A read failure still goes on to the file edit,
	 * using the fallback values.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		Level world = arguments.getSource().m_81372_();
		if (entity instanceof Player player) {
			if (player.m_9236_().m_5776_())
				return;
			double id = DoubleArgumentType.getDouble(arguments, "id");
			String entry = StringArgumentType.getString(arguments, "entry");
			String scoreboard_name = StringArgumentType.getString(arguments, "scoreboard_name");
			String type = StringArgumentType.getString(arguments, "type");
			ServerLevel server_level = (ServerLevel) player.m_9236_();
			player.m_20203_();
			Scoreboard scoreboard_instance = server_level.m_6188_();
			// Defaults used when type matches neither "String" nor "Number": an empty string is
			// stored in that case.
			String string_score = "";
			double num_score = 0.0;
			try {
				Objective objective = scoreboard_instance.m_83477_(scoreboard_name);
				Score score = scoreboard_instance.m_83471_(player.m_6302_(), objective);
				num_score = score.m_83400_();
				if (type.equalsIgnoreCase("String")) {
					// Whole values drop the fraction, so 7.0 becomes "7", while 2.5 stays "2.5".
					if (num_score == Math.floor(num_score)) {
						string_score = String.valueOf((long) num_score);
					} else {
						string_score = String.valueOf(num_score);
					}
				}
			} catch (Exception e) {
				// Any lookup failure, such as an unknown objective, still gets written: "ERROR"
				// for String or 0.0 for Number.
				string_score = "ERROR";
				num_score = 0.0;
			}
			File json_file = new File(FMLPaths.GAMEDIR.get().toString(), "render.json");
			if (!json_file.exists()) {
				if (world.m_46469_().m_46207_(GameRules.f_46138_))
					player.m_5661_(Component.m_237113_("No render.json found."), false);
				return;
			}
			JsonObject root_obj = new JsonObject();
			JsonArray render_objects_array = new JsonArray();
			try {
				BufferedReader reader = new BufferedReader(new FileReader(json_file));
				StringBuilder content = new StringBuilder();
				String line;
				while ((line = reader.readLine()) != null) {
					// Lines are joined without separators, which JSON parsing tolerates because
					// newlines are only whitespace.
					content.append(line);
				}
				reader.close();
				root_obj = new Gson().fromJson(content.toString(), JsonObject.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Gson returns null for empty content. A parse exception leaves the empty object from
			// above, which then fails the array check.
			if (root_obj == null)
				root_obj = new JsonObject();
			if (root_obj.has("render_objects") && root_obj.get("render_objects").isJsonArray()) {
				render_objects_array = root_obj.get("render_objects").getAsJsonArray();
			} else {
				if (world.m_46469_().m_46207_(GameRules.f_46138_))
					player.m_5661_(Component.m_237113_("No render_objects array in JSON."), false);
				return;
			}
			boolean updated = false;
			for (JsonElement elem : render_objects_array) {
				if (!elem.isJsonObject())
					continue;
				JsonObject obj_entry = elem.getAsJsonObject();
				// Ids are compared as doubles, and every matching element is updated, not just the
				// first.
				if (obj_entry.has("id") && obj_entry.get("id").getAsDouble() == id) {
					if (type.equalsIgnoreCase("Number")) {
						obj_entry.addProperty(entry, num_score);
					} else {
						obj_entry.addProperty(entry, string_score);
					}
					updated = true;
				}
			}
			// Without a match the file is left untouched.
			if (!updated) {
				if (world.m_46469_().m_46207_(GameRules.f_46138_))
					player.m_5661_(Component.m_237113_("No entry found with id " + id), false);
				return;
			}
			try {
				Gson gson_pretty = new GsonBuilder().setPrettyPrinting().create();
				// Overwrites the whole file. A write failure returns silently, with no chat
				// message.
				FileWriter writer = new FileWriter(json_file);
				writer.write(gson_pretty.toJson(root_obj));
				writer.close();
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			if (world.m_46469_().m_46207_(GameRules.f_46138_))
				player.m_5661_(Component.m_237113_("Stored scoreboard '" + scoreboard_name + "' as " + type + " in id " + id + ", entry " + entry), false);
		}
	}
}
