/*
 * Holds an active-power value and its start date as mutable strings, printable through a labelled
 * toString.
 */
package com.peldafen.smartcommunity.beans

class ActivePowerBean(var activePower: String, var startDate: String) {
    override fun toString(): String =
        "ActivePower{" +
                ", activePower='" + activePower + '\''.toString() +
                ", startDate='" + startDate + '\''.toString() +
                '}'.toString()
}
