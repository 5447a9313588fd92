// Stands in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.HashMap;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public File dataFolder;
    private Config config;

    public static class Config extends HashMap<String, Object> {
        public void set(String path, Object value) {
            // Stores the dotted path as one flat key, unlike Bukkit, which nests a section at each
            // dot.
            put(path, value);
        }
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

    public Config getConfig() {
        if (config == null) {
            // A missing file throws here, unlike Bukkit, which gives an empty config instead.
            try (Reader in = new FileReader(file())) {
                config = new Yaml().loadAs(in, Config.class);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    public void saveConfig() {
        dataFolder.mkdirs();
        try (Writer out = new FileWriter(file())) {
            out.write(new Yaml().dumpAsMap(getConfig()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig() {
        if (!file().exists()) {
            config = new Yaml().loadAs(getClass().getResourceAsStream("/config.yml"), Config.class);
            saveConfig();
        }
    }

    private File file() {
        return new File(dataFolder, "config.yml");
    }
}
