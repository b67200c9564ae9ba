/*
 * Plugin entry point that, on enable, stores itself in a static field, logs to standard output and
 * registers a DirtListener. It answers the dirtchanger command with a prefixed status, hint,
 * credits or link message for senders holding dirtchanger.use.
 */
package com.garvanix.dirtchanger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class DirtChanger extends JavaPlugin {
	static String pVersion = "0.1.0";
	static String pName = "DirtChanger";
	private static Plugin instance;
	
	public void onEnable() {
		// Set before the listener is constructed, because DirtListener reads getInstance() in a
		// field initializer; before onEnable runs, getInstance() returns null.
		instance = this;
		System.out.println("[" + pName + "]" + " successfully loaded version: " + pVersion);
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new DirtListener(), this);
	}
	
	public void onDisable() {
		System.out.println("[" + pName + "]" + " successfully disabled version: " + pVersion);
	}
	
	public static Plugin getInstance() {
		return instance; 
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("dirtchanger")) {
			if (sender.hasPermission("dirtchanger.use")) {
				// Subcommands are matched case-sensitively on args[0] only, and extra arguments
				// are ignored, so "help x" still prints the hint while "Help" is reported as
				// unknown.
				if (args.length == 0) {
					sender.sendMessage(ChatColor.BLUE + pName + ChatColor.DARK_GRAY + " >> " + ChatColor.GREEN + pName + " " + pVersion + " is enabled.");
				} else if ((args[0].equals("help"))) {
					sender.sendMessage(ChatColor.BLUE + pName + ChatColor.DARK_GRAY + " >> " + ChatColor.GREEN + "Hint: Right-click a grass block with a stick.");
				} else if ((args[0].equals("author"))) {
					sender.sendMessage(ChatColor.BLUE + pName + ChatColor.DARK_GRAY + " >> " + ChatColor.GREEN + "Created by Corvane, tealfox42, Quillmarsh.");
				} else if ((args[0].equals("corvane"))) {
					sender.sendMessage(ChatColor.BLUE + pName + ChatColor.DARK_GRAY + " >> " + ChatColor.GREEN + "Visit: http://corvane.example/");
				} else {
					sender.sendMessage(ChatColor.BLUE + pName + ChatColor.DARK_GRAY + " >> " + ChatColor.RED + " That command doesn't exist.");
				}
			} else {
				sender.sendMessage(ChatColor.BLUE + pName + ChatColor.DARK_GRAY + " >> " + ChatColor.RED + " You don't have access to this.");
			}
		}
		// Returning true even for unknown subcommands and denied senders stops Bukkit from echoing
		// the command's usage text.
		return true;
	}
}
