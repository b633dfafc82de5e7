// Stand-in: KubeJS
package dev.latvian.mods.kubejs.recipe.schema;

import java.util.LinkedHashMap;

public class RecipeNamespace extends LinkedHashMap<String, RecipeSchema> {
    /**
     * Ignores name, which KubeJS's namespace keeps.
     */
    public RecipeNamespace(String name) {}
    public RecipeNamespace register(String id, RecipeSchema schema) { put(id, schema); return this; }
}
