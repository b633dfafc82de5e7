// Stand-in: Forge
package net.minecraftforge.registries;

/**
 * These registries are plain strings here, while Forge's are registry objects.
 */
public class ForgeRegistries {
    public static final String BLOCKS = "block", ITEMS = "item", BLOCK_ENTITY_TYPES = "block_entity_type", MENU_TYPES = "menu";
}
