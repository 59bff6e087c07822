/*
 * Handles the guiopener command for players. It branches on the argument count, matches the first
 * argument against case-insensitive aliases, and checks a per-action permission node. It then
 * either opens a view (workbench, enchanting table, ender chest, a 9-slot trash inventory, or
 * another online player's inventory) or sends chat text listing commands, permissions or aliases.
 * A missing permission gets a denial message naming the node. The executor keeps no state besides
 * the prefix and always returns true, so Bukkit never prints the usage text for this command.
 */
package me.teach.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GuiOpenerCommand implements CommandExecutor{

	/**
	 * Prepended to most replies; the § sequences are Minecraft chat colour codes.
	 */
	public String prefix = "§b[§aGUI§4Opener§b] ";
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		// Every branch below sends messages to p and opens inventories on it, so all of them rely
		// on sender being a Player; any other sender, such as the console, is only told so.
		if(!(sender instanceof Player)){
			sender.sendMessage(prefix + "§4Sorry, but only a player can do that!");
			return true;
		}
		Player p = (Player)sender;
		
		// getName() is the registered command name, not the typed label, so an alias used to run
		// the command still passes this check.
		if(cmd.getName().equalsIgnoreCase("guiopener")){
			// With no arguments the help text is shown only to holders of guiopener.msg.
			if(args.length == 0){
				if(p.hasPermission("guiopener.msg")){
					p.sendMessage("§b=======<§aGUI§4Opener§b>=======");
					p.sendMessage(prefix + "Plugin by SampleAuthor.");
					p.sendMessage("§b=====<§aCommands§b>=====");
					p.sendMessage(prefix + "/guiopener - Gets to this Information");
					p.sendMessage(prefix + "/guiopener workbench - Opens a Workbench!");
					p.sendMessage(prefix + "/guiopener enchant - Opens an Enchantmenttable!");
					p.sendMessage(prefix + "/guiopener enderchest - Opens your Enderchest!");
					p.sendMessage(prefix + "/guiopener trash - Opens a trashbin!");
					p.sendMessage(prefix + "/guiopener player <player> - Opens the inventory of a player!");
					p.sendMessage(prefix + "/guiopener permission - To see the permissions!");
					p.sendMessage(prefix + "/guiopener aliases - See all command and arguments aliases.");
					p.sendMessage("§b=======<§aGUI§4Opener§b>=======");
				}else{
					p.sendMessage(prefix + "§4Sorry, but you don't have permission to do that! Permission requied: guiopener.msg");
				}
			}
			// These are separate ifs rather than else-ifs, but no alias appears in two sets, so at
			// most one branch runs; an unknown argument, or more than two arguments, gets no
			// reply.
			if(args.length == 1){
				// The single | evaluates every comparison, but the result is the same as with ||.
				if(args[0].equalsIgnoreCase("workbench") | args[0].equalsIgnoreCase("wb") | args[0].equalsIgnoreCase("w") | 
						args[0].equalsIgnoreCase("work")){
					if(p.hasPermission("guiopener.workbench")){
						// Passing true opens the window even though no real workbench block stands
						// at the player's location.
						p.openWorkbench(p.getLocation(), true);
						p.sendMessage(prefix + "Here is your §4workbench!");
					}else{
						p.sendMessage(prefix + "§4Sorry, but you don't have permission to do that! Permission requied: guiopener.workbench");
					}
				}
				if(args[0].equalsIgnoreCase("enchant") | args[0].equalsIgnoreCase("ench")){
					if(p.hasPermission("guiopener.enchant")){
						p.openEnchanting(p.getLocation(), true);
						p.sendMessage(prefix + "Here is your §4enchantmenttable!");
					}else{
						p.sendMessage(prefix + "§4Sorry, but you don't have permission to do that! Permission requied: guiopener.enchant");
					}
				}
				if(args[0].equalsIgnoreCase("permission") | args[0].equalsIgnoreCase("perm")){
					if(p.hasPermission("guiopener.permission")){
						p.sendMessage("§b=======<§aPermissions§b>=======");
						p.sendMessage(prefix + "guiopener.msg - Permission to open the information text.");
						p.sendMessage(prefix + "guiopener.workbench - Permission to open a workbench.");
						p.sendMessage(prefix + "guiopener.enchant - Permission to open an enchantmenttable.");
						p.sendMessage(prefix + "guiopener.enderchest - Permission to open your enderchest.");
						p.sendMessage(prefix + "guiopener.trash - Permission to open a trashbin.");
						p.sendMessage(prefix + "guiopener.player - Permission to open a player inventory.");
						p.sendMessage(prefix + "guiopener.permission - Permission to open this text.");
						p.sendMessage(prefix + "guiopener.aliases - Permission to see all aliases.");
						p.sendMessage("§b=======<§aPermissions§b>=======");
					}else{
						p.sendMessage(prefix + "§4Sorry, but you don't have permission to do that! Permission requied: guiopener.permission");
					}
				}
				if(args[0].equalsIgnoreCase("enderchest") | args[0].equalsIgnoreCase("ec") | args[0].equalsIgnoreCase("ender") | 
						args[0].equalsIgnoreCase("end")){
					if(p.hasPermission("guiopener.enderchest")){
						p.openInventory(p.getEnderChest());
						p.sendMessage(prefix + "Here is your §4enderchest!");
					}else{
						p.sendMessage(prefix + "§4Sorry, but you don't have permission to do that! Permission requied: guiopener.enderchest");
					}
				}
				if(args[0].equalsIgnoreCase("trash") | args[0].equalsIgnoreCase("t")){
					if(p.hasPermission("guiopener.trash")){
						// A new inventory owned by p is created on each call and this code keeps
						// no reference to it, so nothing put into it is stored here.
						p.openInventory(Bukkit.createInventory(p, 9, "Trash"));
						p.sendMessage(prefix + "Here is your §4trashbin!");
					}else{
						p.sendMessage(prefix + "§4Sorry, but you don't have permission to do that! Permission requied: guiopener.trash");
					}
				}
				if(args[0].equalsIgnoreCase("aliases")){
					if(p.hasPermission("guiopener.aliases")){
						p.sendMessage(prefix + "Here are all the aliases you can use.");
						p.sendMessage(prefix + "They short the command a lot, e.g you can type /g instead of /guiopener");
						p.sendMessage(prefix + "The same for the arguments: /g w instead of /g workbench");
						p.sendMessage(prefix + "Here is a list of all the aliases:");
						p.sendMessage(prefix + "/guiopener | /gui | /g");
						p.sendMessage(prefix + "workbench | w | wb | work");
						p.sendMessage(prefix + "enchant | ench");
						p.sendMessage(prefix + "permission | perm");
						p.sendMessage(prefix + "enderchest | ec | end | ender");
						p.sendMessage(prefix + "trash | t");
						p.sendMessage(prefix + "player | pl | play");
					}else{
						p.sendMessage(prefix + "§4Sorry, but you don't have permission to do that! Permission requied: guiopener.aliases");
					}
				}
				// The bare player alias only prints a usage hint and needs no permission.
				if(args[0].equalsIgnoreCase("player") | args[0].equalsIgnoreCase("pl") | args[0].equalsIgnoreCase("play")){
					p.sendMessage(prefix + "Wrong usage: Type in /guiopener player <playername>");
				}
			}
			// With two arguments only the player action is handled.
			if(args.length == 2){
				if(args[0].equalsIgnoreCase("player") | args[0].equalsIgnoreCase("pl") | args[0].equalsIgnoreCase("play")){
					try {
						Player target = Bukkit.getPlayer(args[1]);
						// The permission is checked before target is used, so a player without
						// guiopener.player gets the denial whether or not the named player is
						// online.
						if(p.hasPermission("guiopener.player")){
							// This is the target's own live inventory, so changes made in the view
							// act on that player's items.
							p.openInventory(target.getInventory());
							// getName() gives the player's actual name, which may differ in case
							// from the typed args[1].
							p.sendMessage(prefix + "You sucessfully opened the inventory of " + target.getName() + "!");
						}else{
							p.sendMessage(prefix + "§4Sorry, but you don't have permission to do that! Permission requied: guiopener.player");
						}
					}catch (Exception e) {
						// an offline target comes back as null and fails here
						p.sendMessage(prefix + "The player is not online!");
					}
				}
			}
		}
		
		return true;
	}

}
