// Stand-in for the game (Minecraft 1.20.1): only the members that the mod and the stand-in server call.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Scoreboard;

public class ServerLevel extends Level {
	private final Scoreboard scoreboard = new Scoreboard();

	public Scoreboard m_6188_() {
		return scoreboard;
	}
}
