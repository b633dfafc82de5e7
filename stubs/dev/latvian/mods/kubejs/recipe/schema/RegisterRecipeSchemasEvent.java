// Stand-in: KubeJS
package dev.latvian.mods.kubejs.recipe.schema;

import java.util.Map;

public record RegisterRecipeSchemasEvent(Map<String, RecipeNamespace> namespaces) {
    public RecipeNamespace namespace(String name) { return namespaces.computeIfAbsent(name, RecipeNamespace::new); }
}
