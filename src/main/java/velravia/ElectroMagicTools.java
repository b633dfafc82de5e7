/*
 * Registers the emt namespace's content: fifteen panel blocks, the ethereal processor block, an
 * item for each block plus legacy_tin_nugget, two block entity types and one menu type. Each block
 * passes through block(), which files it in BLOCKS_BY_NAME and its item in CONTENT under the same
 * name. Nothing is built until the registry suppliers run, after the constructor has handed all
 * four registers to the mod event bus.
 */
package velravia;

import velravia.energy.EtherealProcessorBlock;
import velravia.energy.EtherealProcessorEntity;
import velravia.energy.EtherealProcessorMenu;
import velravia.energy.SolarBlock;
import velravia.energy.SolarBlockEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("emt")
public class ElectroMagicTools {
    static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "emt");
    static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "emt");
    static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "emt");
    static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "emt");
    /**
     * Keys are registry names such as water_panel_0. There are 16 entries: the 15 panels and
     * ethereal_processor.
     */
    public static final Map<String, RegistryObject<Block>> BLOCKS_BY_NAME = new HashMap<>();
    /**
     * Every registered item by name: the 16 block items plus legacy_tin_nugget, 17 in all.
     */
    public static final Map<String, RegistryObject<Item>> CONTENT = new HashMap<>();

    static {
        // Five kinds times compressions 0 to 2 give fifteen panels named kind_panel_compression.
        // For example, kind water with compression 0 gives water_panel_0, and each lambda keeps
        // its own kind and compression.
        for (String kind : List.of("solar", "air", "water", "dark", "fire")) {
            for (int compression : new int[]{0, 1, 2}) {
                block(kind + "_panel_" + compression, () -> new SolarBlock(kind, compression, Block.Properties.m_284310_()));
            }
        }
        block("ethereal_processor", () -> new EtherealProcessorBlock(Block.Properties.m_284310_()));
        CONTENT.put("legacy_tin_nugget", ITEMS.register("legacy_tin_nugget", () -> new Item(new Item.Properties())));
    }

    /**
     * The supplier calls get() on every block's registry object, so all blocks must already be
     * registered when it runs. The SolarBlock filter keeps the 15 panels and drops
     * ethereal_processor.
     */
    public static final RegistryObject<BlockEntityType<SolarBlockEntity>> SOLAR_BE = BLOCK_ENTITIES.register("solar_panel",
            () -> BlockEntityType.Builder.m_155273_(SolarBlockEntity::new, BLOCKS_BY_NAME.values().stream()
                    .map(RegistryObject::get).filter(SolarBlock.class::isInstance).toArray(Block[]::new)).m_58966_(null));
    public static final RegistryObject<BlockEntityType<EtherealProcessorEntity>> PROCESSOR_BE = BLOCK_ENTITIES.register(
            "ethereal_processor", () -> BlockEntityType.Builder.m_155273_(EtherealProcessorEntity::new,
                    BLOCKS_BY_NAME.get("ethereal_processor").get()).m_58966_(null));
    /**
     * The menu factory gives each menu a new empty three-slot container, not the items of any
     * processor.
     */
    public static final RegistryObject<MenuType<EtherealProcessorMenu>> PROCESSOR_MENU = MENUS.register(
            "ethereal_processor", () -> new MenuType<>(
                    (id, inventory) -> new EtherealProcessorMenu(id, inventory, new SimpleContainer(3)), FeatureFlags.f_244332_));

    public ElectroMagicTools() {
        // blocks first: the block entity types are built from them
        for (DeferredRegister<?> register : List.of(BLOCKS, ITEMS, BLOCK_ENTITIES, MENUS)) {
            register.register(FMLJavaModLoadingContext.get().getModEventBus());
        }
    }

    private static void block(String name, Supplier<Block> block) {
        RegistryObject<Block> registered = BLOCKS.register(name, block);
        BLOCKS_BY_NAME.put(name, registered);
        // registered.get() runs only when the item itself is built, so the block must be
        // registered by then.
        CONTENT.put(name, ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties())));
    }
}
