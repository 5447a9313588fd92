// Stands in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;

public class FireworkEffect extends ArrayList<Color> {
    public static FireworkEffect builder() {
        return new FireworkEffect();
    }

    public FireworkEffect withColor(Color color) {
        add(color);
        return this;
    }

    /**
     * Returns the same object, unlike Bukkit, where the builder and the built effect are separate
     * types.
     */
    public FireworkEffect build() {
        return this;
    }
}
