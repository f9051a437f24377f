// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<Listener>();

	// Creates the main class that a plugin jar's or folder's plugin.yml names.
	public JavaPlugin loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		// Its "key: value" lines read as properties.
		Properties yml = new Properties();
		yml.load(loader.findResource("plugin.yml").openStream());
		return (JavaPlugin) loader.loadClass(yml.getProperty("main")).getConstructor().newInstance();
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	// Hands the event to each @EventHandler method whose one parameter accepts it.
	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				Class<?>[] parameters = method.getParameterTypes();
				if (method.isAnnotationPresent(EventHandler.class) && parameters.length == 1
						&& parameters[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}
}
