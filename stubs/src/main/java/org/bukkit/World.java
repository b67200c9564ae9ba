// Stand-in for a Bukkit World: flat, dirt below y 64 and air above; effects are printed.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
	private final Map<String, Block> blocks = new HashMap<String, Block>();

	public Block getBlockAt(int x, int y, int z) {
		String key = x + " " + y + " " + z;
		if (!blocks.containsKey(key)) {
			blocks.put(key, new Block(this, x, y, z, y < 64 ? Material.DIRT : Material.AIR));
		}
		return blocks.get(key);
	}

	public void playEffect(Location location, Effect effect, int data) {
		System.out.println("Effect " + effect + " " + data + " at " + location);
	}
}
