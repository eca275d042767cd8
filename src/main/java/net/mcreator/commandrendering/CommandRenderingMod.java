package net.mcreator.commandrendering;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.mcreator.commandrendering.command.RenderCommands;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod("command_rendering")
public class CommandRenderingMod {
	public CommandRenderingMod() {
		MinecraftForge.EVENT_BUS.register(RenderCommands.class);
		// The commands that read render.json ask for a restart when it is missing or unreadable:
		// at game start a missing file, or one that is not a JSON object, becomes an empty list.
		File renderFile = new File(FMLPaths.GAMEDIR.get().toString(), "render.json");
		JsonObject renderData = null;
		try (FileReader reader = new FileReader(renderFile)) {
			renderData = new Gson().fromJson(reader, JsonObject.class);
		} catch (Exception e) {
			// Missing, unreadable or not a JSON object: written anew below.
		}
		if (renderData == null) {
			renderData = new JsonObject();
			renderData.add("render_objects", new JsonArray());
			try (FileWriter writer = new FileWriter(renderFile)) {
				writer.write(new GsonBuilder().setPrettyPrinting().create().toJson(renderData));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
