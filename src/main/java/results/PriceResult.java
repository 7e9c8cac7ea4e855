package results;

/**
 * A plan's price as shown (trailing ".00" cut) and its free-trial days, each empty when absent.
 */
public final class PriceResult {
    public final String formattedPrice;
    public final String trialPeriod;

    public PriceResult(String formattedPrice, String trialPeriod) {
        this.formattedPrice = formattedPrice;
        this.trialPeriod = trialPeriod;
    }
}
