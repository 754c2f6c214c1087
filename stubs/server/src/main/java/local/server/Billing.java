// Stand-in for the app's backend, its billing part (the VIP agreement pay): the server asks this seam
// whether a user paid. Main code holds only UNPAID; only code among the tests may put a paying one in
// LocalServer.billing.
package local.server;

public interface Billing {

    /** The productId (seed.json vipPlans) of the VIP plan the user paid for, or null while unpaid. */
    String paidPlan(int uid);

    Billing UNPAID = uid -> null;
}
