package net.ixtevik.simplycozymod.world.feature;

import com.mojang.serialization.MapCodec;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * The big olive tree: a trunk of 6 to 8 olive logs under a crown three blocks out from the trunk.
 * Ground and room checks are the small tree's.
 */
public class OliveTreeBigFeature extends Feature<NoneFeatureConfiguration> {
    public static final MapCodec<OliveTreeBigFeature> CODEC = MapCodec.unit(OliveTreeBigFeature::new);

    public OliveTreeBigFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        RandomSource random = context.random();
        return OliveTreeFeature.placeTree(context.level(), context.origin(), 6 + random.nextInt(3), 3);
    }
}
