package com.peldafen.smartcommunity.utils.design.strategy

/**
 * The role of the access level chosen last (set by BaseActivity); null until one is chosen.
 */
object ApplicationUserType {

    private var userType: UserRoleType? = null

    fun setUserType(type: UserRoleType) {
        userType = type
    }

    fun getUserType(): UserRoleType? {
        return userType
    }
}
