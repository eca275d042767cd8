// Stand-in for Forge (1.20.1): only the members that the mod and the stand-in server call.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	// A class registers its static @SubscribeEvent methods, an object its instance ones.
	void register(Object target);

	// Calls every registered method whose parameter takes this event.
	void post(Object event);
}
