// Stand-in for the game: the permissions a command source holds (by operator level).
package net.minecraft.server.permissions;

public record PermissionSet(int level) {
    public static final PermissionSet NONE = new PermissionSet(0);
    public static final PermissionSet ALL = new PermissionSet(4);

    public boolean hasPermission(Permission permission) {
        return level >= permission.level();
    }
}
