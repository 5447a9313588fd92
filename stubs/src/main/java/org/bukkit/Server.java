// Stands in for the Bukkit server and its console: main reads players' actions.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private Listener listener;
    private final Map<String, Object> description;
    private final JavaPlugin plugin;

    public Server(File pluginsFolder) throws Exception {
        Bukkit.server = this;
        description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
        plugin.onEnable();
    }

    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // Keeps only the latest listener and ignores the plugin, unlike Bukkit, which registers
        // every listener passed in.
        this.listener = listener;
    }

    public void dispatchCommand(CommandSender sender, String command) {
        // The whole string must equal a command name and nothing is returned, unlike Bukkit, which
        // splits off arguments and returns whether a command ran.
        if (((Map<?, ?>) description.get("commands")).containsKey(command)) {
            plugin.onCommand(sender, () -> command, command, new String[0]);
        }
    }

    public void kill(Player player) throws Exception {
        PlayerDeathEvent event = () -> player;
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                method.invoke(listener, event);
            }
        }
    }

    public void shutdown() {
        plugin.onDisable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] action = in.nextLine().split(" ");
            Player player = new Player(action[0], action[1].split(","));
            if (action[2].equals("die")) {
                server.kill(player);
            } else {
                server.dispatchCommand(player, action[2]);
            }
            player.messages.forEach(System.out::println);
            player.getWorld().forEach(System.out::println);
        }
        server.shutdown();
    }
}
