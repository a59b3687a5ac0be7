// Stand-in for Minecraft 1.12.2 (not the real game): a registry of values by name (ids are not kept).
package net.minecraft.util.registry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> implements Iterable<V> {
	private final Map<K, V> byName = new LinkedHashMap<>();

	public void func_177775_a(int id, K key, V value) {
		byName.put(key, value);
	}

	public V func_82594_a(K name) {
		return byName.get(name);
	}

	@Override
	public Iterator<V> iterator() {
		return byName.values().iterator();
	}
}
