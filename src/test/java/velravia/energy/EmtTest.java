/*
 * JUnit tests for the panels and the processor. Each test instance gets a new world holding
 * solar_panel_1, water_panel_0 and ethereal_processor at x 0, 1 and 2, ticks it, and checks stored
 * energy, NBT round trips, smelting, capabilities, menu reach and the KubeJS schema. The mod is
 * constructed once, when the class is initialised, and ProcessorConfig values set by one test stay
 * set for later ones.
 */
package velravia.energy;

import static org.junit.jupiter.api.Assertions.*;

import dev.latvian.mods.kubejs.KubeJSPlugin;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.common.capabilities.*;
import org.junit.jupiter.api.Test;
import tc4revival.content.*;
import velravia.ElectroMagicTools;

class EmtTest {
    static { new ElectroMagicTools(); }
    ServerLevel world = new ServerLevel();
    CompoundTag tag = new CompoundTag();
    SolarBlockEntity solar = place("solar_panel_1", 0), water = place("water_panel_0", 1);
    EtherealProcessorEntity machine = place("ethereal_processor", 2);

    <T> T place(String name, int x) {
        world.m_46597_(new BlockPos(x, 0, 0), ElectroMagicTools.BLOCKS_BY_NAME.get(name).get().m_49966_());
        return (T) world.m_7702_(new BlockPos(x, 0, 0));
    }

    @Test
    void panelsMakeAndKeepEnergy() {
        world.tick();
        String made = solar.energy.getEnergyStored() + " " + water.energy.getEnergyStored();
        solar.energy.setEnergyStored(12000);
        solar.m_183515_(tag);
        solar.m_142466_(tag);
        solar.m_7651_();
        // Expects 8 from the level-1 panel after one clear tick and 0 from the water panel. It
        // also expects 12000 to reload as 10000, and addedToEnet to be false after m_7651_.
        assertEquals("8.0 0.0 10000.0false", made + " " + solar.energy.getEnergyStored() + solar.energy.addedToEnet);
    }

    @Test
    void processorSmeltsDoubleRollsBonusesAndSaves() {
        ProcessorConfig.SPEED.set(2);
        ProcessorConfig.BONUS.set(1);
        Item raw = new Item(null);
        world.recipes.add(new SmeltingRecipe(raw, new ItemStack(raw)));
        machine.m_6836_(0, new ItemStack(raw, 3));
        world.tick();
        boolean active = world.blocks.get(new BlockPos(2, 0, 0)).m_61143_(EtherealProcessorBlock.ACTIVE);
        for (int i = 0; i < 6; i++) world.tick();
        machine.m_183515_(tag);
        machine.m_6211_();
        machine.m_142466_(tag);
        // Expects ACTIVE after the first tick. After seven ticks, a save, m_6211_ and a reload, it
        // expects slot counts 0, 2 and 6 from the three raw inputs.
        assertEquals("true[0, 2, 6]", active + "" + machine.items.stream().map(ItemStack::m_41613_).toList());
        assertSame(TCItems.nugget(NuggetType.THAUMIUM), machine.m_8020_(1).m_41720_());
    }

    @Test
    void processorServesSidesAndKeepsItsMenuNear() {
        var up = machine.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP);
        machine.invalidateCaps();
        machine.reviveCaps();
        // A handler fetched before invalidateCaps must stay dead, while one fetched after
        // reviveCaps is live.
        assertTrue(!up.isPresent() && machine.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).isPresent());
        Player player = new Player();
        var menu = machine.m_7208_(1, new Inventory(), player);
        assertTrue(menu.m_6875_(player));
        // Now 8.1 blocks along x from the processor's centre, the player must be refused.
        player.x = 10.6;
        assertFalse(menu.m_6875_(player));
    }

    @Test
    void pluginRegistersThaumiumPlate() throws Exception {
        var schema = KubeJSPlugin.recipeSchemas().namespace("emt").get("thaumium_plate");
        assertEquals("[result, pattern, key]3", schema.keys().stream().map(key -> key.name()).toList() + "" + schema.minRequiredArguments());
    }
}
