/*
 * Runs the plugin end to end on the stub server: each test builds a Server over a temporary
 * plugins folder, which enables the plugin, then checks fireworks, chat messages and the saved
 * config after kills and commands.
 */
package me.JBoss925.firework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    private Path config() {
        return plugins.getRoot().toPath().resolve("DeathFirework/config.yml");
    }

    private String state() throws Exception {
        return new String(Files.readAllBytes(config()));
    }

    @Test
    public void enableWritesDefaultConfigAndDeathSpawnsFireworks() throws Exception {
        Server server = new Server(plugins.getRoot());
        assertEquals("previous.state: 0\n", state());
        Player plain = new Player("1,64,2");
        Player level = new Player("3,4,5", "firework.level");
        server.kill(plain);
        server.kill(level);
        // With no permissions a death gives one firework without effects, while with
        // firework.level the world ends up holding two fireworks, one of them red.
        assertEquals("[firework at 1,64,2 with effects []]", plain.getWorld().toString());
        assertEquals(2, level.getWorld().size());
        assertTrue(level.getWorld().toString().contains("firework at 3,4,5 with effects [[RED]]"));
    }

    @Test
    public void toggleNeedsPermissionIsSavedAndLastsThroughRestartAndDisable() throws Exception {
        Server server = new Server(plugins.getRoot());
        Player guest = new Player("1,64,2", "firework.level");
        Player admin = new Player("1,64,2", "firework.use");
        // The guest lacks firework.use, so its toggle must change nothing and send no message,
        // while the admin's toggle disables fireworks.
        server.dispatchCommand(guest, "togglefirework");
        server.dispatchCommand(admin, "togglefirework");
        // A fresh Server over the same folder must read the disabled state back from the file, so
        // the guest's death spawns nothing.
        Server restarted = new Server(plugins.getRoot());
        restarted.kill(guest);
        restarted.dispatchCommand(admin, "togglefirework");
        assertTrue(guest.getWorld().isEmpty() && guest.messages.isEmpty());
        assertEquals("[§cFireworks disabled!, §aFireworks enabled!]", admin.messages.toString());
        // With the file deleted, only onDisable can write it again, now holding the admin's
        // re-enabled state.
        Files.delete(config());
        restarted.shutdown();
        assertEquals("previous.state: 0\n", state());
    }
}
