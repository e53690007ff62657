/*
 * Works the mod's screens, HUD, block renderer and tooltips through one client session shared by
 * every test, opened in BeforeAll and closed in AfterAll. After each test, clear closes any open
 * screen, empties POS and ticks, so no state carries over. open uses the block at POS from above,
 * ticks, and returns the screen cast to the expected type. Widgets are reached by their index in
 * children() or by pixel positions. The results are checked on the server's block or block entity
 * after a tick.
 */
package net.ixtevik.simplycozymod.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.custom.MonitorBlock;
import net.ixtevik.simplycozymod.block.entity.custom.AudioMixerBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.MiniSpeakerBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.SpeakerBlockEntity;
import net.ixtevik.simplycozymod.item.ModItems;
import net.ixtevik.simplycozymod.screen.custom.AudioMixerScreen;
import net.ixtevik.simplycozymod.screen.custom.MiniSpeakerScreen;
import net.ixtevik.simplycozymod.screen.custom.MonitorScreen;
import net.ixtevik.simplycozymod.screen.custom.PedestalLightScreen;
import net.ixtevik.simplycozymod.screen.custom.RedstonePedestalLampScreen;
import net.ixtevik.simplycozymod.screen.custom.SpeakerScreen;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.main.ClientSession;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The screens' fields and buttons, the HUD cup name, a block-entity renderer and the tooltips, on the stand-in client. */
class ClientScreensTest {
    private static final BlockPos POS = new BlockPos(2, 64, 0);
    private static ClientSession client;

    @BeforeAll
    static void join() {
        client = TestHost.client();
    }

    @AfterAll
    static void leave() {
        client.disconnect();
    }

    @AfterEach
    void clear() {
        // A screen can be left open when an assertion fails partway through; closing it here keeps
        // it out of the next test.
        if (client.minecraft().screen != null) client.minecraft().screen.onClose();
        TestHost.place(POS, Blocks.AIR);
        client.tick();
    }

    private static <T extends Screen> T open(Class<T> type) {
        client.use(POS, Direction.UP);
        client.tick();
        return assertInstanceOf(type, client.minecraft().screen);
    }

    private static void type(Screen screen, String text) {
        // chars() gives each UTF-16 char as an int, which becomes one typed-character event.
        text.chars().forEach(c -> screen.charTyped(new CharacterEvent(c, 0)));
    }

    @Test
    void mixerVolumeSliderSendsTheVolumeOnScrollAndClick() {
        TestHost.place(POS, ModBlocks.AUDIO_MIXER);
        AudioMixerBlockEntity mixer = (AudioMixerBlockEntity) TestHost.level().getBlockEntity(POS);
        AudioMixerScreen screen = open(AudioMixerScreen.class);
        // The stop button sits at the panel's left edge, 22 pixels above its top.
        Button stop = (Button) screen.children().get(1);
        // left and top locate the panel, from which the slider's points below are offset.
        int left = stop.getX(), top = stop.getY() + 22;
        // One upward scroll notch over the slider, at x + 190, is expected to bring the volume to
        // 105.
        screen.mouseScrolled(left + 190, top + 80, 0, 1);
        client.tick();
        assertEquals(105, mixer.getVolume());
        // The top of the slider's track is the loudest.
        MouseButtonEvent trackTop = new MouseButtonEvent(left + 190, top + 4, 0);
        // A press and release at the top of the track sets the loudest value, 150, which is also
        // the server's upper clamp.
        screen.mouseClicked(trackTop, false);
        screen.mouseReleased(trackTop);
        client.tick();
        assertEquals(150, mixer.getVolume());
    }

    @Test
    void speakerFieldSendsTheChannelOnEnter() {
        TestHost.place(POS, ModBlocks.SPEAKER);
        SpeakerScreen screen = open(SpeakerScreen.class);
        // The field already shows 1. Typing 5 makes 15, and the x is rejected as not a digit.
        type(screen, "5x");
        screen.keyPressed(new KeyEvent(257, 0, 0));
        client.tick();
        assertEquals(15, ((SpeakerBlockEntity) TestHost.level().getBlockEntity(POS)).getNumber());
    }

    @Test
    void miniSpeakerEnterButtonSendsTheChannel() {
        TestHost.place(POS, ModBlocks.MINI_SPEAKER);
        MiniSpeakerScreen screen = open(MiniSpeakerScreen.class);
        // The field starts at 1, so typing 99 gives 199. The second child is the enter button.
        type(screen, "99");
        ((Button) screen.children().get(1)).onPress();
        client.tick();
        // "199" typed; the box holds at most three digits.
        assertEquals(199, ((MiniSpeakerBlockEntity) TestHost.level().getBlockEntity(POS)).getNumber());
    }

