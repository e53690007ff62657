// Stand-in for the mod loader API: the "client" entrypoint kind.
package net.fabricmc.api;

@FunctionalInterface
public interface ClientModInitializer {
    void onInitializeClient();
}
