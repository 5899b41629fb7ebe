// Stand-in for Minecraft 1.12.2: a registry of objects by key.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced<K, V> {
	private final Map<K, V> registryObjects = new LinkedHashMap<>();

	public V func_82594_a(K key) {
		return registryObjects.get(key);
	}

	public void func_82595_a(K key, V value) {
		registryObjects.put(key, value);
	}

	public K func_177774_c(V value) {
		for (Map.Entry<K, V> entry : registryObjects.entrySet())
			if (entry.getValue().equals(value))
				return entry.getKey();
		return null;
	}

	/**
	 * Returns the live key set; Minecraft's is unmodifiable.
	 */
	public Set<K> func_148742_b() {
		return registryObjects.keySet();
	}
}
