package com.peldafen.smartcommunity.utils.design.config

import android.content.Context
import android.content.res.Resources

import com.peldafen.smartcommunity.R

import java.io.IOException
import java.util.Properties

/**
 * Maps keys to activity names, which the factory reads for a menu's first entry, using the
 * menu_package_config raw resource. readConfigFile must run first, or every lookup returns null.
 */
object PackageConfigHelperImpl : ConfigHelper {
    private var properties: Properties? = null
    override fun getConfigValue(key: String): String? {
        return properties?.getProperty(key)
    }

    fun readConfigFile(context: Context) {

        properties = Properties()
        val resources = context.resources
        try {
            // Errors are printed, not rethrown, so a bad resource leaves lookups returning null.
            resources.openRawResource(R.raw.menu_package_config).use { properties?.load(it) }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
