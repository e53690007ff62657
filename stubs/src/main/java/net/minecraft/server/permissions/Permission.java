// Stand-in for the game: one permission, with the operator level that grants it.
package net.minecraft.server.permissions;

public record Permission(String name, int level) {
}
