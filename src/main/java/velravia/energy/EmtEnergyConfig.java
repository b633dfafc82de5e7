/*
 * Gives 8 raised to the compression level: 0 gives 1, 1 gives 8, 2 gives 64.
 */
package velravia.energy;

public final class EmtEnergyConfig {
    public static double output(int compression) {
        return Math.pow(8, compression);
    }
}
