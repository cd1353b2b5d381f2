/*
 * Holds an activity name, a menu array and a back-stack tag. Equality, hashing and text form
 * compare the array by its contents rather than by reference.
 */
package com.peldafen.smartcommunity.utils

data class ViewPageDetails(var activityName: String = "", var menuArr: Array<String> = arrayOf("", ""), var backStackTag: String = "") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ViewPageDetails

        if (activityName != other.activityName) return false
        // contentEquals compares the arrays element by element. The generated data-class equals
        // would compare array identity, so two instances holding equal menus would differ.
        if (!menuArr.contentEquals(other.menuArr)) return false
        if (backStackTag != other.backStackTag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = activityName.hashCode()
        result = 31 * result + menuArr.contentHashCode()
        result = 31 * result + backStackTag.hashCode()
        return result
    }

    override fun toString(): String {
        return "ViewPageDetails(activityName='$activityName', menuArr=${menuArr.contentToString()}, backStackTag='$backStackTag')"
    }
}
