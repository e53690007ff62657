// Stand-in for the game: the client start; runs the "main" and "client" entrypoints, starts the integrated server and joins it as one player.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Each line of standard input is a command typed by the player (a leading "/" is optional); its
 * feedback is printed. Lines starting with "#" drive the client itself (the open screen, keys,
 * mouse, shift); "#help" lists them. Server and client tick together, 20 times a second; when
 * standard input ends, the client leaves after one more second.
 */
public final class Main {
    private static final String END = "\u0000end";
    private static boolean clientModsInitialized;

    private Main() {
    }

    public static void main(String[] args) throws InterruptedException {
        String name = "Player";
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--username")) name = args[++i];
        }
        ClientSession session = start(name, System.out);
        PrintStream out = System.out;
        out.println("Joined as " + name + ". Type commands as in chat (e.g. /weather clear), or #help for client controls.");

        LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) lines.add(line);
            } catch (IOException e) {
                out.println("[client] Standard input failed: " + e);
            }
            lines.add(END);
        }, "Stdin reader");
        reader.setDaemon(true);
        reader.start();

        int ticksLeft = -1;
        long next = System.nanoTime();
        while (ticksLeft != 0 && session.server().isRunning()) {
            String line = ticksLeft < 0 ? lines.poll() : null;
            if (END.equals(line)) {
                ticksLeft = 20;
            } else if (line != null && !line.isBlank()) {
                if (!runLine(session, line.strip(), out)) ticksLeft = 1;
            }
            session.tick();
            if (ticksLeft > 0) ticksLeft--;
            next += TimeUnit.MILLISECONDS.toNanos(50);
            long wait = next - System.nanoTime();
            if (wait > 0) TimeUnit.NANOSECONDS.sleep(wait);
            else next = System.nanoTime();
        }
        session.disconnect();
        session.server().halt(false);
        out.println("Left the game");
    }

    /** Runs the "main" then "client" entrypoints, starts the integrated server and joins it; the JOIN events fire on both sides. */
    public static ClientSession start(String name, PrintStream out) {
        net.minecraft.server.Main.initializeMods();
        initializeClientMods();
        MinecraftServer server = net.minecraft.server.Main.startServer();
        return new ClientSession(server, FabricLoader.getInstance().getGameDir(), name, out);
    }

    /** Runs the "client" entrypoints (once per JVM). */
    public static synchronized void initializeClientMods() {
        if (clientModsInitialized) return;
        clientModsInitialized = true;
        for (ClientModInitializer initializer : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
            initializer.onInitializeClient();
        }
    }

    /** One line of input; false when the line asks to leave. */
    public static boolean runLine(ClientSession session, String line, PrintStream out) {
        if (!line.startsWith("#")) {
            session.runCommand(line);
            return true;
        }
        String[] words = line.substring(1).strip().split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        Minecraft minecraft = session.minecraft();
        Screen screen = minecraft.screen;
        try {
            switch (words[0]) {
                case "help" -> out.println(String.join("\n",
                        "#screen               show the open screen, its widgets, its menu slots and what it drew",
                        "#click X Y [BUTTON]   click at a screen position (press, then release); on a slot: pick up / place",
                        "#drag X1 Y1 X2 Y2     press the left button at X1 Y1, drag to X2 Y2, release",
                        "#scroll X Y AMOUNT    scroll at a screen position",
                        "#press N              press widget N of #screen",
                        "#type TEXT            type text into the focused widget",
                        "#key CODE             press a key (257 enter, 256 escape, 259 backspace, 258 tab)",
                        "#close                close the open screen",
                        "#use [X Y Z [FACE]]   right-click: the block face (default up; without X Y Z the looked-at block) if in reach, else the held item in the air",
                        "#useitem              use the held item in the air (eat, drink, put on armour); #wait its use time",
                        "#break X Y Z          break a block as the player (drops through the game's drop path)",
                        "#attack               attack the entity looked at, else the nearest one in reach",
                        "#block X Y Z          show the block state, its light emission and its block entity's saved data",
                        "#player               show position, vehicle, health, food, effects, held items and inventory",
                        "#creative [N]         show the creative inventory's tabs, or the items of tab N with their enchantments",
                        "#look X Y Z [FACE]    look at a block face (what the HUD and renderers see as targeted)",
                        "#hold N               select hotbar slot N (0-8)",
                        "#shift on|off         hold or release shift (sneaking while riding gets off)",
                        "#tooltip              show the held item's tooltip",
                        "#hud                  show what the HUD drew last frame",
                        "#sounds               show the sounds played and stopped so far",
                        "#particles            show the particles spawned since the last #particles",
                        "#wait N               let N ticks pass",
                        "#quit                 leave the game"));
                case "screen" -> describeScreen(minecraft, out);
                case "click" -> {
                    double[] xy = numbers(rest, 2);
                    int button = rest.split("\\s+").length > 2 ? Integer.parseInt(rest.split("\\s+")[2]) : 0;
                    requireScreen(screen);
                    MouseButtonEvent event = new MouseButtonEvent(xy[0], xy[1], button);
                    boolean handled = screen.mouseClicked(event, false);
                    if (minecraft.screen == screen) screen.mouseReleased(event);
                    out.println("[client] click " + (handled ? "handled" : "not handled"));
                }
                case "drag" -> {
                    double[] v = numbers(rest, 4);
                    requireScreen(screen);
                    boolean handled = screen.mouseClicked(new MouseButtonEvent(v[0], v[1], 0), false);
                    handled |= screen.mouseDragged(new MouseButtonEvent(v[2], v[3], 0), v[2] - v[0], v[3] - v[1]);
                    if (minecraft.screen == screen) handled |= screen.mouseReleased(new MouseButtonEvent(v[2], v[3], 0));
                    out.println("[client] drag " + (handled ? "handled" : "not handled"));
                }
                case "scroll" -> {
                    double[] v = numbers(rest, 3);
                    requireScreen(screen);
                    out.println("[client] scroll " + (screen.mouseScrolled(v[0], v[1], 0, v[2]) ? "handled" : "not handled"));
                }
                case "press" -> {
                    requireScreen(screen);
                    GuiEventListener widget = screen.children().get(Integer.parseInt(rest.strip()));
                    if (!(widget instanceof Button button)) throw new IllegalArgumentException("Widget " + rest + " is not a button");
                    button.onPress();
                }
                case "type" -> {
                    requireScreen(screen);
                    rest.codePoints().forEach(c -> screen.charTyped(new CharacterEvent(c, 0)));
                }
                case "key" -> {
                    requireScreen(screen);
                    out.println("[client] key " + (screen.keyPressed(new KeyEvent(Integer.parseInt(rest.strip()), 0, 0)) ? "handled" : "not handled"));
                }
                case "close" -> {
                    requireScreen(screen);
                    screen.onClose();
                }
                case "use", "look" -> {
                    BlockHitResult hit = minecraft.hitResult instanceof BlockHitResult looked ? looked : null;
                    if (!rest.isBlank() || words[0].equals("look")) {
                        String[] parts = rest.strip().split("\\s+");
                        BlockPos pos = blockPos(rest);
                        Direction face = parts.length > 3 ? Direction.byName(parts[3]) : Direction.UP;
                        if (face == null) throw new IllegalArgumentException("no face " + parts[3]);
                        hit = session.lookAt(pos, face);
                    }
                    if (words[0].equals("use")) {
                        String where = session.canUseBlock(hit) ? "" : "in the air ";
                        out.println("[client] use " + where + session.startUseItem(hit));
                    }
                }
                case "useitem" -> out.println("[client] use in the air " + session.startUseItem(null));
                case "break" -> {
                    BlockPos pos = blockPos(rest);
                    if (!session.player().canInteractWithBlock(pos, 1.0)) throw new IllegalArgumentException("out of reach");
                    AABB around = new AABB(pos).inflate(1);
                    List<ItemEntity> before = session.server().overworld().getEntitiesOfClass(ItemEntity.class, around);
                    session.destroyBlock(pos);
                    out.println("[client] break: now " + session.clientLevel().getBlockState(pos));
                    for (ItemEntity item : session.server().overworld().getEntitiesOfClass(ItemEntity.class, around)) {
                        if (!before.contains(item)) out.println("[client] dropped " + item.getItem());
                    }
                }
                case "attack" -> {
                    LivingEntity target = session.attack();
                    out.println(target == null ? "[client] attack: nothing in reach" : "[client] attack " + describeEntity(target)
                            + " health " + target.getHealth() + (target.isAlive() ? "" : " (dead)"));
                }
                case "block" -> describeBlock(session, blockPos(rest), out);
                case "player" -> describePlayer(session.serverPlayer(), out);
                case "creative" -> describeCreativeTabs(minecraft, rest.strip(), out);
                case "hold" -> {
                    int slot = Integer.parseInt(rest.strip());
                    session.serverPlayer().getInventory().setSelectedSlot(slot);
                    session.player().getInventory().setSelectedSlot(slot);
                }
                case "shift" -> {
                    boolean down = rest.strip().equalsIgnoreCase("on");
                    minecraft.setShiftDown(down);
                    session.player().setShiftKeyDown(down);
                    session.serverPlayer().setShiftKeyDown(down);
                }
                case "tooltip" -> {
                    ItemStack stack = session.player().getMainHandItem();
                    List<Component> lines = new ArrayList<>();
                    lines.add(stack.getHoverName());
                    ItemTooltipCallback.EVENT.invoker().getTooltip(stack, new ItemTooltipCallback.TooltipContext(minecraft.level),
                            ItemTooltipCallback.TooltipFlag.NORMAL, lines);
                    for (Component component : lines) out.println("[tooltip] " + component.getString());
                }
                case "hud" -> describeFrame(minecraft.renderFrame(-1, -1), out);
                case "sounds" -> {
                    for (SoundManager.Event event : minecraft.getSoundManager().getHistory()) {
                        out.println("[sound] " + event.action() + " " + event.sound());
                    }
                }
                case "particles" -> {
                    for (ParticleEngine.Spawned spawned : minecraft.particleEngine.takeSpawned()) {
                        out.println("[particle] " + BuiltInRegistries.PARTICLE_TYPE.getKey(spawned.options().getType())
                                + String.format(java.util.Locale.ROOT, " at %.2f, %.2f, %.2f", spawned.x(), spawned.y(), spawned.z()));
                    }
                }
                case "wait" -> {
                    int ticks = Integer.parseInt(rest.strip());
                    for (int i = 0; i < ticks; i++) session.tick();
                }
                case "quit" -> {
                    return false;
                }
                default -> out.println("[client] Unknown control #" + words[0] + " (try #help)");
            }
        } catch (RuntimeException e) {
            out.println("[client] " + line + ": " + e);
        }
        return true;
    }

    private static BlockPos blockPos(String text) {
        String[] parts = text.strip().split("\\s+");
        if (parts.length < 3) throw new IllegalArgumentException("expected X Y Z");
        return new BlockPos(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    private static String describeEntity(Entity entity) {
        return BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()) + String.format(" at %.2f %.2f %.2f", entity.getX(), entity.getY(), entity.getZ());
    }

    /** The server's block: its state with properties, light emission and the block entity's saved data. */
    private static void describeBlock(ClientSession session, BlockPos pos, PrintStream out) {
        ServerLevel level = session.server().overworld();
        BlockState state = level.getBlockState(pos);
        out.println("[block] " + state + " light " + state.getLightEmission());
        BlockEntity entity = level.getBlockEntity(pos);
        if (entity != null) {
            out.println("[block] " + BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(entity.getType()) + " " + entity.saveWithoutMetadata(level.registryAccess()));
        }
    }

    /** The server's player: position, vehicle, health, food, effects, the item in use, held items and the rest of the inventory. */
    private static void describePlayer(ServerPlayer player, PrintStream out) {
        out.println("[player] " + describeEntity(player) + ", vehicle " + (player.getVehicle() == null ? "none" : describeEntity(player.getVehicle())));
        out.println("[player] health " + player.getHealth() + "/" + player.getMaxHealth() + ", food " + player.getFoodData().getFoodLevel()
                + ", saturation " + player.getFoodData().getSaturationLevel());
        for (MobEffectInstance effect : player.getActiveEffects()) out.println("[player] effect " + effect);
        if (player.isUsingItem()) out.println("[player] using " + player.getUseItem() + ", " + player.getUseItemRemainingTicks() + " ticks left");
        out.println("[player] main hand " + player.getMainHandItem() + ", off hand " + player.getOffhandItem());
        Inventory inventory = player.getInventory();
        String[] worn = {"feet", "legs", "chest", "head", "off hand"};
        for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
            String name = slot >= Inventory.INVENTORY_SIZE && slot - Inventory.INVENTORY_SIZE < worn.length ? " (" + worn[slot - Inventory.INVENTORY_SIZE] + ")" : "";
            if (!inventory.getItem(slot).isEmpty()) out.println("[player] slot " + slot + name + ": " + inventory.getItem(slot));
        }
    }

    /**
     * The creative inventory: its tabs, each filled as the game's client fills it (with the registries the
     * client has, e.g. the enchantments); or the items of one tab, with their (stored) enchantments.
     */
    private static void describeCreativeTabs(Minecraft minecraft, String tab, PrintStream out) {
        List<CreativeModeTab> tabs = BuiltInRegistries.CREATIVE_MODE_TAB.stream().toList();
        for (int i = 0; i < tabs.size(); i++) {
            if (!tab.isEmpty() && Integer.parseInt(tab) != i) continue;
            CreativeModeTab creativeTab = tabs.get(i);
            creativeTab.buildContents(new CreativeModeTab.ItemDisplayParameters(FeatureFlags.DEFAULT_FLAGS, true, minecraft.level.registryAccess()));
            out.println("[creative] " + i + ": " + creativeTab.getDisplayName().getString() + " (" + creativeTab.getDisplayItems().size() + " items)");
            if (tab.isEmpty()) continue;
            for (ItemStack stack : creativeTab.getDisplayItems()) {
                StringBuilder line = new StringBuilder("[creative]   " + stack.getHoverName().getString() + " (" + stack + ")");
                for (Map.Entry<Holder<Enchantment>, Integer> e : EnchantmentHelper.getEnchantmentsForCrafting(stack).entrySet()) {
                    line.append(" ").append(e.getKey().unwrapKey().map(k -> k.identifier().toString()).orElse("?")).append(" ").append(e.getValue());
                }
                out.println(line);
            }
        }
    }

    private static void requireScreen(Screen screen) {
        if (screen == null) throw new IllegalStateException("no screen is open");
    }

    private static double[] numbers(String text, int count) {
        String[] parts = text.strip().split("\\s+");
        if (parts.length < count) throw new IllegalArgumentException("expected " + count + " numbers");
        double[] values = new double[count];
        for (int i = 0; i < count; i++) values[i] = Double.parseDouble(parts[i]);
        return values;
    }

    private static void describeScreen(Minecraft minecraft, PrintStream out) {
        Screen screen = minecraft.screen;
        if (screen == null) {
            out.println("[screen] none");
            return;
        }
        out.println("[screen] " + screen.getClass().getSimpleName() + " \"" + screen.getTitle().getString() + "\" "
                + screen.width + "x" + screen.height);
        List<? extends GuiEventListener> children = screen.children();
        for (int i = 0; i < children.size(); i++) {
            GuiEventListener child = children.get(i);
            StringBuilder text = new StringBuilder("[screen] " + i + ": " + child.getClass().getSimpleName());
            if (child instanceof AbstractWidget widget) {
                text.append(" at ").append(widget.getX()).append(",").append(widget.getY())
                        .append(" size ").append(widget.getWidth()).append("x").append(widget.getHeight());
                if (!widget.visible) text.append(" hidden");
                if (!widget.active) text.append(" inactive");
            }
            if (child instanceof EditBox box) text.append(" value \"").append(box.getValue()).append("\"");
            else if (child instanceof AbstractWidget widget) text.append(" \"").append(widget.getMessage().getString()).append("\"");
            if (child == screen.getFocused()) text.append(" (focused)");
            out.println(text);
        }
        if (screen instanceof AbstractContainerScreen<?> containerScreen) {
            // The menu's own slots always; the player's inventory slots only when they hold something.
            for (Slot slot : containerScreen.getMenu().slots) {
                if (slot.container instanceof Inventory && !slot.hasItem()) continue;
                out.println("[slot] " + slot.index + " at " + (containerScreen.getGuiLeft() + slot.x + 8) + ","
                        + (containerScreen.getGuiTop() + slot.y + 8) + ": " + (slot.hasItem() ? slot.getItem() : "empty"));
            }
        }
        describeFrame(minecraft.renderFrame(-1, -1), out);
    }

    private static void describeFrame(GuiGraphicsExtractor frame, PrintStream out) {
        for (GuiGraphicsExtractor.Call call : frame.calls()) {
            if (call.kind().equals("scissor") || call.kind().equals("scissor_end")) continue;
            String what = call.what() == null ? "" : " " + call.what();
            out.println("[draw] " + call.kind() + what + " " + call.x0() + "," + call.y0() + " - " + call.x1() + "," + call.y1()
                    + (call.kind().equals("blit") || call.kind().equals("item") ? "" : String.format(" #%08X", call.color())));
        }
    }
}
