/*
 * Runs a cooking hob that hosts three independent appliances in one block entity: a kettle, a pot
 * that makes spaghetti or jam, and a pan that fries items or cooks pancakes. Interaction methods
 * set each appliance's flags and restart its tick counter, and most also write the LIT,
 * POT_CONTENTS or PAN_CONTENTS block state properties. The server-side tick advances the counters
 * and moves appliances into finished states. The public mutators and each tick transition call
 * sync, which marks the entity dirty and pushes its full saved data to clients through
 * getUpdateTag. All fields persist under matching keys, with defaults for missing ones.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.custom.HobBlock;
import net.ixtevik.simplycozymod.block.custom.PanContents;
import net.ixtevik.simplycozymod.block.custom.PotContents;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.client.sound.HobWhistleClient;
import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class HobBlockEntity extends BlockEntity {

    /**
     * Counted in ticks from startBrewing, which zeroes brewTick: the kettle whistles from tick 100
     * and is ready from tick 500, which is 5 and 25 seconds at the usual 20 ticks a second.
     */
    public static final int WHISTLE_TICKS = 100;
    public static final int READY_TICKS = 500;
    /**
     * Pot targets: spaghetti needs 600 ticks and jam 300; tick picks between them by whether a jam
     * type is set.
     */
    public static final int POT_COOK_TICKS = 600;
    public static final int POT_JAM_COOK_TICKS = 300;
    /**
     * Pan targets: fried items finish after 300 ticks and pancakes after 400, each on its own
     * counter.
     */
    public static final int PAN_COOK_TICKS = 300;
    public static final int PANCAKE_COOK_TICKS = 400;

    /**
     * Kettle stage flags; brewing stays true after whistling and ready are set, and only takeTea
     * or reset clears them together.
     */
    private boolean hasWater = false;
    private boolean brewing = false;
    private boolean whistling = false;
    private boolean ready = false;
    private int brewTick = 0;

    /**
     * Pot flags; potHasRawSpaghetti stays set during and after cooking, which is what tells a
     * cooked spaghetti pot from a cooked jam pot.
     */
    private boolean potHasWater = false;
    private boolean potHasTomatoSauce = false;
    private boolean potHasRawSpaghetti = false;
    private boolean potCooking = false;
    private boolean potCooked = false;
    private int potCookTick = 0;

    private boolean potHasSugar = false;
    /**
     * NONE means no berry has been added; any other value both marks the pot as holding berries
     * and names the jam to serve.
     */
    private PotContents potJamType = PotContents.NONE;

    private boolean panCooking = false;
    private int panCookTick = 0;
    /**
     * The item being fried; it keeps its last value after frying ends, and sliced chicken is both
     * its default and the fallback when loading cannot resolve a saved id.
     */
    private Item panRawItem = ModItems.SLICED_CHICKEN;

    private boolean panPancakeCooking = false;
    private boolean panPancakeReady = false;
    private int panPancakeCookTick = 0;

    public HobBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.HOB_BE, pos, state);
    }

    public boolean hasWater()    { return hasWater; }
    public boolean isBrewing()   { return brewing; }
    public boolean isWhistling() { return whistling; }
    public boolean isReady()     { return ready; }
    /**
     * True from the first water until the tea is taken, so callers can refuse a second kettle
     * action while any stage is active.
     */
    public boolean isKettleBusy() { return hasWater || brewing || whistling || ready; }
    /**
     * Counts the pot as busy with any single ingredient, including sugar or a berry on their own.
     */
    public boolean isPotBusy()   { return potHasContents() || potHasRawSpaghetti || potCooking || potCooked || potHasSugar || potHasBerry(); }

    /**
     * Only marks water present; the hob is not lit and nothing brews until startBrewing.
     */
    public void addWater() {
        hasWater = true;
        sync();
    }

    /**
     * Restarts the kettle from tick zero and lights the hob; hasWater is set here too, so this
     * works without a prior addWater.
     */
    public void startBrewing(Level world, BlockPos pos, BlockState state) {
        hasWater = true;
        brewing = true;
        whistling = false;
        ready = false;
        brewTick = 0;
        world.setBlock(pos, state.setValue(HobBlock.LIT, true), Block.UPDATE_ALL);
        sync();
    }

    /**
     * Empties the kettle and also turns LIT off in the block state.
     */
    public void takeTea(Level world, BlockPos pos, BlockState state) {
        hasWater = false;
        brewing = false;
        whistling = false;
        ready = false;
        brewTick = 0;
        world.setBlock(pos, state.setValue(HobBlock.LIT, false), Block.UPDATE_ALL);
        sync();
    }

    /**
     * Clears the kettle like takeTea but leaves the block state untouched.
     */
    public void reset() {
        hasWater = false;
        brewing = false;
        whistling = false;
        ready = false;
        brewTick = 0;
        sync();
    }

    public boolean potHasContents()    { return potHasWater || potHasTomatoSauce; }
    public boolean potHasTomatoSauce() { return potHasTomatoSauce; }
    public boolean potHasRawSpaghetti(){ return potHasRawSpaghetti; }
    public boolean potHasWater()       { return potHasWater; }
    public boolean potHasSugar()       { return potHasSugar; }
    public boolean potHasBerry()       { return potJamType != PotContents.NONE; }
    public boolean isPotCooking()      { return potCooking; }
    public boolean isPotCooked()       { return potCooked; }
    /**
     * Relies on potHasRawSpaghetti surviving the cook; tick never clears it.
     */
    public boolean isPotCookedSpaghetti() { return potCooked && potHasRawSpaghetti; }
    public boolean isPotCookedJam()    { return potCooked && potJamType != PotContents.NONE; }

    /**
     * Jam needs sugar, water and a berry in any order; each of the three add methods checks this,
     * so whichever ingredient arrives last starts the cook. The cooking and cooked guards stop a
     * restart.
     */
    private boolean canStartJamCook() {
        return potHasSugar && potHasWater && potJamType != PotContents.NONE && !potCooking && !potCooked;
    }

    /**
     * Shows the jam type while cooking. It does not sync itself; every caller syncs afterwards.
     */
    private void startJamCook(Level world, BlockPos pos, BlockState state) {
        potCooking = true;
        potCookTick = 0;
        world.setBlock(pos, state.setValue(HobBlock.POT_CONTENTS, potJamType).setValue(HobBlock.LIT, true), Block.UPDATE_ALL);
    }

    public void addPotWater(Level world, BlockPos pos, BlockState state) {
        potHasWater = true;
        if (canStartJamCook()) {
            startJamCook(world, pos, state);
        } else if (potJamType == PotContents.NONE) {
            world.setBlock(pos, state.setValue(HobBlock.POT_CONTENTS, PotContents.WATER), Block.UPDATE_ALL);
        }
        sync();
    }

    public void addPotTomatoSauce(Level world, BlockPos pos, BlockState state) {
        // Sauce replaces water, so potHasContents stays true through the swap.
        potHasWater = false;
        potHasTomatoSauce = true;
        // If spaghetti is already in, the display keeps showing it rather than the sauce.
        if (!potHasRawSpaghetti) {
            world.setBlock(pos, state.setValue(HobBlock.POT_CONTENTS, PotContents.TOMATO_SAUCE), Block.UPDATE_ALL);
        }
        sync();
    }

    /**
     * Starts cooking at once with no check for water or sauce, and keeps potHasTomatoSauce so the
     * serving can report it.
     */
    public void addPotRawSpaghetti(Level world, BlockPos pos, BlockState state) {
        potHasRawSpaghetti = true;
        potCooking = true;
        potCookTick = 0;
        world.setBlock(pos, state.setValue(HobBlock.POT_CONTENTS, PotContents.RAW_SPAGHETTI).setValue(HobBlock.LIT, true), Block.UPDATE_ALL);
        sync();
    }

    public boolean takePotServing(Level world, BlockPos pos, BlockState state) {
        // Read before resetPot clears it; the result tells the caller whether this serving had
        // sauce.
        boolean hadTomatoSauce = potHasTomatoSauce;
        resetPot();
        world.setBlock(pos, state.setValue(HobBlock.POT_CONTENTS, PotContents.NONE), Block.UPDATE_ALL);
        return hadTomatoSauce;
    }

    public void addPotSugar(Level world, BlockPos pos, BlockState state) {
        potHasSugar = true;
        if (canStartJamCook()) {
            startJamCook(world, pos, state);
        }
        sync();
    }

    public void addPotBerry(PotContents jamType, Level world, BlockPos pos, BlockState state) {
        potJamType = jamType;
        if (canStartJamCook()) {
            startJamCook(world, pos, state);
        } else {
            world.setBlock(pos, state.setValue(HobBlock.POT_CONTENTS, jamType), Block.UPDATE_ALL);
        }
        sync();
    }

    public Item takePotJamServing(Level world, BlockPos pos, BlockState state) {
        // Resolved before resetPot sets potJamType back to NONE.
        Item jam = jamItemFor(potJamType);
        resetPot();
        world.setBlock(pos, state.setValue(HobBlock.POT_CONTENTS, PotContents.NONE), Block.UPDATE_ALL);
        return jam;
    }

    /**
     * Any other value, NONE included, yields blueberry jam.
     */
    private static Item jamItemFor(PotContents jamType) {
        if (jamType == PotContents.GRAPE_JAM)     return ModItems.GRAPE_JAM;
        if (jamType == PotContents.STRAWBERRY_JAM) return ModItems.STRAWBERRY_JAM;
        if (jamType == PotContents.SWEET_BERRY_JAM) return ModItems.SWEET_BERRY_JAM;
        return ModItems.BLUEBERRY_JAM;
    }

    public void resetPot() {
        potHasWater = false;
        potHasTomatoSauce = false;
        potHasRawSpaghetti = false;
        potCooking = false;
        potCooked = false;
        potCookTick = 0;
        potHasSugar = false;
        potJamType = PotContents.NONE;
        sync();
    }

    public boolean isPanCooking()       { return panCooking; }

    public ItemStack getPanDisplayStack() {
        // A fresh stack on each call, empty when nothing is frying; eggs show as the in-pan egg
        // item.
        return panCooking ? new ItemStack(panDisplayItemFor(panRawItem)) : ItemStack.EMPTY;
    }

    private static Item panDisplayItemFor(Item rawItem) {
        return rawItem == Items.EGG ? ModItems.COOKING_PAN_EGG : rawItem;
    }

    public void addPanRawItem(Item rawItem, Level world, BlockPos pos, BlockState state) {
        // Replaces whatever was frying and restarts the 300-tick timer.
        panRawItem = rawItem;
        panCooking = true;
        panCookTick = 0;
        world.setBlock(pos, state.setValue(HobBlock.LIT, true), Block.UPDATE_ALL);
        sync();
    }

    /**
     * Stops both pan modes without touching the block state or panRawItem.
     */
    public void resetPan() {
        panCooking = false;
        panCookTick = 0;
        panPancakeCooking = false;
        panPancakeReady   = false;
        panPancakeCookTick = 0;
        sync();
    }


    public boolean isPanPancakeBusy()   { return panPancakeCooking || panPancakeReady; }
    public boolean isPancakeReady()     { return panPancakeReady; }

    public void addPanBatter(Level world, BlockPos pos, BlockState state) {
        // Pancakes use their own flags and counter, so batter and a fried item can cook at the
        // same time.
        panPancakeCooking  = true;
        panPancakeReady    = false;
        panPancakeCookTick = 0;
        world.setBlock(pos,
                state.setValue(HobBlock.PAN_CONTENTS, PanContents.RAW_PANCAKE)
                     .setValue(HobBlock.LIT, true),
                Block.UPDATE_ALL);
        sync();
    }

    public void takePancake(Level world, BlockPos pos, BlockState state) {
        // Clears the pancake and its display; LIT is left as it is.
        panPancakeCooking  = false;
        panPancakeReady    = false;
        panPancakeCookTick = 0;
        world.setBlock(pos,
                state.setValue(HobBlock.PAN_CONTENTS, PanContents.NONE),
                Block.UPDATE_ALL);
        sync();
    }

    /**
     * Bacon and egg map to their cooked items; anything else gives cooked sliced chicken.
     */
    private static Item cookedPanResultFor(Item rawItem) {
        if (rawItem == ModItems.BACON)       return ModItems.COOKED_BACON;
        if (rawItem == Items.EGG)            return ModItems.COOKED_EGG;
        return ModItems.COOKED_SLICED_CHICKEN;
    }

    public void tick(Level world, BlockPos pos, BlockState state) {
        // Runs only on the server; clients learn of changes through sync.
        if (world.isClientSide()) return;

        if (brewing) {
            brewTick++;
            // Each threshold fires once, guarded by its flag, so sync runs only on those two
            // transitions and not every tick.
            if (brewTick >= WHISTLE_TICKS && !whistling) {
                whistling = true;
                sync();
            }
            if (brewTick >= READY_TICKS && !ready) {
                ready = true;
                sync();
            }
        }

        if (potCooking) {
            potCookTick++;
            boolean isJam = potJamType != PotContents.NONE;
            int targetTicks = isJam ? POT_JAM_COOK_TICKS : POT_COOK_TICKS;
            // Example: with a jam type set the target is 300, so the pot finishes on the tick
            // potCookTick reaches 300.
            if (potCookTick >= targetTicks) {
                potCooking = false;
                potCooked = true;
                // Jam keeps its jam-type POT_CONTENTS and only unlights; spaghetti switches the
                // contents to SPAGHETTI.
                BlockState resultState = isJam
                        ? state.setValue(HobBlock.LIT, false)
                        : state.setValue(HobBlock.POT_CONTENTS, PotContents.SPAGHETTI)
                               .setValue(HobBlock.LIT, false);
                world.setBlock(pos, resultState, Block.UPDATE_ALL);
                // Later sections in this tick build on this state, so the pan's setBlock does not
                // revert the pot's new contents.
                state = resultState;
                sync();
            }
        }

        if (panCooking) {
            panCookTick++;
            if (panCookTick >= PAN_COOK_TICKS) {
                panCooking = false;
                panCookTick = 0;
                world.setBlock(pos, state.setValue(HobBlock.LIT, false), Block.UPDATE_ALL);
                // The cooked item drops into the world at the hob rather than staying in the pan.
                Block.popResource(world, pos, new ItemStack(cookedPanResultFor(panRawItem)));
                sync();
            }
        }

        if (panPancakeCooking) {
            panPancakeCookTick++;
            if (panPancakeCookTick >= PANCAKE_COOK_TICKS) {
                // The pancake stays in the pan as ready until takePancake.
                panPancakeCooking = false;
                panPancakeReady   = true;
                world.setBlock(pos,
                        state.setValue(HobBlock.PAN_CONTENTS, PanContents.COOKED_PANCAKE)
                             .setValue(HobBlock.LIT, false),
                        Block.UPDATE_ALL);
                sync();
            }
        }
    }

    @Override
    public void setRemoved() {
        super.setRemoved();
        // Only the client side tells HobWhistleClient to stop for this position.
        if (level != null && level.isClientSide()) {
            HobWhistleClient.stop(worldPosition);
        }
    }

    private void sync() {
        setChanged();
        if (level != null && !level.isClientSide()) {
            // Old and new state are the same, so this only asks for the block to be resent to
            // watching clients, carrying the data from getUpdatePacket.
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
        }
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Sends every saved field, so the client mirrors the full flag set.
        return saveWithoutMetadata(registries);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    protected void saveAdditional(ValueOutput data) {
        super.saveAdditional(data);
        data.putBoolean("hasWater", hasWater);
        data.putBoolean("brewing", brewing);
        data.putBoolean("whistling", whistling);
        data.putBoolean("ready", ready);
        data.putInt("brewTick", brewTick);
        data.putBoolean("potHasWater", potHasWater);
        data.putBoolean("potHasTomatoSauce", potHasTomatoSauce);
        data.putBoolean("potHasRawSpaghetti", potHasRawSpaghetti);
        data.putBoolean("potCooking", potCooking);
        data.putBoolean("potCooked", potCooked);
        data.putInt("potCookTick", potCookTick);
        data.putBoolean("potHasSugar", potHasSugar);
        // Jam type is stored by serialized name and matched back by name on load; an absent key or
        // an unmatched name yields NONE.
        data.putString("potJamType", potJamType.getSerializedName());
        data.putBoolean("panCooking", panCooking);
        data.putInt("panCookTick", panCookTick);
        // The frying item is stored as its registry id string.
        data.putString("panRawItem", BuiltInRegistries.ITEM.getKey(panRawItem).toString());
        data.putBoolean("panPancakeCooking", panPancakeCooking);
        data.putBoolean("panPancakeReady", panPancakeReady);
        data.putInt("panPancakeCookTick", panPancakeCookTick);
    }

    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        hasWater = data.getBooleanOr("hasWater", false);
        brewing = data.getBooleanOr("brewing", false);
        whistling = data.getBooleanOr("whistling", false);
        ready = data.getBooleanOr("ready", false);
        brewTick = data.getIntOr("brewTick", 0);
        potHasWater = data.getBooleanOr("potHasWater", false);
        potHasTomatoSauce = data.getBooleanOr("potHasTomatoSauce", false);
        potHasRawSpaghetti = data.getBooleanOr("potHasRawSpaghetti", false);
        potCooking = data.getBooleanOr("potCooking", false);
        potCooked = data.getBooleanOr("potCooked", false);
        potCookTick = data.getIntOr("potCookTick", 0);
        potHasSugar = data.getBooleanOr("potHasSugar", false);
        String potJamTypeId = data.getStringOr("potJamType", "none");
        PotContents resolvedJamType = PotContents.NONE;
        for (PotContents value : PotContents.values()) {
            if (value.getSerializedName().equals(potJamTypeId)) {
                resolvedJamType = value;
                break;
            }
        }
        potJamType = resolvedJamType;
        panCooking = data.getBooleanOr("panCooking", false);
        panCookTick = data.getIntOr("panCookTick", 0);
        String panRawItemId = data.getStringOr("panRawItem", "");
        // A missing, empty or unparsable id skips the registry lookup and falls back to sliced
        // chicken.
        Identifier parsedId = panRawItemId.isEmpty() ? null : Identifier.tryParse(panRawItemId);
        Item resolvedItem = parsedId == null ? null : BuiltInRegistries.ITEM.getValue(parsedId);
        panRawItem = resolvedItem != null ? resolvedItem : ModItems.SLICED_CHICKEN;
        panPancakeCooking = data.getBooleanOr("panPancakeCooking", false);
        panPancakeReady = data.getBooleanOr("panPancakeReady", false);
        panPancakeCookTick = data.getIntOr("panPancakeCookTick", 0);
    }
}
