// Stand-in for Minecraft 1.12.2 (not the real game): a registry of values by name and number.
package net.minecraft.util.registry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> implements Iterable<V> {
	private final Map<K, V> byName = new LinkedHashMap<>();
	private final Map<V, Integer> ids = new LinkedHashMap<>();

	public void func_177775_a(int id, K key, V value) {
		byName.put(key, value);
		ids.put(value, id);
	}

	public V func_82594_a(K name) {
		return byName.get(name);
	}

	public int func_148757_b(V value) {
		Integer id = ids.get(value);
		return id == null ? -1 : id;
	}

	@Override
	public Iterator<V> iterator() {
		return byName.values().iterator();
	}
}
