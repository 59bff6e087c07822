/*
 * Plugin entry point: when enabled, it logs its descriptor version and sends guiopener to
 * GuiOpenerCommand.
 */
package me.teach.main;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	public void onEnable() {
		System.out.println("[GUIOpener] Started Guiopener with version "+this.getDescription().getVersion()+".");
		this.getCommand("guiopener").setExecutor(new GuiOpenerCommand());
	}
}
