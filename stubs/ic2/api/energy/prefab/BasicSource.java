// Stand-in: IC2, with no energy net
package ic2.api.energy.prefab;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BasicSource {
    public boolean addedToEnet;
    private final double capacity;
    private double energyStored;

    public BasicSource(BlockEntity parent, double capacity, int tier) { this.capacity = capacity; }
    public void update() { if (!addedToEnet) onLoad(); }
    /**
     * Only sets the flag, while IC2's also joins the tile to its energy net.
     */
    public void onLoad() { addedToEnet = true; }
    public void onChunkUnload() { addedToEnet = false; }
    public void invalidate() { onChunkUnload(); }

    public double addEnergy(double amount) {
        amount = Math.min(amount, capacity - energyStored);
        energyStored += amount;
        return amount;
    }

    public double getEnergyStored() { return energyStored; }
    public void setEnergyStored(double energy) { energyStored = energy; }
    public void writeToNBT(CompoundTag tag) { tag.put("energy", energyStored); }
    public void readFromNBT(CompoundTag tag) { energyStored = (double) tag.getOrDefault("energy", 0.0); }
}
