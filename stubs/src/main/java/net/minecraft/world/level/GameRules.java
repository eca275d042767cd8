// Stand-in for the game (Minecraft 1.20.1): only the members that the mod and the stand-in server call.
package net.minecraft.world.level;

import java.util.HashSet;
import java.util.Set;

public class GameRules {
	public static final String f_46138_ = "sendCommandFeedback";
	// Boolean rules are on unless turned off here.
	private final Set<String> off = new HashSet<>();

	public boolean m_46207_(String rule) {
		return !off.contains(rule);
	}

	public void set(String rule, boolean value) {
		if (value)
			off.remove(rule);
		else
			off.add(rule);
	}
}
