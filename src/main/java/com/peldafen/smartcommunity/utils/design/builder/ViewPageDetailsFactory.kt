/*
 * Looks up a menu key in the menu config and, when found, updates the ViewPageDetails stored in
 * the app registry under "menudetails" with the split menu entries, an activity name from the
 * package config and the key as back-stack tag.
 */
package com.peldafen.smartcommunity.utils.design.builder

import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.utils.ViewPageDetails
import com.peldafen.smartcommunity.utils.design.config.ConfigHelperImpl
import com.peldafen.smartcommunity.utils.design.config.PackageConfigHelperImpl

object ViewPageDetailsFactory {

    fun getViewPageDetails(menu: String): ViewPageDetails? {
        // Fails before any lookup if the registry has not been initialized.
        if (!GlobalVariables.appRegistryInitialized())
            throw RuntimeException("Registry not initialized")
        // The object read here is changed in place and returned; if the menu has no config value,
        // it is returned as read, possibly null.
        val viewPageDetails: ViewPageDetails? = GlobalVariables.getAppRegistry().getProperty("menudetails") as ViewPageDetails?
        if (!ConfigHelperImpl.getConfigValue(menu).isNullOrEmpty()) {
            // A value such as "a,b" becomes the array ["a","b"], and its first entry is the
            // package-config key.
            viewPageDetails!!.menuArr = ConfigHelperImpl.getConfigValue(menu)!!.split(Regex(",")).toTypedArray()
            viewPageDetails.activityName = PackageConfigHelperImpl.getConfigValue(viewPageDetails.menuArr[0])!!
            viewPageDetails.backStackTag = menu
        }
        return viewPageDetails
    }
}
