package results;

/**
 * A plan's price as shown (trailing ".00" cut) and its free-trial days, each empty when absent.
 */
public final class PriceResult {
    public final String price;
    public final String trial;

    public PriceResult(String formattedPrice, String trialPeriod) {
        this.price = formattedPrice;
        this.trial = trialPeriod;
    }
}
