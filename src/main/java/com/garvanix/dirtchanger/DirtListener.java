/*
 * Turns dirt into grass when a permitted player right-clicks a block while holding a stick,
 * checking the clicked block and the eight blocks around it in the plane of the clicked face.
 * get3x3 fills the shared static foundBlocks list, and onPlayerInteract walks it, converting each
 * dirt block and playing an effect. It then reports the count and clears the list so the next
 * click starts empty.
 */
package com.garvanix.dirtchanger;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;

public class DirtListener implements Listener {
	
	@SuppressWarnings("unused")
	private Plugin instance = DirtChanger.getInstance();
	
	/**
	 * Resolved by name when the class loads; Effect.valueOf throws IllegalArgumentException if the
	 * server's Effect enum lacks that constant, which makes listener creation fail.
	 */
	public static Effect effect = Effect.valueOf("POTION_BREAK");
	/**
	 * Shared by every call: get3x3 appends to it and returns this same list, so it holds a single
	 * click's neighbours only because onPlayerInteract clears it after use.
	 */
	public static ArrayList<Block> foundBlocks = new ArrayList<Block>();
	
	// Get Blocks
	public static ArrayList<Block> get3x3(BlockFace blockFace, Block targetBlock) {
		World world = targetBlock.getWorld();
		int x = targetBlock.getX();
		int y = targetBlock.getY();
		int z = targetBlock.getZ();
		// The face decides the plane: for UP/DOWN the ring lies in x and z, for EAST/WEST in y and
		// z, and for NORTH/SOUTH in x and y. The centre itself is never added. For example,
		// clicking the top of the block at (10, 64, 5) adds x 9..11 and z 4..6 at y 64, minus the
		// centre.
		switch (blockFace) {
			case UP:
			case DOWN: {
				foundBlocks.add(world.getBlockAt(x+1, y, z));
				foundBlocks.add(world.getBlockAt(x-1, y, z));
				foundBlocks.add(world.getBlockAt(x, y, z+1));
				foundBlocks.add(world.getBlockAt(x, y, z-1));
				foundBlocks.add(world.getBlockAt(x+1, y, z+1));
				foundBlocks.add(world.getBlockAt(x-1, y, z-1));
				foundBlocks.add(world.getBlockAt(x+1, y, z-1));
				foundBlocks.add(world.getBlockAt(x-1, y, z+1));
				break;
			}
			case EAST:
			case WEST: {
				foundBlocks.add(world.getBlockAt(x, y, z+1));
				foundBlocks.add(world.getBlockAt(x, y, z-1));
				foundBlocks.add(world.getBlockAt(x, y+1 , z));
				foundBlocks.add(world.getBlockAt(x, y-1 , z));
				foundBlocks.add(world.getBlockAt(x, y+1 , z+1));
				foundBlocks.add(world.getBlockAt(x, y-1 , z-1));
				foundBlocks.add(world.getBlockAt(x, y-1 , z+1));
				foundBlocks.add(world.getBlockAt(x, y+1 , z-1));
				break;
			}
			case NORTH:
			case SOUTH: {
				foundBlocks.add(world.getBlockAt(x+1, y, z));
				foundBlocks.add(world.getBlockAt(x-1, y, z));
				foundBlocks.add(world.getBlockAt(x, y+1 , z));
				foundBlocks.add(world.getBlockAt(x, y-1 , z));
				foundBlocks.add(world.getBlockAt(x+1, y+1 , z));
				foundBlocks.add(world.getBlockAt(x-1, y-1 , z));
				foundBlocks.add(world.getBlockAt(x+1, y-1 , z));
				foundBlocks.add(world.getBlockAt(x-1, y+1 , z));
				break;
			}
			// Other faces, such as SELF, add nothing, so only the centre block can change.
			default: {
				break;
			}
		}
		return foundBlocks;
	}
	
	// Effects/Scripts
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		int numTotal = 0;
		int effInt = 2;
		
		Player player = e.getPlayer();
		// Left clicks and clicks on air are ignored silently, without any message.
		if (player.getItemInHand().getType() == Material.STICK && e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if (player.hasPermission("dirtchanger.use")) {
				Block block = e.getClickedBlock();
				
				BlockFace blockFace = e.getBlockFace();
				
				// Center block
				if (block.getType() == Material.DIRT) {
					block.setType(Material.GRASS);
					numTotal++;
				}
				
				// Surrounding 8 blocks
				for (Block eb: get3x3(blockFace, block)) {
					Location blockLoc = eb.getLocation();
					if (eb.getType() == Material.DIRT) {
						eb.setType(Material.GRASS);
						player.getWorld().playEffect(blockLoc, effect, effInt);
						numTotal++;
					}
				}
				
				player.sendMessage(ChatColor.BLUE + DirtChanger.pName + ChatColor.DARK_GRAY + " >> " + ChatColor.GREEN + "Successfully transformed " + numTotal + " dirt(s) into grass!");
				// Must follow the loop; without it, the next click would also iterate this click's
				// blocks.
				foundBlocks.clear();
				numTotal = 0;
			} else {
				player.sendMessage(ChatColor.BLUE + DirtChanger.pName + ChatColor.DARK_GRAY + " >> " + ChatColor.RED + " You don't have access to this.");
			}
		}
	}
}
