// Stands in for the Bukkit API; each player is in a world of its own.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    public final List<String> messages = new ArrayList<>();
    private final World world = new World();
    private final String location;
    private final List<String> permissions;

    public Player(String location, String... permissions) {
        this.location = location;
        this.permissions = Arrays.asList(permissions);
    }

    public World getWorld() {
        return world;
    }

    public String getLocation() {
        return location;
    }

    /**
     * True only for names given to the constructor, unlike Bukkit, which also grants default
     * permissions and operator rights.
     */
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    public void sendMessage(String message) {
        messages.add(message);
    }
}
