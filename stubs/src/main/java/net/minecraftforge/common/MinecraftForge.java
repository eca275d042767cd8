// Stand-in for Forge (1.20.1): only the members that the mod and the stand-in server call.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
	public static final IEventBus EVENT_BUS = new IEventBus() {
		// Keyed by method, so registering a second object of one class replaces the first; Forge
		// keeps both.
		private final Map<Method, Object> listeners = new LinkedHashMap<>();

		@Override
		public void register(Object target) {
			Class<?> type = target instanceof Class<?> targetClass ? targetClass : target.getClass();
			for (Method method : type.getMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class))
					listeners.put(method, target);
		}

		@Override
		public void post(Object event) {
			listeners.forEach((method, target) -> {
				if (method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(target, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
				}
			});
		}
	};
}
