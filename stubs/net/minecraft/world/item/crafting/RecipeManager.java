// Stand-in: Minecraft
package net.minecraft.world.item.crafting;

import java.util.Optional;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public class RecipeManager {
    public static CachedCheck<Container, SmeltingRecipe> m_220267_(RecipeType<SmeltingRecipe> type) {
        // Uncached and matching slot 0 only, unlike Minecraft's.
        return (container, level) -> level.recipes.stream().filter(r -> container.m_8020_(0).m_150930_(r.input())).findFirst();
    }

    public interface CachedCheck<C, T> { Optional<T> m_213657_(C container, Level level); }
}
