// Stand-in for Bukkit's configuration: YAML values read by dotted paths.
package org.bukkit.configuration;

import java.io.InputStream;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class ConfigurationSection {
    private final Map<?, ?> values;

    public ConfigurationSection(InputStream yaml) { this((Object) new Yaml().load(yaml)); }

    private ConfigurationSection(Object values) { this.values = values instanceof Map ? (Map<?, ?>) values : Map.of(); }

    private Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof Map ? new ConfigurationSection(get(path)) : null;
    }

    /**
     * deep is ignored and only top-level keys come back; Bukkit with deep true also lists nested
     * keys as dotted paths.
     */
    @SuppressWarnings("unchecked")
    public Set<String> getKeys(boolean deep) { return (Set<String>) values.keySet(); }

    public String getString(String path) { return get(path) == null ? null : get(path).toString(); }

    public List<String> getStringList(String path) {
        return get(path) instanceof List ? ((List<?>) get(path)).stream().map(String::valueOf).toList() : List.of();
    }

    public int getInt(String path) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }
}
