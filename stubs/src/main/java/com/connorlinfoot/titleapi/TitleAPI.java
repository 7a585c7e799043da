/*
 * Stands in for TitleAPI, an outside plugin that no registry serves: it shows a title and the tab
 * list's header and footer to a player, printed as "[NAME] title TITLE | SUBTITLE" and
 * "[NAME] tab HEADER | FOOTER".
 */
package com.connorlinfoot.titleapi;

import org.bukkit.Server;
import org.bukkit.entity.Player;

public class TitleAPI {

	public static void sendTitle(Player player, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
		Server.print(player.getName(), "title " + title + " | " + subtitle);
	}

	public static void sendTabTitle(Player player, String header, String footer) {
		Server.print(player.getName(), "tab " + header + " | " + footer);
	}
}
