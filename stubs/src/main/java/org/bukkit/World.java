// Stands in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;

public class World extends ArrayList<Firework> {
    /**
     * Ignores the type and always spawns a Firework, unlike Bukkit.
     */
    public Firework spawnEntity(String location, EntityType type) {
        Firework firework = new Firework(location);
        add(firework);
        return firework;
    }
}
