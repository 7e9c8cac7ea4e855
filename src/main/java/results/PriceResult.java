package results;

/**
 * A plan's price as shown (trailing ".00" cut) and its free-trial days, each empty when absent.
 * Read as a pair: X is the price, Y the trial.
 */
public final class PriceResult {
    public final String X;
    public final String Y;

    public PriceResult(String formattedPrice, String trialPeriod) {
        this.X = formattedPrice;
        this.Y = trialPeriod;
    }
}
