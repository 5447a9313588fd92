// Stands in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.inventory.meta.FireworkMeta;

public class Firework {
    private final String location;
    private FireworkMeta meta = new FireworkMeta();

    /**
     * Bukkit's Firework is an interface; this stub is constructed directly.
     */
    public Firework(String location) {
        this.location = location;
    }

    public FireworkMeta getFireworkMeta() {
        return (FireworkMeta) meta.clone();
    }

    public void setFireworkMeta(FireworkMeta meta) {
        this.meta = meta;
    }

    @Override
    public String toString() {
        return "firework at " + location + " with effects " + meta;
    }
}
