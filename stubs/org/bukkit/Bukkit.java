// Bukkit stand-in server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static List<String> players;
    private static final List<Listener> listeners = new ArrayList<>();

    public static Player getPlayer(String name) {
        // Exact names only; Bukkit also matches case-insensitive prefixes.
        return players.contains(name) ? new Player(name) : null;
    }

    public Bukkit getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // The plugin argument is ignored, unlike Bukkit.
        listeners.add(listener);
    }

    public static void main(String[] args) throws Exception {
        players = Arrays.asList(args);
        Properties yml = new Properties();
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.split(" ");
            Player player = getPlayer(words[0]);
            if (words.length > 1 && words[1].startsWith("/")) {
                plugin.onCommand(player == null ? System.out::println : player, new Command(), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
            } else if (player != null) {
                AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player);
                for (Listener listener : listeners) {
                    for (Method method : listener.getClass().getMethods()) {
                        if (method.isAnnotationPresent(EventHandler.class)) {
                            // Every @EventHandler method gets the chat event whatever its
                            // parameter type, unlike Bukkit.
                            method.invoke(listener, event);
                        }
                    }
                }
                if (!event.isCancelled()) {
                    System.out.println(line);
                }
            }
        }
        plugin.onDisable();
    }
}
