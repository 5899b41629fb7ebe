// Stand-in for Minecraft 1.12.2: something in a world, with an id, a name and a position.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public float field_70177_z;
	protected Random field_70146_Z = new Random();
	protected UUID field_96093_i = UUID.randomUUID();

	public Entity(World world) {
		this.field_70170_p = world;
	}

	public UUID func_110124_au() {
		return field_96093_i;
	}

	public String func_70005_c_() {
		// Gives the class's simple name; the real method gives the custom or translated entity
		// name.
		return getClass().getSimpleName();
	}

	public double func_70092_e(double x, double y, double z) {
		return (field_70165_t - x) * (field_70165_t - x) + (field_70163_u - y) * (field_70163_u - y) + (field_70161_v - z) * (field_70161_v - z);
	}

	public EnumFacing func_174811_aO() {
		return EnumFacing.func_176731_b((int) Math.floor(field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
	}
}
