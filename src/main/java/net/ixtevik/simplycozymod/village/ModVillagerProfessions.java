/*
 * Defines a lumberjack villager profession and its job-site point of interest, and registers both
 * when asked. Three helpers build registry keys under the simplycozymod namespace. The two public
 * keys are created when the class initializes. registerModVillagerProfessions then registers a POI
 * type tied to the sawmill block and a profession whose job-site test matches that POI key and
 * whose trades for each level are named by trade-set keys.
 */
package net.ixtevik.simplycozymod.village;

import com.google.common.collect.ImmutableSet;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.function.Predicate;

import net.fabricmc.fabric.api.object.builder.v1.world.poi.PoiHelper;
import net.ixtevik.simplycozymod.Simplycozymod;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.sound.ModSounds;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.item.trading.TradeSet;
import net.minecraft.world.level.block.Block;

public class ModVillagerProfessions {

    /**
     * Key of the POI type that registerModVillagerProfessions registers; the job-site predicate
     * compares holders against this same key.
     */
    public static final ResourceKey<PoiType> LUMBERJACK_POI = poiKey("lumberjack");

    public static final ResourceKey<VillagerProfession> LUMBERJACK = professionKey("lumberjack");

    private static ResourceKey<PoiType> poiKey(String name) {
        return ResourceKey.create(Registries.POINT_OF_INTEREST_TYPE,
                Identifier.fromNamespaceAndPath("simplycozymod", name));
    }

    private static ResourceKey<VillagerProfession> professionKey(String name) {
        return ResourceKey.create(Registries.VILLAGER_PROFESSION,
                Identifier.fromNamespaceAndPath("simplycozymod", name));
    }

    /**
     * A path such as lumberjack/level_1 yields simplycozymod:lumberjack/level_1 in the trade-set
     * registry; the key only names the set, and its trades are found by lookup.
     */
    private static ResourceKey<TradeSet> tradeSetKey(String path) {
        return ResourceKey.create(Registries.TRADE_SET,
                Identifier.fromNamespaceAndPath("simplycozymod", path));
    }

    public static void registerModVillagerProfessions() {
        // The two 1 arguments are PoiHelper's ticket count and search distance, so each sawmill
        // can be claimed by one villager at a time.
        PoiHelper.register(LUMBERJACK_POI.identifier(), 1, 1, new Block[]{ModBlocks.SAWMILL});

        // The same predicate is passed as both the held and the acquirable job-site test, so a
        // lumberjack both keeps and claims only this POI.
        Predicate<Holder<PoiType>> jobSite = holder -> holder.is(LUMBERJACK_POI);

        // Villager levels 1 through 5 each map to their own trade set.
        Int2ObjectMap<ResourceKey<TradeSet>> tradesByLevel = Int2ObjectMap.ofEntries(
                Int2ObjectMap.entry(1, tradeSetKey("lumberjack/level_1")),
                Int2ObjectMap.entry(2, tradeSetKey("lumberjack/level_2")),
                Int2ObjectMap.entry(3, tradeSetKey("lumberjack/level_3")),
                Int2ObjectMap.entry(4, tradeSetKey("lumberjack/level_4")),
                Int2ObjectMap.entry(5, tradeSetKey("lumberjack/level_5"))
        );

        // The two empty sets mean no requested items and no secondary POI blocks, and
        // ModSounds.CHOPPING is the work sound.
        Registry.register(BuiltInRegistries.VILLAGER_PROFESSION, LUMBERJACK,
                new VillagerProfession(
                        Component.translatable("entity.simplycozymod.villager.lumberjack"),
                        jobSite,
                        jobSite,
                        ImmutableSet.of(),
                        ImmutableSet.of(),
                        ModSounds.CHOPPING,
                        tradesByLevel
                ));

        Simplycozymod.LOGGER.info("Registering ModVillagerProfessions for simplycozymod");
    }
}
