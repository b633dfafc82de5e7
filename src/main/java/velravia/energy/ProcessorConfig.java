/*
 * Process-wide settings, SPEED 100 and BONUS 10 at start; values set() here persist until reset.
 */
package velravia.energy;

import java.util.concurrent.atomic.AtomicInteger;

public final class ProcessorConfig {
    public static final AtomicInteger SPEED = new AtomicInteger(100);
    public static final AtomicInteger BONUS = new AtomicInteger(10);
}
