// Stand-in for Forge (1.20.1): only the members that the mod and the stand-in server call.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	GAMEDIR;

	private Path path = Path.of(".");

	public Path get() {
		return path;
	}

	// Set by the stand-in server or a test.
	public void set(Path path) {
		this.path = path;
	}
}
