// Stand-in for the game: a level that keeps block states, block entities, entities and players, and ticks them.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelReader, WorldGenLevel {
    /**
     * The build limits are fixed here at -64 up to 319 for every level, where the game takes them
     * from the dimension type.
     */
    public static final int MIN_Y = -64;
    public static final int MAX_Y = 320;

    /** A sound played in the level (nothing is heard; the call is kept). */
    public record PlayedSound(@Nullable Entity except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /** A block update sent to clients (kept for the host to forward). */
    public record BlockUpdate(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    private final boolean clientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final RandomSource random = RandomSource.create();
    private final DamageSources damageSources = new DamageSources();
    public final List<PlayedSound> playedSounds = new ArrayList<>();
    public final List<BlockUpdate> blockUpdates = new ArrayList<>();
    /** Called for every block update sent with sendBlockUpdated (the host wires client sync here). */
    public Consumer<BlockUpdate> blockUpdateListener = u -> { };
    private RegistryAccess registryAccess;
    private long gameTime;
    private long dayTime;
    private boolean raining;
    private boolean thundering;
    private int clearWeatherTime;
    private int rainTime;
    public int randomTickSpeed = 3;

    protected Level(boolean clientSide, RegistryAccess registryAccess) {
        this.clientSide = clientSide;
        this.registryAccess = registryAccess;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    // ---- blocks ----

    public BlockState getBlockState(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.AIR.defaultBlockState();
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (isOutsideBuildHeight(pos)) {
            return false;
        }
        pos = pos.immutable();
        BlockState old = getBlockState(pos);
        if (old == state) {
            return false;
        }
        if (state.isAir()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        Block newBlock = state.getBlock();
        BlockEntity existing = blockEntities.get(pos);
        if (existing != null && old.getBlock() != newBlock) {
            // The block entity's own removal hook runs while it is still there, so it can drop its contents.
            if (!clientSide) {
                existing.preRemoveSideEffects(pos, old);
            }
            removeBlockEntity(pos);
            existing = null;
        }
        // The old block's removal hook runs once its block entity is gone.
        if (!clientSide && old.getBlock() != newBlock && !old.isAir() && this instanceof net.minecraft.server.level.ServerLevel serverLevel) {
            old.affectNeighborsAfterRemoval(serverLevel, pos, false);
        }
        if (existing != null) {
            existing.setBlockState(state);
        } else if (newBlock instanceof EntityBlock entityBlock && getBlockState(pos) == state) {
            BlockEntity created = entityBlock.newBlockEntity(pos, state);
            if (created != null) {
                setBlockEntity(created);
            }
        }
        if (!clientSide && getBlockState(pos) == state) {
            state.onPlace(this, pos, old, false);
        }
        if ((flags & Block.UPDATE_CLIENTS) != 0) {
            sendBlockUpdated(pos, old, state, flags);
        }
        if (!clientSide && (flags & Block.UPDATE_NEIGHBORS) != 0) {
            updateNeighborsAt(pos, old.getBlock());
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, Block.UPDATE_ALL);
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
    }

    /** Removes the block; when asked, it drops what Block.getDrops gives (its loot table, else its item). */
    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) {
            return false;
        }
        boolean changed = setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        if (changed && dropBlock && this instanceof net.minecraft.server.level.ServerLevel serverLevel) {
            for (net.minecraft.world.item.ItemStack drop : Block.getDrops(state, serverLevel, pos)) {
                destroyBlockDrop(pos, drop);
            }
        }
        return changed;
    }

    /** Drops a stack from a broken block at its position (server only). */
    public void destroyBlockDrop(BlockPos pos, net.minecraft.world.item.ItemStack stack) {
        if (!clientSide) {
            net.minecraft.world.Containers.dropItemStack(this, pos.getX(), pos.getY(), pos.getZ(), stack);
        }
    }

    /** Every non-air block set in this level. */
    public Map<BlockPos, BlockState> getBlocks() {
        return java.util.Collections.unmodifiableMap(blocks);
    }

    public boolean isLoaded(BlockPos pos) {
        // Any position within build height counts as loaded; the game also needs the chunk there
        // to be loaded.
        return !isOutsideBuildHeight(pos);
    }

    public boolean isOutsideBuildHeight(BlockPos pos) {
        return pos.getY() < MIN_Y || pos.getY() >= MAX_Y;
    }

    public int getMinY() {
        return MIN_Y;
    }

    public int getMaxY() {
        return MAX_Y - 1;
    }

    public boolean mayInteract(Player player, BlockPos pos) {
        return true;
    }

    // ---- block entities ----

    @Nullable
    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void setBlockEntity(BlockEntity blockEntity) {
        BlockPos pos = blockEntity.getBlockPos().immutable();
        BlockEntity old = blockEntities.put(pos, blockEntity);
        if (old != null && old != blockEntity) {
            old.setRemoved();
        }
        blockEntity.setLevel(this);
    }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity removed = blockEntities.remove(pos);
        if (removed != null) {
            removed.setRemoved();
        }
    }

    public List<BlockEntity> getBlockEntities() {
        return new ArrayList<>(blockEntities.values());
    }

    /**
     * Does nothing here, where the game marks the chunk as needing a save.
     */
    public void blockEntityChanged(BlockPos pos) {
    }

    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        BlockUpdate update = new BlockUpdate(pos.immutable(), oldState, newState, flags);
        blockUpdates.add(update);
        blockUpdateListener.accept(update);
    }

    public void updateNeighbourForOutputSignal(BlockPos pos, Block block) {
        updateNeighborsAt(pos, block);
    }

    /** Tells the six neighbours that the block at pos changed. */
    public void updateNeighborsAt(BlockPos pos, Block block) {
        for (Direction direction : Direction.values()) {
            BlockPos neighbor = pos.relative(direction);
            BlockState neighborState = getBlockState(neighbor);
            if (!neighborState.isAir()) {
                neighborState.handleNeighborChanged(this, neighbor, block, null, false);
            }
        }
    }

    // ---- redstone ----

    /** The power the block at pos gives its neighbour on the given side (direction: from that neighbour to pos). */
    public int getSignal(BlockPos pos, Direction direction) {
        // Only the block's own signal; the game also lets a redstone-conducting block pass on the
        // strongest direct signal it receives.
        return getBlockState(pos).getSignal(this, pos, direction);
    }

    public int getBestNeighborSignal(BlockPos pos) {
        int best = 0;
        for (Direction direction : Direction.values()) {
            best = Math.max(best, getSignal(pos.relative(direction), direction));
        }
        return best;
    }

    public boolean hasNeighborSignal(BlockPos pos) {
        return getBestNeighborSignal(pos) > 0;
    }

    // ---- light, time and weather ----

    public int getBrightness(LightLayer layer, BlockPos pos) {
        // There is no light engine: sky light is 15 by day and 4 by night, and block light is only
        // what the block at pos itself emits, with no spread from light sources nearby.
        if (layer == LightLayer.SKY) {
            return isDay() ? 15 : 4;
        }
        return getBlockState(pos).getLightEmission();
    }

    public int getRawBrightness(BlockPos pos, int skyDarken) {
        return Math.max(getBrightness(LightLayer.SKY, pos) - skyDarken, getBrightness(LightLayer.BLOCK, pos));
    }

    public long getGameTime() {
        return gameTime;
    }

    public long getDayTime() {
        return dayTime;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }

    public long getOverworldClockTime() {
        return dayTime;
    }

    public boolean isDay() {
        // Day follows the clock alone; for example, dayTime 36500 gives 12500, which is day. The
        // game works it out from how dark the sky is.
        long t = dayTime % 24000L;
        return t < 13000L || t >= 23000L;
    }

    public boolean isDarkness() {
        return !isDay();
    }

    public boolean isRaining() {
        return raining;
    }

    public boolean isThundering() {
        return thundering;
    }

    public void setRaining(boolean raining) {
        this.raining = raining;
    }

    public void setThundering(boolean thundering) {
        this.thundering = thundering;
    }

    /** Sets the weather: clear for clearTime ticks, or rain (and thunder) for rainTime ticks. */
    public void setWeatherParameters(int clearTime, int rainTime, boolean raining, boolean thundering) {
        this.clearWeatherTime = clearTime;
        this.rainTime = rainTime;
        this.raining = raining;
        this.thundering = thundering;
    }

    public boolean isRainingAt(BlockPos pos) {
        // Any position counts as rained on while it rains, where the game also checks sky access
        // and the biome.
        return raining;
    }

    public RandomSource getRandom() {
        return random;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    @Nullable
    public MinecraftServer getServer() {
        return null;
    }

    // ---- sounds ----

    public void playSound(@Nullable Entity except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
    }

    public void playSound(@Nullable Entity except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(new PlayedSound(except, x, y, z, sound, source, volume, pitch));
    }

    public void playSound(@Nullable Entity except, double x, double y, double z, net.minecraft.core.Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) {
        playSound(except, x, y, z, sound.value(), source, volume, pitch);
    }

    public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        playSound(null, x, y, z, sound, source, volume, pitch);
    }

    public void addParticle(net.minecraft.core.particles.ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    // ---- entities ----

    public boolean addFreshEntity(Entity entity) {
        // This always succeeds, and adding the same entity twice keeps one entry; the game can
        // refuse an entity, such as one whose UUID is taken.
        if (!entities.contains(entity)) {
            entities.add(entity);
        }
        entity.setLevel(this);
        return true;
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public List<Entity> getAllEntities() {
        return new ArrayList<>(entities);
    }

    public abstract List<? extends Player> players();

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return getEntitiesOfClass(type, box, e -> true);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> result = new ArrayList<>();
        for (Entity entity : new ArrayList<>(entities)) {
            if (type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(box)) {
                T t = type.cast(entity);
                if (filter.test(t)) {
                    result.add(t);
                }
            }
        }
        return result;
    }

    // ---- ticking ----

    private void tickWeather() {
        if (clearWeatherTime > 0 && --clearWeatherTime == 0) {
            raining = false;
            thundering = false;
        }
        if (rainTime > 0 && --rainTime == 0) {
            raining = false;
            thundering = false;
        }
    }

    /** One game tick: block-entity tickers, random block ticks (server), entities, then time. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        // Block entities tick before entities here, while the game ticks them after entities.
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
            if (be.isRemoved() || blockEntities.get(be.getBlockPos()) != be) {
                continue;
            }
            BlockState state = getBlockState(be.getBlockPos());
            if (state.getBlock() instanceof EntityBlock entityBlock) {
                BlockEntityTicker ticker = entityBlock.getTicker(this, state, be.getType());
                if (ticker != null) {
                    ticker.tick(this, be.getBlockPos(), state, be);
                }
            }
        }
        if (!clientSide && this instanceof net.minecraft.server.level.ServerLevel serverLevel && randomTickSpeed > 0) {
            for (Map.Entry<BlockPos, BlockState> e : new ArrayList<>(blocks.entrySet())) {
                BlockState state = e.getValue();
                // Each randomly ticking block is picked on its own, with chance
                // randomTickSpeed/4096 (3 in 4096 by default); the game instead picks
                // randomTickSpeed positions in each 16-block cube section.
                if (blocks.get(e.getKey()) == state && state.isRandomlyTicking() && random.nextInt(4096) < randomTickSpeed) {
                    state.randomTick(serverLevel, e.getKey(), random);
                }
            }
        }
        for (Entity entity : new ArrayList<>(entities)) {
            if (entity.isRemoved()) {
                entities.remove(entity);
            } else if (entity.getVehicle() == null) {
                entity.tick();
                for (Entity passenger : entity.getPassengers()) {
                    if (!passenger.isRemoved()) {
                        passenger.tick();
                    }
                }
            }
        }
        entities.removeIf(Entity::isRemoved);
        tickWeather();
        gameTime++;
        // The day clock always advances here; the game stops it when the daylight-cycle game rule
        // is off.
        dayTime++;
    }
}
