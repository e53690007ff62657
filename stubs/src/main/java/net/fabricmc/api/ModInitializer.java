// Stand-in for the mod loader API: the "main" entrypoint kind.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
