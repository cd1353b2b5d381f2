/*
 * Contract for a subject that registers ActivityFragmentObserver instances with flags for showing
 * and editing the unit list.
 */
package com.peldafen.smartcommunity

public interface ActivityFragmentSubject {
    fun register(observer: ActivityFragmentObserver?, showUnitList: Boolean)
    fun register(
        observer: ActivityFragmentObserver?,
        showUnitList: Boolean,
        editUnitList: Boolean
    )

    fun unregister(observer: ActivityFragmentObserver?)
    /**
     * Takes a nullable code, but update needs a non-null String.
     */
    fun notifyObservers(strUnitCode: String?)
}
