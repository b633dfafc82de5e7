/*
 * Registers a KubeJS recipe schema in the "emt" namespace so scripts can define "thaumium_plate"
 * recipes made of a result, a pattern and a key. It reuses the schema helpers from the Thaumcraft
 * compat package.
 */
package velravia.compat.kubejs;

import dev.latvian.mods.kubejs.KubeJSPlugin;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import dev.latvian.mods.kubejs.recipe.schema.RecipeNamespace;
import dev.latvian.mods.kubejs.recipe.schema.RegisterRecipeSchemasEvent;

import tc4revival.compat.kubejs.ThaumcraftSchemas;

public class ElectroMagicToolsKubeJSPlugin extends KubeJSPlugin {
    @Override
    public void registerRecipeSchemas(RegisterRecipeSchemasEvent event) {
        RecipeNamespace emt = event.namespace("emt");
        emt.register("thaumium_plate", ThaumcraftSchemas.simple(
                new RecipeKey[]{ThaumcraftSchemas.output("result"), ThaumcraftSchemas.pattern(), ThaumcraftSchemas.key()},
                new RecipeKey[0]));
    }
}
