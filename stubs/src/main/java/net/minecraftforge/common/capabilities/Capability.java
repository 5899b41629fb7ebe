// Stand-in for Forge 1.12.2: a capability, compared by identity.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
