// Stand-in for the game (Minecraft 1.20.1): only the members that the mod and the stand-in server call.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	private final String name;
	// Every chat line this player was shown, oldest first.
	public final List<String> chat = new ArrayList<>();

	public Player(Level level, String name) {
		super(level);
		this.name = name;
		level.players.add(this);
	}

	public String m_6302_() {
		return name;
	}

	public void m_5661_(Component message, boolean actionBar) {
		chat.add(message.getString());
		System.out.println("[" + name + "] " + message.getString());
	}
}
