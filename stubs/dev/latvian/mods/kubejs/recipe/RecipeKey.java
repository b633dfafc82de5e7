// Stand-in: KubeJS
package dev.latvian.mods.kubejs.recipe;

public record RecipeKey<T>(String name, boolean optional) {}
