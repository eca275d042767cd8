// Stand-in for the game (Minecraft 1.20.1): only the members that the mod and the stand-in server call.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
	private final Map<String, Objective> objectives = new HashMap<>();

	public Objective addObjective(String name) {
		return objectives.computeIfAbsent(name, key -> new Objective());
	}

	public Objective m_83477_(String name) {
		return objectives.get(name);
	}

	// A null objective throws a NullPointerException.
	public Score m_83471_(String player, Objective objective) {
		return objective.scores.computeIfAbsent(player, key -> new Score());
	}
}
