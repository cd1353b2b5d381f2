/*
 * Contract for receiving a unit code string through update.
 */
package com.peldafen.smartcommunity

public interface ActivityFragmentObserver {
    fun update(strUnitCode: String)
}
