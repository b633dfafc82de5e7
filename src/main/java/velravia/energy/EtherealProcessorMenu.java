/*
 * Menu of the PROCESSOR_MENU type over a given container. The container is used only by m_6875_,
 * which passes the player to the container's m_6542_ and adds no check of its own.
 */
package velravia.energy;

import velravia.ElectroMagicTools;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class EtherealProcessorMenu extends AbstractContainerMenu {
    private final Container container;

    public EtherealProcessorMenu(int id, Inventory inventory, Container container) {
        super(ElectroMagicTools.PROCESSOR_MENU.get(), id);
        this.container = container;
    }

    /**
     * Returns the empty stack whatever the player or index.
     */
    public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_;
    }

    public boolean m_6875_(Player player) {
        return container.m_6542_(player);
    }
}
