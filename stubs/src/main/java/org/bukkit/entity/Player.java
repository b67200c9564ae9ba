// Stand-in for a Bukkit Player: holds a stick; an operator has every permission, others none.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	public final List<String> messages = new ArrayList<String>();
	private final World world;
	private final boolean op;

	public Player(World world, boolean op) {
		this.world = world;
		this.op = op;
	}

	public boolean hasPermission(String name) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println(message);
		messages.add(message);
	}

	/**
	 * Always a new stick; Bukkit returns the item the player actually holds.
	 */
	public ItemStack getItemInHand() {
		return new ItemStack(Material.STICK);
	}

	public World getWorld() {
		return world;
	}
}
