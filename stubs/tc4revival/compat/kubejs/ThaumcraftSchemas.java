// Stand-in: tc4revival
package tc4revival.compat.kubejs;

import dev.latvian.mods.kubejs.recipe.RecipeKey;
import dev.latvian.mods.kubejs.recipe.schema.RecipeSchema;
import java.util.*;

public class ThaumcraftSchemas {
    public static RecipeKey<?> output(String name) { return new RecipeKey<>(name, false); }
    public static RecipeKey<?> pattern() { return output("pattern"); }
    public static RecipeKey<?> key() { return output("key"); }

    public static RecipeSchema simple(RecipeKey<?>[] required, RecipeKey<?>[] optional) {
        List<RecipeKey<?>> keys = new ArrayList<>(List.of(required));
        for (RecipeKey<?> key : optional) keys.add(new RecipeKey<>(key.name(), true));
        return new RecipeSchema(keys);
    }
}
