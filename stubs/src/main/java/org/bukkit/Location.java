// Stand-in for the Bukkit API: where a player stands; the stand-in world has no blocks to look at.
package org.bukkit;

public class Location {
}
