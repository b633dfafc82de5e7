// Stand-in: KubeJS; plugins are class names in kubejs.plugins.txt
package dev.latvian.mods.kubejs;

import dev.latvian.mods.kubejs.recipe.schema.RegisterRecipeSchemasEvent;
import java.util.HashMap;

public class KubeJSPlugin {
    public void registerRecipeSchemas(RegisterRecipeSchemasEvent event) {}

    /**
     * KubeJS has no such helper; each call reruns every listed plugin.
     */
    public static RegisterRecipeSchemasEvent recipeSchemas() throws Exception {
        RegisterRecipeSchemasEvent event = new RegisterRecipeSchemasEvent(new HashMap<>());
        for (String name : new String(KubeJSPlugin.class.getResourceAsStream("/kubejs.plugins.txt").readAllBytes()).split("\\s+")) {
            ((KubeJSPlugin) Class.forName(name).getConstructor().newInstance()).registerRecipeSchemas(event);
        }
        return event;
    }
}
