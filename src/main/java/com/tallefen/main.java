/*
 * Mutes players by name for chat: /mute and /unmute edit the shared mute list, and onChat cancels
 * any chat event whose sender's current name is in that list. The list is held only in this
 * object, and the chat handler reads it from asynchronous chat threads while the command handler
 * writes it.
 */
package com.tallefen;

import java.util.Vector;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
    /**
     * Vector synchronizes each call, so the async chat reads and command writes do not race;
     * matching is exact and case-sensitive on getName.
     */
    public Vector<String> mute = new Vector<>();
    public void onEnable(){
        System.out.println("Mute Plugin Enabled");
        // Without this registration onChat never receives events and mutes would have no effect.
        getServer().getPluginManager().registerEvents(this, this);
    }
    public void onDisable(){
        System.out.println("Mute Plugin Disabled");
    }
    @EventHandler
    public void onChat (AsyncPlayerChatEvent e) {
        Player player = e.getPlayer();
        if (mute.contains(player.getName())) {
            e.setCancelled(true);
            player.sendMessage(ChatColor.RED + "You are muted! You may not speak!");
        }
    }
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)){
            sender.sendMessage(ChatColor.RED + "Player Command Only");
            return true;
        }
        Player player  = (Player) sender;
        if(label.equalsIgnoreCase("mute")){
            if(args.length==0){
                player.sendMessage(ChatColor.RED +"Invalid args: /mute (username)");
                return true;
            }
            if(args.length==1){
                Player p = Bukkit.getPlayer(args[0]);
                if(p!=null && p.isOnline()){
                    // Keeping one entry per name matters because Vector.remove drops only the
                    // first match.
                    if(!mute.contains(p.getName())){
                        mute.add(p.getName());
                    }
                    player.sendMessage(ChatColor.GREEN + "You have muted "+ p.getName());
                    p.sendMessage(ChatColor.RED + "You have been muted");
                }
                else{
                    player.sendMessage(ChatColor.RED + "Player "+args[0]+" was not found.");
                }
            }
        }
        if(label.equalsIgnoreCase("unmute")){
            if(args.length==0){
                player.sendMessage(ChatColor.RED +"Invalid args: /unmute (username)");
                return true;
            }
            if(args.length==1){
                Player p = Bukkit.getPlayer(args[0]);
                if(p!=null && p.isOnline()){
                    // Removing an absent name simply returns false, so unmuting an unmuted player
                    // still reports success.
                    mute.remove(p.getName());
                    player.sendMessage(ChatColor.GREEN + "You have unmuted "+ p.getName());
                    p.sendMessage(ChatColor.RED + "You have been unmuted");
                }
                else{
                    player.sendMessage(ChatColor.RED + "Player "+args[0]+" was not found.");
                }
            }
        }
        // False makes Bukkit show the command's usage, so two or more arguments only print usage.
        return args.length == 1;
    }
}
