/*
 * Handles the guiopener chat command for players. It opens a crafting, enchanting, ender chest,
 * furnace, brewing, trash or other player's inventory screen, or prints help and permission lists.
 * Dispatch goes by argument count first (zero, one or two), then by the first argument compared
 * case-insensitively. Each action is gated by its own guiopener.* permission node, and a refusal
 * names the missing node. Non-player senders are turned away before any argument is read. The
 * class keeps no state beyond the shared message prefix, and every path returns true.
 */
package me.teach.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;

public class GuiOpenerCommand implements CommandExecutor{
 
	/**
	 * Uses § colour codes and is put in front of nearly every reply, so changing it restyles all
	 * output at once.
	 */
	public String prefix = "§b[§aGUI§4Opener§b] ";
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// This check must come before the cast below; a console or command block sender would
		// otherwise throw ClassCastException.
		if (!(sender instanceof Player)) {
			sender.sendMessage(prefix+"§4Sorry, but only a player can do that!");
			return true;
		}
		Player p = (Player) sender;
		// Main registers this executor only for guiopener, so calls routed from there always pass
		// this check.
		if (cmd.getName().equalsIgnoreCase("guiopener")) {
            if (args.length == 0) {
                if(p.hasPermission("guiopener.msg")) {
                	p.sendMessage("§b=======<§aGUI§4Opener§b>=======");
                	p.sendMessage(prefix+"Plugin by SampleDev.");
                	p.sendMessage("§b=====<§aCommands§b>=====");
                	p.sendMessage(prefix+"/guiopener - Gets to this Information");
                	p.sendMessage(prefix+"/guiopener workbench - Opens a Workbench!");
                	p.sendMessage(prefix+"/guiopener enchant - Opens an Enchantmenttable!");
                	p.sendMessage(prefix+"/guiopener enderchest - Opens your Enderchest!");
                	p.sendMessage(prefix+"/guiopener furnace - Opens a furnace!");
                	p.sendMessage(prefix+"/guiopener brewing - Opens a brewing stand!");
                	p.sendMessage(prefix+"/guiopener trash - Opens a trashbin!");
                	p.sendMessage(prefix+"/guiopener player <player> - Opens the inventory of a player! "+ChatColor.GOLD+"[NEW]");
                	p.sendMessage(prefix+"/guiopener permission - To see the permissions!");
                	p.sendMessage("§b=======<§aGUI§4Opener§b>=======");
                }
                else {
                	p.sendMessage(prefix+"§4Sorry, but you don't have permission to do that! Permission requied: guiopener.msg");
                }
            }
            // The three argument-count branches exclude each other, so at most one runs. Three or
            // more arguments, or an unknown word, match nothing and produce no reply.
            if (args.length == 1) {
            	if (args[0].equalsIgnoreCase("workbench")) {
            		if (p.hasPermission("guiopener.workbench")) {
            			// Passing true forces the crafting screen open even though no workbench
            			// block stands at the player's location.
            			p.openWorkbench(p.getLocation(), true);
            			p.sendMessage(prefix+"Here is your §4workbench!");
            		}          			
            		else {
            			p.sendMessage(prefix+"§4Sorry, but you don't have permission to do that! Permission requied: guiopener.workbench");
            		}
            	}
            	if (args[0].equalsIgnoreCase("enchant")) {
            		if (p.hasPermission("guiopener.enchant")) {
            			// The forced open works the same as for the workbench. No bookshelves are
            			// near the location, so the table's enchant power comes from none.
            			p.openEnchanting(p.getLocation(), true);
            			p.sendMessage(prefix+"Here is your §4enchantmenttable!");
            		}          			
            		else {
            			p.sendMessage(prefix+"§4Sorry, but you don't have permission to do that! Permission requied: guiopener.enchant");
            		}
            	}
            	if (args[0].equalsIgnoreCase("permission")) {
            		if (p.hasPermission("guiopener.permission")) {
            			p.sendMessage("§b=======<§aPermissions§b>=======");
            			p.sendMessage(prefix+"guiopener.msg - Permission to open the information text.");
                   		p.sendMessage(prefix+"guiopener.workbench - Permission to open a workbench.");
                   		p.sendMessage(prefix+"guiopener.enchant - Permission to open an enchantmenttable.");
                   		p.sendMessage(prefix+"guiopener.enderchest - Permission to open your enderchest.");
                   		p.sendMessage(prefix+"guiopener.furnace - Permission to open a furnace.");
                   		p.sendMessage(prefix+"guiopener.brewing - Permission to open a brewing stand.");
                   		p.sendMessage(prefix+"guiopener.trash - Permission to open a trashbin.");
                   		p.sendMessage(prefix+"guiopener.player - Permission to open a player inventory.");
                   		p.sendMessage(prefix+"guiopener.permission - Permission to open this text.");
                   		p.sendMessage("§b=======<§aPermissions§b>=======");
            		}          			
            		else {
            			p.sendMessage(prefix+"§4Sorry, but you don't have permission to do that! Permission requied: guiopener.permission");
            		}
            	}
            	if (args[0].equalsIgnoreCase("enderchest")) {
            		if (p.hasPermission("guiopener.enderchest")) {
            			// This is the player's real ender chest, so items moved here are kept,
            			// just as with a placed chest.
            			p.openInventory(p.getEnderChest());
            			p.sendMessage(prefix+"Here is your §4enderchest!");
            		}          			
            		else {
            			p.sendMessage(prefix+"§4Sorry, but you don't have permission to do that! Permission requied: guiopener.enderchest");
            		}
            	}
            	if (args[0].equalsIgnoreCase("furnace")) {
            		if (p.hasPermission("guiopener.furnace")) {
            			// A new furnace inventory is built on every call, with p as holder and no
            			// block behind it. No reference is kept, so each use starts empty.
            			p.openInventory(Bukkit.createInventory(p, InventoryType.FURNACE));
            			p.sendMessage(prefix+"Here is your §4furnace!");
            		}          			
            		else {
            			p.sendMessage(prefix+"§4Sorry, but you don't have permission to do that! Permission requied: guiopener.furnace");
            		}
            	}
            	if (args[0].equalsIgnoreCase("brewing")) {
            		if (p.hasPermission("guiopener.brewing")) {
            			p.openInventory(Bukkit.createInventory(p, InventoryType.BREWING));
            			p.sendMessage(prefix+"Here is your §4brewing stand!");
            		}          			
            		else {
            			p.sendMessage(prefix+"§4Sorry, but you don't have permission to do that! Permission requied: guiopener.brewing");
            		}
            	}
            	if (args[0].equalsIgnoreCase("trash")) {
            		if (p.hasPermission("guiopener.trash")) {
            			// A size of 9 gives one chest row; Bukkit requires a multiple of 9.
            			// Nothing keeps this inventory after the call, so items placed in it are
            			// not stored anywhere by this class.
            			p.openInventory(Bukkit.createInventory(p, 9, "Trash"));
            			p.sendMessage(prefix+"Here is your §4trashbin!");
            		}          			
            		else {
            			p.sendMessage(prefix+"§4Sorry, but you don't have permission to do that! Permission requied: guiopener.trash");
            		}
            	}
            }
            if (args.length == 2) {
            	if (args[0].equalsIgnoreCase("player")) {
            		Player target = Bukkit.getPlayer(args[1]);
            		
            		// Bukkit.getPlayer returns null when no online player matches, and instanceof
            		// is false for null. This test therefore also guards the target calls below.
            		if (target instanceof Player && target.isOnline()) {
            			if (p.hasPermission("guiopener.player")) {
            				// This opens the target's live inventory, so any item moved here
            				// changes the target's inventory directly.
            				p.openInventory(target.getInventory());
            				p.sendMessage(prefix+"You sucessfully opened the inventory of "+target.getName()+"!");
            			}          			
            			else {
            				p.sendMessage(prefix+"§4Sorry, but you don't have permission to do that! Permission requied: guiopener.player");
            			}
            		}
            		else {
            			p.sendMessage(prefix+"Sorry, but your target "+args[1]+" is either not a player or not online.");
            		}
            			
            	}
            }
		}
		// Returning true tells Bukkit the command was handled, so the usage text from plugin.yml
		// is never shown, even for unrecognised arguments.
		return true;
	}

}
