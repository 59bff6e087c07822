/*
 * Plugin entry point: enabling logs the version and registers GuiOpenerCommand as the guiopener
 * executor; disabling logs again.
 */
package me.teach.main;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	@Override
	public void onEnable() {
		System.out.println("[GUIOpener] Started Guiopener with version " + getDescription().getVersion() + ".");
		
		getCommand("guiopener").setExecutor(new GuiOpenerCommand());
	}
	
	@Override
	public void onDisable() {
		System.out.println("[GUIOpener] Stopped Guiopener with version " + getDescription().getVersion() + ".");
	}
}
