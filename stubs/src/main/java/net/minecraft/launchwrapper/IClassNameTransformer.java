// Stand-in for LaunchWrapper: a transformer that renames classes.
package net.minecraft.launchwrapper;

public interface IClassNameTransformer {
	String unmapClassName(String name);
}
