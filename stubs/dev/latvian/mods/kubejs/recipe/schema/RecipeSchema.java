// Stand-in: KubeJS
package dev.latvian.mods.kubejs.recipe.schema;

import dev.latvian.mods.kubejs.recipe.RecipeKey;
import java.util.List;

public record RecipeSchema(List<RecipeKey<?>> keys) {
    public int minRequiredArguments() { return (int) keys.stream().takeWhile(key -> !key.optional()).count(); }
}
