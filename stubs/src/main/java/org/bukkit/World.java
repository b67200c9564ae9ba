// Stand-in for a Bukkit World: flat, dirt below y 64 and air above; effects are printed.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
	private final Map<String, Block> blocks = new HashMap<String, Block>();

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block(this, x, y, z, y < 64 ? Material.DIRT : Material.AIR));
	}

	public void playEffect(Location location, Effect effect, int data) {
		System.out.println("Effect " + effect + " " + data + " at " + location);
	}
}
