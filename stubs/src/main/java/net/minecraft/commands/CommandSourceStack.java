// Stand-in for the game: who runs a command, where, with which permissions, and where feedback goes.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
    private final CommandSource source;
    private final Vec3 position;
    private final ServerLevel level;
    private final PermissionSet permissions;
    private final String textName;
    private final MinecraftServer server;
    private final Entity entity;

    /**
     * Keeps no rotation, display name or silent flag, unlike the game's constructor; feedback is
     * sent whenever the source accepts it.
     */
    public CommandSourceStack(CommandSource source, Vec3 position, ServerLevel level, PermissionSet permissions,
                              String textName, MinecraftServer server, Entity entity) {
        this.source = source;
        this.position = position;
        this.level = level;
        this.permissions = permissions;
        this.textName = textName;
        this.server = server;
        this.entity = entity;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public ServerLevel getLevel() {
        return level;
    }

    public Vec3 getPosition() {
        return position;
    }

    public String getTextName() {
        return textName;
    }

    public Entity getEntity() {
        return entity;
    }

    /** The running player, or null (e.g. for the console). */
    public ServerPlayer getPlayer() {
        return entity instanceof ServerPlayer player ? player : null;
    }

    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        ServerPlayer player = getPlayer();
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    public PermissionSet permissions() {
        return permissions;
    }

    /** allowLogging: the game would also tell other operators; here only the source gets the message. */
    public void sendSuccess(Supplier<Component> message, boolean allowLogging) {
        if (source.acceptsSuccess()) source.sendSystemMessage(message.get());
    }

    /**
     * Sends the message as given; the game turns failure text red first.
     */
    public void sendFailure(Component message) {
        if (source.acceptsFailure()) source.sendSystemMessage(message);
    }
}
