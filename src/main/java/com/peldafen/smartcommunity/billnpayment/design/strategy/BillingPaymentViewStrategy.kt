/*
 * Picks which payment layout resource a screen should inflate, based on app-wide flags in the
 * application object and the current user's role. A null result means no layout applies.
 */
package com.peldafen.smartcommunity.billnpayment.design.strategy

import android.content.Context
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.utils.design.strategy.ApplicationUserType
import com.peldafen.smartcommunity.utils.design.strategy.UserRoleType

object BillingPaymentViewStrategy {

    /**
     * Returns the consumer payable layout only when online payment is allowed and the user is a
     * consumer. The cast throws if the application is not a GlobalVariables.
     */
    fun getPaymentLayout(ctx: Context): Int? {
        return when {
            (ctx.applicationContext as GlobalVariables).isOnlinePaymentAllowed && ApplicationUserType.getUserType() == UserRoleType.CONSUMER -> R.layout.layout_consumer_payable
            else -> null
        }
    }

    fun getPaymentRequestLayout(ctx: Context): Int? {
        val showMyPaymentRequest: Boolean = (ctx.applicationContext as GlobalVariables).showMyPaymentRequest!!
        return when {
            showMyPaymentRequest && ApplicationUserType.getUserType() == UserRoleType.CONSUMER -> null
            else -> null
        }
    }

    fun getReceivePaymentLayout(ctx: Context): Int? {
        return when {
            ApplicationUserType.getUserType() == UserRoleType.BUSINESS_USER -> R.layout.layout_receive_payment
            else -> null
        }
    }
}
