/*
 * Billing stand-in: the app store's premium entitlement. There is no purchase code in the program,
 * so it answers unpaid; only a test sets it to paid.
 */
package unnamed

object PremiumBilling {
    @JvmField
    @Volatile
    var paid: Boolean = false
}
