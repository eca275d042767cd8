// Stand-in for the game (Minecraft 1.20.1): only the members that the mod and the stand-in server call.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;

public abstract class Level {
	public final List<Player> players = new ArrayList<>();
	private final GameRules gameRules = new GameRules();

	public boolean m_5776_() {
		return false;
	}

	public GameRules m_46469_() {
		return gameRules;
	}
}
