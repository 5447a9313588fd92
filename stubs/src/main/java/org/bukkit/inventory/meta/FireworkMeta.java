// Stands in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import org.bukkit.FireworkEffect;

public class FireworkMeta extends ArrayList<FireworkEffect> {
    public void addEffect(FireworkEffect effect) {
        add(effect);
    }
}
