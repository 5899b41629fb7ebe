// Stand-in for Minecraft 1.12.2: a network connection; nothing is sent here.
package net.minecraft.network;

public class NetworkManager {
}
