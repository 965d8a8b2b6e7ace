// Stand-in for the Bukkit API: the top-level keys of a YAML file.
package org.bukkit.configuration.file

import java.io.File
import org.yaml.snakeyaml.Yaml

class FileConfiguration(private val file: File) {
    private val values: MutableMap<String, Any?> = Yaml().load(file.readText())

    fun getBoolean(key: String) = values[key] == true

    fun getString(key: String) = values[key]?.toString()

    fun set(key: String, value: Any?) {
        values[key] = value
    }

    fun save() = file.writeText(Yaml().dump(values))
}
