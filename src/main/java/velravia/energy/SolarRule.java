/*
 * Returns expected, or 0 unless the kind's condition holds. Fire needs the nether; every other
 * kind needs sky and no ceiling, plus night for dark and rain in a rain biome for water. Air at y
 * 128 or above gets double.
 */
package velravia.energy;

public final class SolarRule {
    public static double production(String kind, double expected, boolean sky, boolean day, boolean raining,
            boolean rainBiome, boolean ceiling, boolean nether, int y) {
        boolean works = switch (kind) {
            case "water" -> sky && raining && rainBiome && !ceiling;
            case "dark" -> sky && !day && !ceiling;
            case "fire" -> nether;
            default -> sky && !ceiling;
        };
        return !works ? 0 : kind.equals("air") && y >= 128 ? expected * 2 : expected;
    }
}
