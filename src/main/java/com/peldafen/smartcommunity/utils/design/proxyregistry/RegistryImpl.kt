package com.peldafen.smartcommunity.utils.design.proxyregistry

/**
 * Map-backed registry. Setting a key again replaces its value.
 */
class RegistryImpl<K, V> : Registry<K, V> {

    private val properties = HashMap<K, V>()

    override fun setProperty(key: K, value: V) {
        properties[key] = value
    }

    override fun getProperty(key: K): V? {
        return properties[key]
    }
}
