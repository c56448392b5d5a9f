/* Part of the stand-in of the Minecraft server in stubs/: written from the plug-in's calls, not Bukkit itself. */
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final List<Object[]> handlers = new ArrayList<>();

    /** Every public @EventHandler method with one event parameter. */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(new Object[] {listener, method});
            }
        }
    }

    /** Runs the handlers of this event by priority, LOWEST to MONITOR. */
    public void callEvent(Event event) {
        for (EventPriority priority : EventPriority.values()) {
            for (Object[] handler : new ArrayList<>(handlers)) {
                Method method = (Method) handler[1];
                if (method.getAnnotation(EventHandler.class).priority() == priority
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(handler[0], event);
                    } catch (InvocationTargetException e) {
                        e.getCause().printStackTrace();
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
