// Stand-in for a Bukkit server: enables the plug-in in plugin.yml and reads its player's lines.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final World world = new World();
	public final Player player;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Object> description;
	private final JavaPlugin plugin;

	public Server(boolean op) throws Exception {
		player = new Player(world, op);
		description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this);
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void type(String line) throws Exception {
		String[] words = line.trim().split(" +");
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			// Matches only command names from plugin.yml, ignoring case; unlike Bukkit, aliases
			// and the commands' permission entries are not applied.
			if (words[0].equalsIgnoreCase("/" + name)) {
				plugin.onCommand(player, new Command((String) name), words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		if (words[0].equals("click") && words.length == 5) {
			pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK,
					world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])),
					BlockFace.valueOf(words[4])));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(args.length > 0 && args[0].equals("op"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.type(in.nextLine());
		}
		server.plugin.onDisable();
	}
}