    @Test
    void pedestalLightButtonSwapsTheColourAndKeepsTheFacing() {
        TestHost.level().setBlock(POS, ModBlocks.PEDESTAL_LIGHT_DESIRE_RED.defaultBlockState()
                .setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.EAST), Block.UPDATE_ALL);
        PedestalLightScreen screen = open(PedestalLightScreen.class);
        ((Button) screen.children().get(1)).onPress();
        client.tick();
        BlockState state = TestHost.level().getBlockState(POS);
        assertSame(ModBlocks.PEDESTAL_LIGHT_PASTEL_SCARLET, state.getBlock());
        assertEquals(Direction.EAST, state.getValue(BlockStateProperties.HORIZONTAL_FACING));
        assertNull(client.minecraft().screen);
    }

    @Test
    void pedestalLightListKeepsItsRowsWhenTheWindowIsResized() {
        TestHost.place(POS, ModBlocks.PEDESTAL_LIGHT_DESIRE_RED);
        PedestalLightScreen screen = open(PedestalLightScreen.class);
        // Resizing to the same size rebuilds the screen. Scrolling far past the end and rendering
        // a frame must not throw; the test has no assertions beyond that.
        client.minecraft().resizeGui(client.minecraft().getGuiWidth(), client.minecraft().getGuiHeight());
        screen.mouseScrolled(0, 0, 0, -100);
        client.minecraft().renderFrame(-1, -1);
    }

    @Test
    void redstoneLampModeButtonsPickTheStepForTheSignal() {
        TestHost.place(POS, ModBlocks.REDSTONE_PEDESTAL_LAMP);
        // The wire below carries power 5, which decides which step variant the rainbow mode picks.
        TestHost.level().setBlock(POS.below(), Blocks.REDSTONE_WIRE.defaultBlockState().setValue(BlockStateProperties.POWER, 5), Block.UPDATE_ALL);
        try {
            ((Button) open(RedstonePedestalLampScreen.class).children().get(2)).onPress();
            client.tick();
            assertSame(ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_5, TestHost.level().getBlockState(POS).getBlock());
            // The rainbow light still opens the mode menu: binary mode.
            ((Button) open(RedstonePedestalLampScreen.class).children().get(0)).onPress();
            client.tick();
            assertSame(ModBlocks.REDSTONE_PEDESTAL_LAMP_800080, TestHost.level().getBlockState(POS).getBlock());
        } finally {
            // The wire is removed even when an assertion fails, so it cannot power blocks in later
            // tests.
            TestHost.level().removeBlock(POS.below(), false);
        }
    }

    @Test
    void monitorIsLitWhileItsScreenIsOpen() {
        TestHost.place(POS, ModBlocks.MONITOR);
        MonitorScreen screen = open(MonitorScreen.class);
        // The extra tick lets the opening payload reach the server and light the monitor.
        client.tick();
        assertTrue(TestHost.level().getBlockState(POS).getValue(MonitorBlock.LIT));
        screen.onClose();
        client.tick();
        assertFalse(TestHost.level().getBlockState(POS).getValue(MonitorBlock.LIT));
    }

    @Test
    void hudShowsTheTargetedCupsNameAndMutations() {
        TestHost.place(POS, ModBlocks.A_CUP_OF_COFFEE_BLOCK);
        CompoundTag tag = new CompoundTag();
        tag.putString("CustomName", "Mocha");
        tag.putBoolean("Wet", true);
        tag.putBoolean("Snowy", true);
        // The tag is loaded into the server's block entity. sendBlockUpdated then pushes the name
        // and the two flags to the client, and the HUD reads them there.
        TestHost.level().getBlockEntity(POS).loadWithComponents(tag, TestHost.server().registryAccess());
        BlockState state = TestHost.level().getBlockState(POS);
        TestHost.level().sendBlockUpdated(POS, state, state, Block.UPDATE_ALL);
        client.lookAt(POS, Direction.UP);
        // renderFrame returns the recorded draw calls, and texts() lists the drawn strings in
        // order.
        GuiGraphicsExtractor frame = client.minecraft().renderFrame(-1, -1);
        assertEquals(List.of("Mocha", "Wet", "+", "Snowy"), frame.texts());
        // The game draws no text whose colour has a zero alpha byte.
        assertTrue(frame.calls().stream().filter(c -> c.kind().equals("text")).allMatch(c -> c.color() >>> 24 != 0));
        // Clearing the target keeps the cup from being treated as targeted in later tests.
        client.minecraft().hitResult = null;
    }

    @Test
    void toasterRendererSubmitsTheSliceItHolds() {
        TestHost.place(POS, ModBlocks.TOASTER);
        // The tick delivers the held slice to the client before the use, so the toaster takes the
        // slice.
        client.serverPlayer().setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SLICE_OF_BREAD));
        client.tick();
        client.use(POS, Direction.UP);
        client.tick();
        List<SubmitNodeCollector.Submit> submits = client.minecraft().getLastSubmits().submits;
        // The renderer is expected to submit exactly one node, the slice itself.
        assertEquals(1, submits.size());
        assertTrue(((ItemStack) submits.get(0).what()).is(ModItems.SLICE_OF_BREAD));
    }

    @Test
    void speakerTooltipShowsItsHintOnlyWithShift() {
        assertEquals(List.of("Shift for more info"), tooltip(new ItemStack(ModBlocks.SPEAKER)));
        client.minecraft().setShiftDown(true);
        try {
            assertEquals(List.of("Select the correct channel to play music"), tooltip(new ItemStack(ModBlocks.SPEAKER)));
        } finally {
            // Reset in finally so a failed assertion does not leave shift held for later tests.
            client.minecraft().setShiftDown(false);
        }
    }

    private static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // Calls the registered tooltip callbacks directly with the client's level and the NORMAL
        // flag, then turns the lines into plain strings.
        ItemTooltipCallback.EVENT.invoker().getTooltip(stack, new ItemTooltipCallback.TooltipContext(client.minecraft().level),
                ItemTooltipCallback.TooltipFlag.NORMAL, lines);
        return lines.stream().map(Component::getString).toList();
    }
}
