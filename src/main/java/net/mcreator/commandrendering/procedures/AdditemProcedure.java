/*
 * Appends an item entry to render_objects in render.json, using the same cycle of read,
 * ensure-array, append and rewrite as the entity command. Here try-with-resources closes both the
 * reader and the writer. The item argument becomes an ItemStack, its Item is looked up through
 * BuiltInRegistries.f_257033_.m_7981_, and the result is stored as a string. A bad item argument
 * ends the command before the file is touched.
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
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.FMLPaths;

public class AdditemProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
			File renderFile = new File(FMLPaths.GAMEDIR.get().toString(), "render.json");
			JsonObject renderData = new JsonObject();
			JsonArray array = new JsonArray();
			if (renderFile.exists()) {
				// The reader is closed automatically, including when a parse error returns from
				// inside the block.
				try (BufferedReader reader = new BufferedReader(new FileReader(renderFile))) {
					StringBuilder content = new StringBuilder();
					String line;
					while ((line = reader.readLine()) != null) {
						content.append(line);
					}
					try {
						// A parse failure returns before writing, and the message depends on the
						// f_46138_ rule. An empty file gives null, which is replaced just below.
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
			// A render_objects value that is not an array is swapped for a fresh array, losing
			// that value on write.
			if (renderData.has("render_objects") && renderData.get("render_objects").isJsonArray()) {
				array = renderData.get("render_objects").getAsJsonArray();
			} else {
				array = new JsonArray();
				renderData.add("render_objects", array);
			}
			ItemStack itemStack;
			try {
				// If the item argument fails, a fixed German error message is sent whatever the
				// game rule says, and nothing is written.
				itemStack = ItemArgument.m_120963_(arguments, "item").m_120980_(1, false);
			} catch (CommandSyntaxException e) {
				player.m_5661_(Component.m_237113_("Fehler: Ung\u00fcltiges Item"), false);
				return;
			}
			Item item = itemStack.m_41720_();
			// The same string is stored in the entry and echoed in the confirmation message.
			String itemName = BuiltInRegistries.f_257033_.m_7981_(item).toString();
			JsonObject object = new JsonObject();
			object.addProperty("type", "item");
			// The id is a double, matched exactly by the delete and modify commands.
			object.addProperty("id", DoubleArgumentType.getDouble(arguments, "id"));
			object.addProperty("item", itemName);
			object.addProperty("x", DoubleArgumentType.getDouble(arguments, "x"));
			object.addProperty("y", DoubleArgumentType.getDouble(arguments, "y"));
			object.addProperty("depth", DoubleArgumentType.getDouble(arguments, "depth"));
			object.addProperty("yaw", DoubleArgumentType.getDouble(arguments, "yaw"));
			object.addProperty("pitch", DoubleArgumentType.getDouble(arguments, "pitch"));
			object.addProperty("roll", DoubleArgumentType.getDouble(arguments, "roll"));
			object.addProperty("scale", DoubleArgumentType.getDouble(arguments, "scale"));
			array.add(object);
			// Opening the writer truncates the file, which is then refilled with the whole
			// pretty-printed tree. An IOException is only logged, and no confirmation is sent.
			try (FileWriter writer = new FileWriter(renderFile)) {
				Gson gson = new GsonBuilder().setPrettyPrinting().create();
				writer.write(gson.toJson(renderData));
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			Level world = arguments.getSource().m_81372_();
			// The confirmation includes the item string and is shown only when f_46138_ is
			// enabled.
			if (world.m_46469_().m_46207_(GameRules.f_46138_)) {
				player.m_5661_(Component.m_237113_("Added item to render list: " + itemName), false);
			}
		}
	}
}
