/*
 * The two roles a user can hold: business user or consumer.
 */
package com.peldafen.smartcommunity.utils.design.strategy

enum class UserRoleType {
    BUSINESS_USER, CONSUMER
}
