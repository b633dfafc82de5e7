// Example: plays the game's part (Forge, a world, KubeJS) so the mod can be started and watched.
import dev.latvian.mods.kubejs.KubeJSPlugin;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import velravia.ElectroMagicTools;
import velravia.energy.*;

public class Example {
    static ServerLevel world = new ServerLevel();

    /**
     * Puts a state of the named block at (x, 0, 0) and returns the block entity then held there,
     * cast unchecked to the caller's type. An unknown name fails with a NullPointerException.
     */
    static <T> T place(String name, int x) {
        world.m_46597_(new BlockPos(x, 0, 0), ElectroMagicTools.BLOCKS_BY_NAME.get(name).get().m_49966_());
        return (T) world.m_7702_(new BlockPos(x, 0, 0));
    }

    public static void main(String[] args) throws Exception {
        // Constructing the mod hands its registers to the mod event bus before any block is
        // placed.
        new ElectroMagicTools();
        SolarBlockEntity solar = place("solar_panel_1", 0), water = place("water_panel_0", 1);
        EtherealProcessorEntity processor = place("ethereal_processor", 2);
        Item raw = new Item(null);
        world.recipes.add(new SmeltingRecipe(raw, new ItemStack(new Item(null))));
        processor.m_6836_(0, new ItemStack(raw, 3));
        world.rainBiome = true;
        for (int tick = 0; tick < 400; tick++) {
            // Rain starts at tick 200, so each panel's stored energy reflects 200 clear ticks
            // followed by 200 rainy ones.
            world.raining = tick >= 200;
            world.tick();
        }
        System.out.printf("200 clear, 200 rainy ticks: solar_panel_1 %s EU, water_panel_0 %s EU%nprocessor slots %s, %s, %s%n%s%n",
                solar.energy.getEnergyStored(), water.energy.getEnergyStored(), processor.m_8020_(0).m_41613_(),
                processor.m_8020_(1).m_41613_(), processor.m_8020_(2).m_41613_(), KubeJSPlugin.recipeSchemas().namespaces());
    }
}
